package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder order, and every entry there is a Java field name. A rename or
 * a new field not listed there stops the JAXB context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeChequeRequestType", propOrder = {"numericDocIdentifierList", "amendRequest", "consolidateRequest"})
public class ChangeChequeRequestType
{

	@XmlElement(name = "NumericDocIdentifierList", required = true)
	protected NumericDocIdentifierListType numericDocIdentifierList;
	// AmendRequest and ConsolidateRequest are both optional, and nothing here requires exactly
	// one. Either, both or neither may be marshalled.
	@XmlElement(name = "AmendRequest")
	protected ChequeRequestType amendRequest;
	@XmlElement(name = "ConsolidateRequest")
	protected ConsolidationRequestType consolidateRequest;

	/**
	 * Gets the value of the numericDocIdentifierList property.
	 *
	 * @return possible object is {@link NumericDocIdentifierListType }
	 */
	public NumericDocIdentifierListType getNumericDocIdentifierList()
	{
		return numericDocIdentifierList;
	}

	/**
	 * Sets the value of the numericDocIdentifierList property.
	 *
	 * @param value allowed object is {@link NumericDocIdentifierListType }
	 */
	public void setNumericDocIdentifierList(NumericDocIdentifierListType value)
	{
		this.numericDocIdentifierList = value;
	}

	/**
	 * Gets the value of the amendRequest property.
	 *
	 * @return possible object is {@link ChequeRequestType }
	 */
	public ChequeRequestType getAmendRequest()
	{
		return amendRequest;
	}

	/**
	 * Sets the value of the amendRequest property.
	 *
	 * @param value allowed object is {@link ChequeRequestType }
	 */
	public void setAmendRequest(ChequeRequestType value)
	{
		this.amendRequest = value;
	}

	/**
	 * Gets the value of the consolidateRequest property.
	 *
	 * @return possible object is {@link ConsolidationRequestType }
	 */
	public ConsolidationRequestType getConsolidateRequest()
	{
		return consolidateRequest;
	}

	/**
	 * Sets the value of the consolidateRequest property.
	 *
	 * @param value allowed object is {@link ConsolidationRequestType }
	 */
	public void setConsolidateRequest(ConsolidationRequestType value)
	{
		this.consolidateRequest = value;
	}

}
