/*
 * Top-level request body for issuing a tax-free form. It bundles the store, the transaction, the
 * receipts and the shopper into one JSON object. Each part is a separate object that the caller
 * builds and sets. Any part left null is omitted from the JSON entirely.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Output keys appear as store, transaction, receipts and shopper, whatever order the fields and
 * accessors are declared in.
 */
@JsonPropertyOrder({"store","transaction","receipts","shopper"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlanetSetTaxFreeRequest
{
   @JsonProperty("store")
   private PlanetStoreData store_;
   @JsonProperty("transaction")
   private PlanetTransactionData transaction_;
   // A list, so one request can carry several receipts; each becomes one element of the receipts
   // array.
   @JsonProperty("receipts")
   private List<PlanetReceiptData> receipts_;
   @JsonProperty("shopper")
   private PlanetShopperData shopper_;

   @JsonProperty("receipts")
   public List<PlanetReceiptData> getReceipts()
   {
       return receipts_;
   }

    @JsonProperty("shopper")
    public PlanetShopperData getShopper()
    {
        return shopper_;
    }

    @JsonProperty("store")
    public PlanetStoreData getStore()
    {
        return store_;
    }

    @JsonProperty("transaction")
    public PlanetTransactionData getTransaction()
    {
        return transaction_;
    }

    @JsonProperty("receipts")
    public void setReceipts(List<PlanetReceiptData> argReceipts)
    {
        receipts_ = argReceipts;
    }

    @JsonProperty("shopper")
    public void setShopper(PlanetShopperData argShopper)
    {
        shopper_ = argShopper;
    }

    @JsonProperty("store")
    public void setStore(PlanetStoreData argStore)
    {
        store_ = argStore;
    }

    @JsonProperty("transaction")
    public void setTransaction(PlanetTransactionData argTransaction)
    {
        transaction_ = argTransaction;
    }
}
