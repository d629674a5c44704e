package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChangeChequeRequestType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ChangeChequeRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NumericDocIdentifierList" type="{XML}NumericDocIdentifierListType"/>
 *         &lt;choice>
 *           &lt;element name="AmendRequest" type="{XML}ChequeRequestType"/>
 *           &lt;element name="ConsolidateRequest" type="{XML}ConsolidationRequestType"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeChequeRequestType", propOrder = {"numericDocIdentifierList", "amendRequest", "consolidateRequest"})
public class ChangeChequeRequestType {

    // NumericDocIdentifierList is mandatory in the schema. A null is not refused here; the element
    // is left out of the request.
    @XmlElement(name = "NumericDocIdentifierList", required = true)
    protected NumericDocIdentifierListType numericDocIdentifierList;
    // AmendRequest and ConsolidateRequest form a schema choice, so exactly one should be set. This
    // class does not enforce that. If both are set both are written, and if neither is set neither
    // is; either result fails validation against the schema.
    @XmlElement(name = "AmendRequest")
    protected ChequeRequestType amendRequest;
    @XmlElement(name = "ConsolidateRequest")
    protected ConsolidationRequestType consolidateRequest;

    /**
     * Gets the value of the numericDocIdentifierList property.
     *
     * @return possible object is {@link NumericDocIdentifierListType }
     *
     */
    public NumericDocIdentifierListType getNumericDocIdentifierList() {
        return numericDocIdentifierList;
    }

    /**
     * Sets the value of the numericDocIdentifierList property.
     *
     * @param value allowed object is {@link NumericDocIdentifierListType }
     *
     */
    public void setNumericDocIdentifierList(NumericDocIdentifierListType value) {
        this.numericDocIdentifierList = value;
    }

    /**
     * Gets the value of the amendRequest property.
     *
     * @return possible object is {@link ChequeRequestType }
     *
     */
    public ChequeRequestType getAmendRequest() {
        return amendRequest;
    }

    /**
     * Sets the value of the amendRequest property.
     *
     * @param value allowed object is {@link ChequeRequestType }
     *
     */
    public void setAmendRequest(ChequeRequestType value) {
        // Setting this does not clear consolidateRequest. The other side of the choice stays as it
        // was.
        this.amendRequest = value;
    }

    /**
     * Gets the value of the consolidateRequest property.
     *
     * @return possible object is {@link ConsolidationRequestType }
     *
     */
    public ConsolidationRequestType getConsolidateRequest() {
        return consolidateRequest;
    }

    /**
     * Sets the value of the consolidateRequest property.
     *
     * @param value allowed object is {@link ConsolidationRequestType }
     *
     */
    public void setConsolidateRequest(ConsolidationRequestType value) {
        // Setting this does not clear amendRequest. The other side of the choice stays as it was.
        this.consolidateRequest = value;
    }

}
