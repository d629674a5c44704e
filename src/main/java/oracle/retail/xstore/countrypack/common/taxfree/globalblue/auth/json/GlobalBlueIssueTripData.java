/*
 * Carries the trip section of an issue payload as a Jackson-bound bean: port of entry, arrival and
 * departure dates as strings, and the final destination country as a nested object. Nulls are
 * omitted on write, and keys follow the declared order.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"portOfEntry",
"arrivalDate",
"departureDate",
"finalDestinationCountry"
})
public class GlobalBlueIssueTripData {

@JsonProperty("portOfEntry")
private String portOfEntry_;
@JsonProperty("arrivalDate")
private String arrivalDate_;
@JsonProperty("departureDate")
private String departureDate_;
// The JSON key is finalDestinationCountry while the field and accessors say finalDestination, so
// the annotation, not the name, sets the key. The field, getter and setter annotations for this
// property must change together.
@JsonProperty("finalDestinationCountry")
private GlobalBlueIssueCountryData finalDestination_;

@JsonProperty("arrivalDate")
public String getArrivalDate() {
    return arrivalDate_;
}

@JsonProperty("departureDate")
public String getDepartureDate() {
    return departureDate_;
}

@JsonProperty("finalDestinationCountry")
public GlobalBlueIssueCountryData getFinalDestination() {
    return finalDestination_;
}

@JsonProperty("portOfEntry")
public String getPortOfEntry() {
    return portOfEntry_;
}

@JsonProperty("arrivalDate")
public void setArrivalDate(String arrivalDate) {
    this.arrivalDate_ = arrivalDate;
}

@JsonProperty("departureDate")
public void setDepartureDate(String departureDate) {
    this.departureDate_ = departureDate;
}

@JsonProperty("finalDestinationCountry")
public void setFinalDestination(GlobalBlueIssueCountryData finalDestination) {
    this.finalDestination_ = finalDestination;
}

@JsonProperty("portOfEntry")
public void setPortOfEntry(String portOfEntry) {
    this.portOfEntry_ = portOfEntry;
}

}
