package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChequeOverviewsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChequeOverviewsType", propOrder = {"overview"})
public class ChequeOverviewsType
{

    // Each entry is written as a repeated Overview element with no wrapper, so an empty list
    // writes nothing.
    @XmlElement(name = "Overview")
    protected List<TransactionOverviewType> overview;

    /**
     * Gets the value of the overview property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getOverview().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TransactionOverviewType }
     */
    public List<TransactionOverviewType> getOverview()
    {
        // Created on demand, so getOverview never returns null and additions land in this object.
        // setOverview(null) is undone by the next get.
        if (this.overview == null)
        {
            this.overview = new ArrayList<TransactionOverviewType>();
        }
        return this.overview;
    }

	/**
	 * Sets the value of the overview property.
	 */
	public void setOverview(List<TransactionOverviewType> overview)
	{
		this.overview = overview;
	}

}
