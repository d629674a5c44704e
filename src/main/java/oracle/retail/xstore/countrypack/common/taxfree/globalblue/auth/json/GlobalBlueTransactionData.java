/*
 * Groups shop, purchase, invoice number, document reference and a custom parameter list into one
 * JSON object. The annotations on each field and its accessors bind it to its key. The nested
 * shop, purchase and parameter types are written by their own mappings; this class only places
 * them under the named keys. Setters store the given references as they are, so a list passed in
 * is the same list later written out.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Null members are dropped on output. The remaining keys are written in the order listed in the
 * next annotation, whatever the order of fields or methods in the class.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"shop", "purchase", "shopInvoiceNumber", "externalDocumentReference", "customParameters"})
public class GlobalBlueTransactionData
{

    @JsonProperty("shop")
    private GlobalBlueIssueShopData shop_;

    @JsonProperty("purchase")
    private GlobalBlueIssuePurchaseData purchase_;

    @JsonProperty("shopInvoiceNumber")
    private String shopInvoiceNumber_;

    @JsonProperty("externalDocumentReference")
    private String externalDocumentReference_;

    // An empty list is not null, so it is written as an empty array. A null list omits the
    // "customParameters" key entirely.
    @JsonProperty("customParameters")
    private List<GlobalBlueIssueCustomParamData> customParameters_;

    @JsonProperty("customParameters")
    public List<GlobalBlueIssueCustomParamData> getCustomParameters()
    {
        return customParameters_;
    }

    @JsonProperty("externalDocumentReference")
    public String getExternalDocumentReference()
    {
        return externalDocumentReference_;
    }

    @JsonProperty("purchase")
    public GlobalBlueIssuePurchaseData getPurchase()
    {
        return purchase_;
    }

    @JsonProperty("shop")
    public GlobalBlueIssueShopData getShop()
    {
        return shop_;
    }

    @JsonProperty("shopInvoiceNumber")
    public String getShopInvoiceNumber()
    {
        return shopInvoiceNumber_;
    }

    @JsonProperty("customParameters")
    public void setCustomParameters(List<GlobalBlueIssueCustomParamData> argCustomParameters)
    {
        customParameters_ = argCustomParameters;
    }

    @JsonProperty("externalDocumentReference")
    public void setExternalDocumentReference(String argExternalDocumentReference)
    {
        externalDocumentReference_ = argExternalDocumentReference;
    }

    @JsonProperty("purchase")
    public void setPurchase(GlobalBlueIssuePurchaseData argPurchase)
    {
        purchase_ = argPurchase;
    }

    @JsonProperty("shop")
    public void setShop(GlobalBlueIssueShopData argShop)
    {
        shop_ = argShop;
    }

    @JsonProperty("shopInvoiceNumber")
    public void setShopInvoiceNumber(String argShopInvoiceNumber)
    {
        shopInvoiceNumber_ = argShopInvoiceNumber;
    }

}
