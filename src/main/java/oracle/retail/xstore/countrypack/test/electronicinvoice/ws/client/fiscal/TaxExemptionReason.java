package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type, since the XmlType name is empty, that can also stand as a document root. The
 * listed propOrder is the order written, and every mapped field must appear in it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "internalId",
    "exemptionReasonDescription",
    "additionalFields",
    "additionalProperties"
})
@XmlRootElement(name = "TaxExemptionReason")
public class TaxExemptionReason {

    // InternalId and ExemptionReasonDescription are marked required, but nothing checks that on
    // marshal unless schema validation is switched on. A null value just omits the element.
    @XmlElement(name = "InternalId", required = true)
    protected String internalId;
    @XmlElement(name = "ExemptionReasonDescription", required = true)
    protected String exemptionReasonDescription;
    // Optional extension elements. A null field writes nothing, and the child order still follows
    // propOrder.
    @XmlElement(name = "AdditionalFields")
    protected VariableElements additionalFields;
    @XmlElement(name = "AdditionalProperties")
    protected VariableElements additionalProperties;

    /**
     * Gets the value of the internalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternalId() {
        return internalId;
    }

    /**
     * Sets the value of the internalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternalId(String value) {
        this.internalId = value;
    }

    /**
     * Gets the value of the exemptionReasonDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExemptionReasonDescription() {
        return exemptionReasonDescription;
    }

    /**
     * Sets the value of the exemptionReasonDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExemptionReasonDescription(String value) {
        this.exemptionReasonDescription = value;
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
