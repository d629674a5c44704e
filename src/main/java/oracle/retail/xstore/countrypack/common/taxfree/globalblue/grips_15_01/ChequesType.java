package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChequesType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ChequesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Cheque" type="{XML}ChequeResponseType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChequesType", propOrder = {"cheque"})
public class ChequesType {

    // required = true is not enforced on marshal. An empty list produces no Cheque elements,
    // although the schema asks for at least one.
    @XmlElement(name = "Cheque", required = true)
    protected List<ChequeResponseType> cheque;

    /**
     * Gets the value of the cheque property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside
     * the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getCheque().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ChequeResponseType }
     *
     *
     */
    public List<ChequeResponseType> getCheque() {
        // Lazy creation keeps this getter from ever returning null. The live list is returned, so
        // adding to it adds to this object.
        if (cheque == null) {
            cheque = new ArrayList<ChequeResponseType>();
        }
        return this.cheque;
    }

    public void setCheque(List<ChequeResponseType> cheque) {
        // Keeps the caller's list by reference. Null resets to a new empty list on the next
        // getCheque.
        this.cheque = cheque;
    }

}
