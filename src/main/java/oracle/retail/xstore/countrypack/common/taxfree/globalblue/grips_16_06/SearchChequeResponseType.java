package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchChequeResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchChequeResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Overview" type="{http://www.globalblue.com/pos/grips/merchant}TransactionOverviewType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchChequeResponseType", propOrder = {
    "overview"
})
public class SearchChequeResponseType {

    // The only child element is Overview. The schema fragment gives it no minOccurs="0", yet the
    // annotation does not mark it required, so getOverview simply returns null when an incoming
    // document lacks it.
    @XmlElement(name = "Overview")
    protected TransactionOverviewType overview;

    /**
     * Gets the value of the overview property.
     * 
     * @return
     *     possible object is
     *     {@link TransactionOverviewType }
     *     
     */
    public TransactionOverviewType getOverview() {
        return overview;
    }

    /**
     * Sets the value of the overview property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransactionOverviewType }
     *     
     */
    public void setOverview(TransactionOverviewType value) {
        this.overview = value;
    }

}
