/*
 * Receives a validation outcome as a status string plus a list of error entries, mapped by Jackson
 * to the capitalised keys ValidationStatus and ValidationErrors.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"ValidationStatus",
"ValidationErrors"
})
public class GlobalBlueItemsValidationResultData {

@JsonProperty("ValidationStatus")
private String validationStatus_;
// Stays null when the key is absent from the JSON, because the setter is then never called.
// Callers must check for null as well as for an empty list before iterating.
@JsonProperty("ValidationErrors")
private List<GlobalBlueValidationErrorData> validationErrors_;

@JsonProperty("ValidationErrors")
public List<GlobalBlueValidationErrorData> getValidationErrors() {
    return validationErrors_;
}

@JsonProperty("ValidationStatus")
public String getValidationStatus() {
    return validationStatus_;
}

@JsonProperty("ValidationErrors")
public void setValidationErrors(List<GlobalBlueValidationErrorData> validationErrors) {
    this.validationErrors_ = validationErrors;
}

@JsonProperty("ValidationStatus")
public void setValidationStatus(String validationStatus) {
    this.validationStatus_ = validationStatus;
}

}
