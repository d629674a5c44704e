/*
 * Builds the body of a reprint request from a total gross amount, a document identifier, a sender
 * id and a nested shop object. Each is written under its annotated key in the listed order, with
 * nulls left out.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"TotalGrossAmount",
"DocIdentifier",
"SenderId",
"shop"
})
public class GlobalBlueReprintRequestData {

// The JSON keys differ from the field names: TotalGrossAmount for grossAmount_ and DocIdentifier
// for docID_. All keys are capitalised except shop, and the annotations alone decide what is sent.
@JsonProperty("TotalGrossAmount")
private BigDecimal grossAmount_;
@JsonProperty("DocIdentifier")
private String docID_;
@JsonProperty("SenderId")
private String senderId_;
@JsonProperty("shop")
private GlobalBlueIssueShopData shop_;

@JsonProperty("DocIdentifier")
public String getDocID() {
    return docID_;
}

@JsonProperty("TotalGrossAmount")
public BigDecimal getGrossAmount() {
    return grossAmount_;
}

@JsonProperty("SenderId")
public String getSenderId() {
    return senderId_;
}

@JsonProperty("shop")
public GlobalBlueIssueShopData getShop() {
    return shop_;
}

@JsonProperty("DocIdentifier")
public void setDocID(String docID) {
    this.docID_ = docID;
}

@JsonProperty("TotalGrossAmount")
public void setGrossAmount(BigDecimal grossAmount) {
    this.grossAmount_ = grossAmount;
}

@JsonProperty("SenderId")
public void setSenderId(String senderId) {
    this.senderId_ = senderId;
}

@JsonProperty("shop")
public void setShop(GlobalBlueIssueShopData shop) {
    this.shop_ = shop;
}

}
