package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Fields are bound directly and written in propOrder order. The required elements (IssueDateTime,
 * NumericDocIdentifier, DelimitedDocIdentifier, TotalAmounts, Shop and PurchaseDetails) are not
 * checked on unmarshal unless a schema is set, so any of them may be null after reading a reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChequeResponseType", propOrder = {"serviceID", "issueDateTime", "numericDocIdentifier", "delimitedDocIdentifier",
        "totalAmounts", "traveller", "travellerIdentifier", "shop", "tourGuideNumber", "shopInvoiceNumber", "customParameters",
        "purchaseDetails", "print", "freeText", "transactionType", "purchasePaymentMethods", "isConfirmChequeRequired"})
public class ChequeResponseType
{

    // BigInteger, unlike the int in ChequeRequestType, so it is unbounded and null when absent.
    // intValue silently wraps values outside int range, while intValueExact throws instead.
    @XmlElement(name = "ServiceID")
    protected BigInteger serviceID;
    // An xs:dateTime may carry no time zone. In that case getTimezone returns
    // DatatypeConstants.FIELD_UNDEFINED, and toGregorianCalendar applies the JVM default zone.
    @XmlElement(name = "IssueDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar issueDateTime;
    // NumericDocIdentifier and DelimitedDocIdentifier are kept as strings, so leading zeros and
    // delimiters survive exactly as received.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;
    @XmlElement(name = "DelimitedDocIdentifier", required = true)
    protected String delimitedDocIdentifier;
    @XmlElement(name = "TotalAmounts", required = true)
    protected TotalAmountsType totalAmounts;
    // TravellerResponseType and TravellerIdentifierResponseType differ from the request-side
    // types, so these objects cannot be set straight onto a new ChequeRequestType.
    @XmlElement(name = "Traveller")
    protected TravellerResponseType traveller;
    @XmlElement(name = "TravellerIdentifier")
    protected TravellerIdentifierResponseType travellerIdentifier;
    @XmlElement(name = "Shop", required = true)
    protected ShopDataType shop;
    @XmlElement(name = "TourGuideNumber")
    protected String tourGuideNumber;
    @XmlElement(name = "ShopInvoiceNumber")
    protected String shopInvoiceNumber;
    // CustomParameters and PurchaseDetails use the same types as ChequeRequestType, so they can be
    // passed to a new request. The setters keep the reference, so both objects then share one
    // instance.
    @XmlElement(name = "CustomParameters")
    protected CustomParameterListType customParameters;
    @XmlElement(name = "PurchaseDetails", required = true)
    protected PurchaseListType purchaseDetails;
    // Print is optional and null when the reply carries no print data.
    @XmlElement(name = "Print")
    protected PrintListType print;
    @XmlElement(name = "FreeText")
    protected String freeText;
    @XmlElement(name = "TransactionType")
    @XmlSchemaType(name = "string")
    protected TransactionTypeType transactionType;
    @XmlElement(name = "PurchasePaymentMethods")
    protected PurchasePaymentMethodListType purchasePaymentMethods;
    // Boolean, so it has three states, and it is null when the element is absent. Callers must not
    // unbox it without a check. The getter is named getIsConfirmChequeRequired, but the XML
    // binding comes from the field, not the accessor name.
    @XmlElement(name = "IsConfirmChequeRequired")
    protected Boolean isConfirmChequeRequired;

    /**
     * Gets the value of the serviceID property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getServiceID()
    {
        return serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setServiceID(BigInteger value)
    {
        this.serviceID = value;
    }

    /**
     * Gets the value of the issueDateTime property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getIssueDateTime()
    {
        return issueDateTime;
    }

    /**
     * Sets the value of the issueDateTime property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setIssueDateTime(XMLGregorianCalendar value)
    {
        this.issueDateTime = value;
    }

    /**
     * Gets the value of the numericDocIdentifier property.
     *
     * @return possible object is {@link String }
     */
    public String getNumericDocIdentifier()
    {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNumericDocIdentifier(String value)
    {
        this.numericDocIdentifier = value;
    }

    /**
     * Gets the value of the delimitedDocIdentifier property.
     *
     * @return possible object is {@link String }
     */
    public String getDelimitedDocIdentifier()
    {
        return delimitedDocIdentifier;
    }

    /**
     * Sets the value of the delimitedDocIdentifier property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDelimitedDocIdentifier(String value)
    {
        this.delimitedDocIdentifier = value;
    }

    /**
     * Gets the value of the totalAmounts property.
     *
     * @return possible object is {@link TotalAmountsType }
     */
    public TotalAmountsType getTotalAmounts()
    {
        return totalAmounts;
    }

    /**
     * Sets the value of the totalAmounts property.
     *
     * @param value allowed object is {@link TotalAmountsType }
     */
    public void setTotalAmounts(TotalAmountsType value)
    {
        this.totalAmounts = value;
    }

    /**
     * Gets the value of the traveller property.
     *
     * @return possible object is {@link TravellerResponseType }
     */
    public TravellerResponseType getTraveller()
    {
        return traveller;
    }

    /**
     * Sets the value of the traveller property.
     *
     * @param value allowed object is {@link TravellerResponseType }
     */
    public void setTraveller(TravellerResponseType value)
    {
        this.traveller = value;
    }

    /**
     * Gets the value of the travellerIdentifier property.
     *
     * @return possible object is {@link TravellerIdentifierResponseType }
     */
    public TravellerIdentifierResponseType getTravellerIdentifier()
    {
        return travellerIdentifier;
    }

    /**
     * Sets the value of the travellerIdentifier property.
     *
     * @param value allowed object is {@link TravellerIdentifierResponseType }
     */
    public void setTravellerIdentifier(TravellerIdentifierResponseType value)
    {
        this.travellerIdentifier = value;
    }

    /**
     * Gets the value of the shop property.
     *
     * @return possible object is {@link ShopDataType }
     */
    public ShopDataType getShop()
    {
        return shop;
    }

    /**
     * Sets the value of the shop property.
     *
     * @param value allowed object is {@link ShopDataType }
     */
    public void setShop(ShopDataType value)
    {
        this.shop = value;
    }

    /**
     * Gets the value of the tourGuideNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getTourGuideNumber()
    {
        return tourGuideNumber;
    }

    /**
     * Sets the value of the tourGuideNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTourGuideNumber(String value)
    {
        this.tourGuideNumber = value;
    }

    /**
     * Gets the value of the shopInvoiceNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getShopInvoiceNumber()
    {
        return shopInvoiceNumber;
    }

    /**
     * Sets the value of the shopInvoiceNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setShopInvoiceNumber(String value)
    {
        this.shopInvoiceNumber = value;
    }

    /**
     * Gets the value of the customParameters property.
     *
     * @return possible object is {@link CustomParameterListType }
     */
    public CustomParameterListType getCustomParameters()
    {
        return customParameters;
    }

    /**
     * Sets the value of the customParameters property.
     *
     * @param value allowed object is {@link CustomParameterListType }
     */
    public void setCustomParameters(CustomParameterListType value)
    {
        this.customParameters = value;
    }

    /**
     * Gets the value of the purchaseDetails property.
     *
     * @return possible object is {@link PurchaseListType }
     */
    public PurchaseListType getPurchaseDetails()
    {
        return purchaseDetails;
    }

    /**
     * Sets the value of the purchaseDetails property.
     *
     * @param value allowed object is {@link PurchaseListType }
     */
    public void setPurchaseDetails(PurchaseListType value)
    {
        this.purchaseDetails = value;
    }

    /**
     * Gets the value of the print property.
     *
     * @return possible object is {@link PrintListType }
     */
    public PrintListType getPrint()
    {
        return print;
    }

    /**
     * Sets the value of the print property.
     *
     * @param value allowed object is {@link PrintListType }
     */
    public void setPrint(PrintListType value)
    {
        this.print = value;
    }

    /**
     * Gets the value of the freeText property.
     *
     * @return possible object is {@link String }
     */
    public String getFreeText()
    {
        return freeText;
    }

    /**
     * Sets the value of the freeText property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFreeText(String value)
    {
        this.freeText = value;
    }

    /**
     * Gets the value of the transactionType property.
     *
     * @return possible object is {@link TransactionTypeType }
     */
    public TransactionTypeType getTransactionType()
    {
        return transactionType;
    }

    /**
     * Sets the value of the transactionType property.
     *
     * @param value allowed object is {@link TransactionTypeType }
     */
    public void setTransactionType(TransactionTypeType value)
    {
        this.transactionType = value;
    }

    /**
     * Gets the value of the purchasePaymentMethods property.
     *
     * @return possible object is {@link PurchasePaymentMethodListType }
     */
    public PurchasePaymentMethodListType getPurchasePaymentMethods()
    {
        return purchasePaymentMethods;
    }

    /**
     * Sets the value of the purchasePaymentMethods property.
     *
     * @param value allowed object is {@link PurchasePaymentMethodListType }
     */
    public void setPurchasePaymentMethods(PurchasePaymentMethodListType value)
    {
        this.purchasePaymentMethods = value;
    }

    /**
     * Gets the value of the isConfirmChequeRequired property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getIsConfirmChequeRequired()
    {
        return isConfirmChequeRequired;
    }

    /**
     * Sets the value of the isConfirmChequeRequired property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIsConfirmChequeRequired(Boolean value)
    {
        this.isConfirmChequeRequired = value;
    }

}
