package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class holds a single optional Overview element. When the element is absent, getOverview
 * returns null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchChequeResponseType", propOrder = {
    "overview"
})
public class SearchChequeResponseType {

    @XmlElement(name = "Overview")
    protected TransactionOverviewType overview;

    /**
     * Gets the value of the overview property.
     * @return possible object is {@link TransactionOverviewType }
     */
    public TransactionOverviewType getOverview() {
        return overview;
    }

    /**
     * Sets the value of the overview property.
     * @param value allowed object is {@link TransactionOverviewType }
     */
    public void setOverview(TransactionOverviewType value) {
        this.overview = value;
    }

}
