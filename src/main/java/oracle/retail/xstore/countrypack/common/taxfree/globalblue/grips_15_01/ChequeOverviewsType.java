package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChequeOverviewsType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ChequeOverviewsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Overview" type="{XML}TransactionOverviewType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChequeOverviewsType", propOrder = {"overview"})
public class ChequeOverviewsType {

    // The schema requires at least one Overview, yet an empty list marshals to no Overview
    // elements without error.
    @XmlElement(name = "Overview")
    protected List<TransactionOverviewType> overview;

    /**
     * Gets the value of the overview property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside
     * the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getOverview().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TransactionOverviewType }
     *
     *
     */
    public List<TransactionOverviewType> getOverview() {
        // Created on first access so callers never see null. The same list instance is returned
        // every time, and edits to it are edits to this object.
        if (overview == null) {
            overview = new ArrayList<TransactionOverviewType>();
        }
        return this.overview;
    }

    public void setOverview(List<TransactionOverviewType> overview) {
        // Keeps the given list by reference. After setOverview(null), the next getOverview returns
        // a new empty list.
        this.overview = overview;
    }

}
