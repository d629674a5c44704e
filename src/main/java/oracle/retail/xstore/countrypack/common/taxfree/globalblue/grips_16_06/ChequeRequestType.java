package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly and written in propOrder order, and each name there is the Java field
 * name. Renaming a field means editing this list too, or the JAXB context fails to build.
 * required=true on ShopInfo and PurchaseDetails only affects the generated schema, so JAXB does
 * not reject a null without schema validation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChequeRequestType", propOrder = {"shopInfo", "purchaseDetails", "serviceID", "earlyRefund", "traveller",
		"travellerIdentifier", "refundTarget", "customParameters", "tourGuideNumber", "shopInvoiceNumber",
		"salesAssistantCode", "freeText", "transactionType", "purchasePaymentMethods"})
public class ChequeRequestType
{

	@XmlElement(name = "ShopInfo", required = true)
	protected ClientIdentificationType shopInfo;
	@XmlElement(name = "PurchaseDetails", required = true)
	protected PurchaseListType purchaseDetails;
	// A null leaves ServiceID out of the request. ChequeResponseType holds ServiceID
	// as a BigInteger, and copying it across with intValue keeps only the low 32 bits when it
	// exceeds int range.
	@XmlElement(name = "ServiceID")
	protected Integer serviceID;
	@XmlElement(name = "EarlyRefund")
	protected EarlyRefundRequestType earlyRefund;
	// Traveller and TravellerIdentifier are independent optional elements, so either, both or
	// neither may be present.
	@XmlElement(name = "Traveller")
	protected TravellerRequestType traveller;
	@XmlElement(name = "TravellerIdentifier")
	protected TravellerIdentifierType travellerIdentifier;
	@XmlElement(name = "RefundTarget")
	protected RefundTargetRequestType refundTarget;
	@XmlElement(name = "CustomParameters")
	protected CustomParameterListType customParameters;
	// TourGuideNumber, ShopInvoiceNumber, SalesAssistantCode and FreeText are optional strings. A
	// null leaves the element out, while an empty string writes an empty element.
	@XmlElement(name = "TourGuideNumber")
	protected String tourGuideNumber;
	@XmlElement(name = "ShopInvoiceNumber")
	protected String shopInvoiceNumber;
	@XmlElement(name = "SalesAssistantCode")
	protected String salesAssistantCode;
	@XmlElement(name = "FreeText")
	protected String freeText;
	// The enum is written in its string form, as the schema type annotation states.
	@XmlElement(name = "TransactionType")
	@XmlSchemaType(name = "string")
	protected TransactionTypeType transactionType;
	@XmlElement(name = "PurchasePaymentMethods")
	protected PurchasePaymentMethodListType purchasePaymentMethods;

	/**
	 * Gets the value of the shopInfo property.
	 *
	 * @return possible object is {@link ClientIdentificationType }
	 */
	public ClientIdentificationType getShopInfo()
	{
		return shopInfo;
	}

	/**
	 * Sets the value of the shopInfo property.
	 *
	 * @param value allowed object is {@link ClientIdentificationType }
	 */
	public void setShopInfo(ClientIdentificationType value)
	{
		this.shopInfo = value;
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
	 * Gets the value of the serviceID property.
	 */
	public Integer getServiceID()
	{
		return serviceID;
	}

	/**
	 * Sets the value of the serviceID property.
	 */
	public void setServiceID(Integer value)
	{
		this.serviceID = value;
	}

	/**
	 * Gets the value of the earlyRefund property.
	 *
	 * @return possible object is {@link EarlyRefundRequestType }
	 */
	public EarlyRefundRequestType getEarlyRefund()
	{
		return earlyRefund;
	}

	/**
	 * Sets the value of the earlyRefund property.
	 *
	 * @param value allowed object is {@link EarlyRefundRequestType }
	 */
	public void setEarlyRefund(EarlyRefundRequestType value)
	{
		this.earlyRefund = value;
	}

	/**
	 * Gets the value of the traveller property.
	 *
	 * @return possible object is {@link TravellerRequestType }
	 */
	public TravellerRequestType getTraveller()
	{
		return traveller;
	}

	/**
	 * Sets the value of the traveller property.
	 *
	 * @param value allowed object is {@link TravellerRequestType }
	 */
	public void setTraveller(TravellerRequestType value)
	{
		this.traveller = value;
	}

	/**
	 * Gets the value of the travellerIdentifier property.
	 *
	 * @return possible object is {@link TravellerIdentifierType }
	 */
	public TravellerIdentifierType getTravellerIdentifier()
	{
		return travellerIdentifier;
	}

	/**
	 * Sets the value of the travellerIdentifier property.
	 *
	 * @param value allowed object is {@link TravellerIdentifierType }
	 */
	public void setTravellerIdentifier(TravellerIdentifierType value)
	{
		this.travellerIdentifier = value;
	}

	/**
	 * Gets the value of the refundTarget property.
	 *
	 * @return possible object is {@link RefundTargetRequestType }
	 */
	public RefundTargetRequestType getRefundTarget()
	{
		return refundTarget;
	}

	/**
	 * Sets the value of the refundTarget property.
	 *
	 * @param value allowed object is {@link RefundTargetRequestType }
	 */
	public void setRefundTarget(RefundTargetRequestType value)
	{
		this.refundTarget = value;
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
	 * Gets the value of the salesAssistantCode property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSalesAssistantCode()
	{
		return salesAssistantCode;
	}

	/**
	 * Sets the value of the salesAssistantCode property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSalesAssistantCode(String value)
	{
		this.salesAssistantCode = value;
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

}
