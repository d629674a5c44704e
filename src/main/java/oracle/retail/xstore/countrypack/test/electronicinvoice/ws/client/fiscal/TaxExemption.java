package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Fields are bound directly (FIELD access), so logic added to the getters or setters is skipped
 * when JAXB marshals or unmarshals. propOrder fixes the order in which child elements are written
 * and must name every mapped field; reordering it changes the XML and can break validation against
 * a schema sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "taxExemptionReason",
    "exemptionCertificateNumber",
    "exemptionCertificateHolder",
    "exemptionCertificateState",
    "exemptionCertificateExpirationDate",
    "additionalFields",
    "additionalProperties"
})
@XmlRootElement(name = "TaxExemption")
public class TaxExemption {

    // required = true only marks the element as mandatory in a derived schema. If no schema is set
    // on the marshaller, a null field is simply left out of the output.
    @XmlElement(name = "TaxExemptionReason", required = true)
    protected TaxExemptionReason taxExemptionReason;
    @XmlElement(name = "ExemptionCertificateNumber", required = true)
    protected String exemptionCertificateNumber;
    @XmlElement(name = "ExemptionCertificateHolder", required = true)
    protected String exemptionCertificateHolder;
    @XmlElement(name = "ExemptionCertificateState")
    protected String exemptionCertificateState;
    // Bound as xs:date, so only the date part and an optional timezone belong in this calendar.
    // Time fields set here do not fit that type.
    @XmlElement(name = "ExemptionCertificateExpirationDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar exemptionCertificateExpirationDate;
    // AdditionalFields and AdditionalProperties share one type and are optional, and null leaves
    // the element out. Their position in the output comes from propOrder, not from the order of
    // the fields here.
    @XmlElement(name = "AdditionalFields")
    protected VariableElements additionalFields;
    @XmlElement(name = "AdditionalProperties")
    protected VariableElements additionalProperties;

    /**
     * Gets the value of the taxExemptionReason property.
     * 
     * @return
     *     possible object is
     *     {@link TaxExemptionReason }
     *     
     */
    public TaxExemptionReason getTaxExemptionReason() {
        return taxExemptionReason;
    }

    /**
     * Sets the value of the taxExemptionReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaxExemptionReason }
     *     
     */
    public void setTaxExemptionReason(TaxExemptionReason value) {
        this.taxExemptionReason = value;
    }

    /**
     * Gets the value of the exemptionCertificateNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExemptionCertificateNumber() {
        return exemptionCertificateNumber;
    }

    /**
     * Sets the value of the exemptionCertificateNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExemptionCertificateNumber(String value) {
        this.exemptionCertificateNumber = value;
    }

    /**
     * Gets the value of the exemptionCertificateHolder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExemptionCertificateHolder() {
        return exemptionCertificateHolder;
    }

    /**
     * Sets the value of the exemptionCertificateHolder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExemptionCertificateHolder(String value) {
        this.exemptionCertificateHolder = value;
    }

    /**
     * Gets the value of the exemptionCertificateState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExemptionCertificateState() {
        return exemptionCertificateState;
    }

    /**
     * Sets the value of the exemptionCertificateState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExemptionCertificateState(String value) {
        this.exemptionCertificateState = value;
    }

    /**
     * Gets the value of the exemptionCertificateExpirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getExemptionCertificateExpirationDate() {
        return exemptionCertificateExpirationDate;
    }

    /**
     * Sets the value of the exemptionCertificateExpirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setExemptionCertificateExpirationDate(XMLGregorianCalendar value) {
        this.exemptionCertificateExpirationDate = value;
    }

    /**
     * Gets the value of the additionalFields property.
     * 
     * @return
     *     possible object is
     *     {@link VariableElements }
     *     
     */
    public VariableElements getAdditionalFields() {
        return additionalFields;
    }

    /**
     * Sets the value of the additionalFields property.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableElements }
     *     
     */
    public void setAdditionalFields(VariableElements value) {
        this.additionalFields = value;
    }

    /**
     * Gets the value of the additionalProperties property.
     * 
     * @return
     *     possible object is
     *     {@link VariableElements }
     *     
     */
    public VariableElements getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Sets the value of the additionalProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableElements }
     *     
     */
    public void setAdditionalProperties(VariableElements value) {
        this.additionalProperties = value;
    }

}
