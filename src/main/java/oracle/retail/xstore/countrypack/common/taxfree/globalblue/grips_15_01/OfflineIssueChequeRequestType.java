/*
 * Holds the content for the offline cheque issue operation, mapped field by field to an XML
 * complex type. Callers create it, set fields through the setters and hand it to a JAXB
 * marshaller, which reads the fields directly and writes them as child elements in the order fixed
 * by propOrder. Unmarshalling fills the same fields. The class does no checks or conversions of
 * its own.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * FIELD access makes JAXB bind the protected fields rather than the accessors, so logic added to a
 * getter or setter would not run during marshalling. propOrder lists every bound field and sets
 * their element sequence, so a new field must be added here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OfflineIssueChequeRequestType", propOrder = {
        "shop",
        "numericDocIdentifier",
        "totalAmounts",
        "issueDateTime",
        "purchaseDetails",
        "serviceID",
        "refundTarget",
        "traveller",
        "travellerIdentifier",
        "tourGuideNumber",
        "shopInvoiceNumber",
        "customParameters",
        "print",
        "freeText",
        "transactionType",
        "purchasePaymentMethods"
})
public class OfflineIssueChequeRequestType {

    // The first five elements are flagged required, but they start as null and the setters accept
    // null. A caller must therefore set shop, document identifier, totals, issue time and purchase
    // details itself before sending.
    @XmlElement(name = "Shop", required = true)
    protected ShopDataType shop;
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;
    @XmlElement(name = "TotalAmounts", required = true)
    protected TotalAmountsType totalAmounts;
    // Written as an xs:dateTime lexical value, so the calendar's fields, including any timezone
    // offset it holds, appear in the XML as they are.
    @XmlElement(name = "IssueDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar issueDateTime;
    @XmlElement(name = "PurchaseDetails", required = true)
    protected PurchaseListType purchaseDetails;
    // BigInteger follows the schema's integer type, so no range limit or overflow applies on the
    // Java side; leaving it null omits the element.
    @XmlElement(name = "ServiceID")
    protected BigInteger serviceID;
    @XmlElement(name = "RefundTarget")
    protected RefundTargetRequestType refundTarget;
    @XmlElement(name = "Traveller")
    protected TravellerRequestType traveller;
    @XmlElement(name = "TravellerIdentifier")
    protected TravellerIdentifierType travellerIdentifier;
    @XmlElement(name = "TourGuideNumber")
    protected String tourGuideNumber;
    @XmlElement(name = "ShopInvoiceNumber")
    protected String shopInvoiceNumber;
    @XmlElement(name = "CustomParameters")
    protected CustomParameterListType customParameters;
    @XmlElement(name = "Print")
    protected PrintListType print;
    @XmlElement(name = "FreeText")
    protected String freeText;
    // The enum is written as its string form and read back through its XML enum mapping.
    @XmlElement(name = "TransactionType")
    @XmlSchemaType(name = "string")
    protected TransactionTypeType transactionType;
    @XmlElement(name = "PurchasePaymentMethods")
    protected PurchasePaymentMethodListType purchasePaymentMethods;

    // The accessors return and store the references themselves without copying, so changing a
    // returned object changes this request.
    public ShopDataType getShop() {
        return shop;
    }

    public void setShop(ShopDataType value) {
        this.shop = value;
    }

    public String getNumericDocIdentifier() {
        return numericDocIdentifier;
    }

    public void setNumericDocIdentifier(String value) {
        this.numericDocIdentifier = value;
    }

    public TotalAmountsType getTotalAmounts() {
        return totalAmounts;
    }

    public void setTotalAmounts(TotalAmountsType value) {
        this.totalAmounts = value;
    }

    public XMLGregorianCalendar getIssueDateTime() {
        return issueDateTime;
    }

    public void setIssueDateTime(XMLGregorianCalendar value) {
        this.issueDateTime = value;
    }

    public PurchaseListType getPurchaseDetails() {
        return purchaseDetails;
    }

    public void setPurchaseDetails(PurchaseListType value) {
        this.purchaseDetails = value;
    }

    public BigInteger getServiceID() {
        return serviceID;
    }

    public void setServiceID(BigInteger value) {
        this.serviceID = value;
    }

    public RefundTargetRequestType getRefundTarget() {
        return refundTarget;
    }

    public void setRefundTarget(RefundTargetRequestType value) {
        this.refundTarget = value;
    }

    public TravellerRequestType getTraveller() {
        return traveller;
    }

    public void setTraveller(TravellerRequestType value) {
        this.traveller = value;
    }

    public TravellerIdentifierType getTravellerIdentifier() {
        return travellerIdentifier;
    }

    public void setTravellerIdentifier(TravellerIdentifierType value) {
        this.travellerIdentifier = value;
    }

    public String getTourGuideNumber() {
        return tourGuideNumber;
    }

    public void setTourGuideNumber(String value) {
        this.tourGuideNumber = value;
    }

    public String getShopInvoiceNumber() {
        return shopInvoiceNumber;
    }

    public void setShopInvoiceNumber(String value) {
        this.shopInvoiceNumber = value;
    }

    public CustomParameterListType getCustomParameters() {
        return customParameters;
    }

    public void setCustomParameters(CustomParameterListType value) {
        this.customParameters = value;
    }

    public PrintListType getPrint() {
        return print;
    }

    public void setPrint(PrintListType value) {
        this.print = value;
    }

    public String getFreeText() {
        return freeText;
    }

    public void setFreeText(String value) {
        this.freeText = value;
    }

    public TransactionTypeType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionTypeType value) {
        this.transactionType = value;
    }

    public PurchasePaymentMethodListType getPurchasePaymentMethods() {
        return purchasePaymentMethods;
    }

    public void setPurchasePaymentMethods(PurchasePaymentMethodListType value) {
        this.purchasePaymentMethods = value;
    }

}
