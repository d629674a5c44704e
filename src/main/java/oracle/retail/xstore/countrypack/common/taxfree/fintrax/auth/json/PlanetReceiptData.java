/*
 * Models one receipt in a tax-free request: the date, time, sale number, receipt number and unique
 * id, an item count, a hash, and nested lists of line items and payments. Jackson maps each JSON
 * key to a field through the paired annotated accessors, so the remote side sees the JSON names,
 * not the Java names. Fields left null are dropped from the output rather than written as null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Sets the order of keys in the serialized object. A property that exists in the class but is not
 * listed here is written after the listed ones.
 */
@JsonPropertyOrder({"date","time","saleNumber","receiptNumber","uniqueId","totalItems",
    "hash","lineItems","paymentMethods"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlanetReceiptData
{
    @JsonProperty("date")
    private String date_;
    @JsonProperty("time")
    private String time_;
    @JsonProperty("saleNumber")
    private String saleNumber_;
    @JsonProperty("receiptNumber")
    private String receiptNumber_;
    @JsonProperty("uniqueId")
    private String uniqueId_;
    // The count is a boxed Integer rather than an int, so an unset count stays null and is left
    // out instead of being sent as 0.
    @JsonProperty("totalItems")
    private Integer totalItems_;
    @JsonProperty("hash")
    private String hash_;
    // Each element is written as a nested object by PlanetLineItemData's own mapping. An empty
    // list is still written as [] because NON_NULL skips only null.
    @JsonProperty("lineItems")
    private List<PlanetLineItemData> lineItems_;
    // Written under the paymentMethods key as an array, with one PlanetPaymentData object per
    // entry.
    @JsonProperty("paymentMethods")
    private List<PlanetPaymentData> paymentMethods_;

    @JsonProperty("date")
    public String getDate()
    {
        return date_;
    }

    @JsonProperty("hash")
    public String getHash()
    {
        return hash_;
    }

    // Returns the stored list itself, not a copy, so changes the caller makes to it show up in
    // later serialization.
    @JsonProperty("lineItems")
    public List<PlanetLineItemData> getLineItems()
    {
        return lineItems_;
    }

    @JsonProperty("paymentMethods")
    public List<PlanetPaymentData> getPaymentMethods()
    {
        return paymentMethods_;
    }

    @JsonProperty("receiptNumber")
    public String getReceiptNumber()
    {
        return receiptNumber_;
    }

    @JsonProperty("saleNumber")
    public String getSaleNumber()
    {
        return saleNumber_;
    }

    @JsonProperty("time")
    public String getTime()
    {
        return time_;
    }

    @JsonProperty("totalItems")
    public Integer getTotalItems()
    {
        return totalItems_;
    }

    @JsonProperty("uniqueId")
    public String getUniqueId()
    {
        return uniqueId_;
    }

    @JsonProperty("date")
    public void setDate(String argDate)
    {
        date_ = argDate;
    }

    @JsonProperty("hash")
    public void setHash(String argHash)
    {
        hash_ = argHash;
    }

    @JsonProperty("lineItems")
    public void setLineItems(List<PlanetLineItemData> argLineItems)
    {
        lineItems_ = argLineItems;
    }

    @JsonProperty("paymentMethods")
    public void setPaymentMethods(List<PlanetPaymentData> argPaymentMethods)
    {
        paymentMethods_ = argPaymentMethods;
    }

    @JsonProperty("receiptNumber")
    public void setReceiptNumber(String argReceiptNumber)
    {
        receiptNumber_ = argReceiptNumber;
    }

    @JsonProperty("saleNumber")
    public void setSaleNumber(String argSaleNumber)
    {
        saleNumber_ = argSaleNumber;
    }

    @JsonProperty("time")
    public void setTime(String argTime)
    {
        time_ = argTime;
    }

    @JsonProperty("totalItems")
    public void setTotalItems(Integer argTotalItems)
    {
        totalItems_ = argTotalItems;
    }

    @JsonProperty("uniqueId")
    public void setUniqueId(String argUniqueId)
    {
        uniqueId_ = argUniqueId;
    }
}
