/*
 * Wraps a single GlobalBlueTravellerLookup under the key "TravellerToken", producing JSON of the
 * form {"TravellerToken":{"TokenLookupValue":value}}. When the lookup is null, the object is
 * written as {}.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"TravellerToken"})
public class GlobalBlueTravellerToken
{

    @JsonProperty("TravellerToken")
    private GlobalBlueTravellerLookup travellerToken_;

    @JsonProperty("TravellerToken")
    public GlobalBlueTravellerLookup getTravellerToken()
    {
        return travellerToken_;
    }

    @JsonProperty("TravellerToken")
    public void setTravellerToken(GlobalBlueTravellerLookup argTravellerToken)
    {
        travellerToken_ = argTravellerToken;
    }

}
