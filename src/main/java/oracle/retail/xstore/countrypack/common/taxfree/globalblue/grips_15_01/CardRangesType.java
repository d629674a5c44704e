package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CardRangesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CardRangesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CardRange" type="{}CardRange" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRangesType", propOrder = {
    "cardRange"
})
public class CardRangesType {

    // The schema requires at least one CardRange, but an empty or null list marshals with no
    // CardRange elements and nothing here objects.
    @XmlElement(name = "CardRange")
    protected List<CardRange> cardRange;

    /**
     * Gets the value of the cardRange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCardRange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CardRange }
     * 
     * 
     */
    public List<CardRange> getCardRange() {
        // Created on first access so this getter never returns null. The stored list itself is
        // returned, so changes to it change this object.
        if (cardRange == null) {
            cardRange = new ArrayList<CardRange>();
        }
        return this.cardRange;
    }

    public void setCardRange(List<CardRange> cardRange) {
        // Keeps the caller's list by reference. After null, the next getCardRange starts a fresh
        // empty list.
        this.cardRange = cardRange;
    }

}
