package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Cheque" type="{http://www.globalblue.com/pos/grips/merchant}ChequeResponseType" minOccurs="0"/&gt;
 *         &lt;element name="ChequeOverviews" type="{http://www.globalblue.com/pos/grips/merchant}ChequeOverviewsType" minOccurs="0"/&gt;
 *         &lt;element name="Travellers" type="{http://www.globalblue.com/pos/grips/merchant}TxTravellerListType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResponseType", propOrder = {
    "cheque",
    "chequeOverviews",
    "travellers"
})
public class SearchResponseType {

    // All three children are optional, so any of them, or all, may be null after unmarshalling.
    // Check each before use. Cheque uses ChequeResponseType, the same type ResponseMessageType
    // uses for TFSFormRes.
    @XmlElement(name = "Cheque")
    protected ChequeResponseType cheque;
    // ChequeOverviews and Travellers are single wrapper objects, not lists. An absent element
    // gives null here, not an empty collection.
    @XmlElement(name = "ChequeOverviews")
    protected ChequeOverviewsType chequeOverviews;
    @XmlElement(name = "Travellers")
    protected TxTravellerListType travellers;

    /**
     * Gets the value of the cheque property.
     * 
     * @return
     *     possible object is
     *     {@link ChequeResponseType }
     *     
     */
    public ChequeResponseType getCheque() {
        return cheque;
    }

    /**
     * Sets the value of the cheque property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChequeResponseType }
     *     
     */
    public void setCheque(ChequeResponseType value) {
        this.cheque = value;
    }

    /**
     * Gets the value of the chequeOverviews property.
     * 
     * @return
     *     possible object is
     *     {@link ChequeOverviewsType }
     *     
     */
    public ChequeOverviewsType getChequeOverviews() {
        return chequeOverviews;
    }

    /**
     * Sets the value of the chequeOverviews property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChequeOverviewsType }
     *     
     */
    public void setChequeOverviews(ChequeOverviewsType value) {
        this.chequeOverviews = value;
    }

    /**
     * Gets the value of the travellers property.
     * 
     * @return
     *     possible object is
     *     {@link TxTravellerListType }
     *     
     */
    public TxTravellerListType getTravellers() {
        return travellers;
    }

    /**
     * Sets the value of the travellers property.
     * 
     * @param value
     *     allowed object is
     *     {@link TxTravellerListType }
     *     
     */
    public void setTravellers(TxTravellerListType value) {
        this.travellers = value;
    }

}
