/*
 * Holds an eligibility verdict as JSON: a status string and a list of reasons, each mapped by
 * GlobalBlueIneligibilityReasonData. Neither value is derived from the other, so both are stored
 * exactly as read.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EligibilityStatus", "IneligibilityReasons"})
public class GlobalBlueTravellerEligibilityResultData
{

    @JsonProperty("EligibilityStatus")
    private String eligibilityStatus_;

    // Null when the key is absent, and then omitted on output. An empty array gives an empty list,
    // which is written back as [].
    @JsonProperty("IneligibilityReasons")
    private List<GlobalBlueIneligibilityReasonData> ineligibilityReasons_;

    @JsonProperty("EligibilityStatus")
    public String getEligibilityStatus()
    {
        return eligibilityStatus_;
    }

    @JsonProperty("IneligibilityReasons")
    public List<GlobalBlueIneligibilityReasonData> getIneligibilityReasons()
    {
        return ineligibilityReasons_;
    }

    @JsonProperty("EligibilityStatus")
    public void setEligibilityStatus(String argEligibilityStatus)
    {
        eligibilityStatus_ = argEligibilityStatus;
    }

    @JsonProperty("IneligibilityReasons")
    public void setIneligibilityReasons(List<GlobalBlueIneligibilityReasonData> argIneligibilityReasons)
    {
        ineligibilityReasons_ = argIneligibilityReasons;
    }

}
