/*
 * Request body that asks for a store's tax-free configuration. It wraps one PlanetStoreData under
 * the store key, and is written as an empty object if no store is set.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"store"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlanetStoreConfigRequest
{
    @JsonProperty("store")
    private PlanetStoreData store_;

    @JsonProperty("store")
    public PlanetStoreData getStore()
    {
        return store_;
    }

    @JsonProperty("store")
    public void setStore(PlanetStoreData argStore)
    {
        store_ = argStore;
    }
}
