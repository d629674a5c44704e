/*
 * Wraps one string under the JSON key "TokenLookupValue". GlobalBlueTravellerData and
 * GlobalBlueTravellerToken place this object under their "TravellerToken" key. A null value is
 * omitted, leaving {}.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"TokenLookupValue"})
public class GlobalBlueTravellerLookup
{

    @JsonProperty("TokenLookupValue")
    private String lookupValue_;

    @JsonProperty("TokenLookupValue")
    public String getLookupValue()
    {
        return lookupValue_;
    }

    @JsonProperty("TokenLookupValue")
    public void setLookupValue(String argLookupValue)
    {
        lookupValue_ = argLookupValue;
    }

}
