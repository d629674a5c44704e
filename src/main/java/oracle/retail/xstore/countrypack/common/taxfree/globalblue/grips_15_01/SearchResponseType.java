package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Cheque, ChequeOverviews and Travellers are independent optional elements. Any of them may be
 * null after unmarshal, so check each one before use.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResponseType", propOrder = {
    "cheque",
    "chequeOverviews",
    "travellers"
})
public class SearchResponseType {

    // Cheque holds a single ChequeResponseType.
    @XmlElement(name = "Cheque")
    protected ChequeResponseType cheque;
    // ChequeOverviews and Travellers are wrapper types rather than lists. An absent element gives
    // null here, not an empty container.
    @XmlElement(name = "ChequeOverviews")
    protected ChequeOverviewsType chequeOverviews;
    @XmlElement(name = "Travellers")
    protected TxTravellerListType travellers;

    /**
     * Gets the value of the cheque property.
     * @return possible object is {@link ChequeResponseType }
     */
    public ChequeResponseType getCheque() {
        return cheque;
    }

    /**
     * Sets the value of the cheque property.
     * @param value allowed object is {@link ChequeResponseType }
     */
    public void setCheque(ChequeResponseType value) {
        this.cheque = value;
    }

    /**
     * Gets the value of the chequeOverviews property.
     * @return possible object is {@link ChequeOverviewsType }
     */
    public ChequeOverviewsType getChequeOverviews() {
        return chequeOverviews;
    }

    /**
     * Sets the value of the chequeOverviews property.
     * @param value allowed object is {@link ChequeOverviewsType }
     */
    public void setChequeOverviews(ChequeOverviewsType value) {
        this.chequeOverviews = value;
    }

    /**
     * Gets the value of the travellers property.
     * @return possible object is {@link TxTravellerListType }
     */
    public TxTravellerListType getTravellers() {
        return travellers;
    }

    /**
     * Sets the value of the travellers property.
     * @param value allowed object is {@link TxTravellerListType }
     */
    public void setTravellers(TxTravellerListType value) {
        this.travellers = value;
    }

}
