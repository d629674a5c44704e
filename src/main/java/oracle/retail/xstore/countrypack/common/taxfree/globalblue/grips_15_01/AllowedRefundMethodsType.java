package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The collection of refund methods allowed by this invoice.
 *
 * <p>Java class for AllowedRefundMethodsType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AllowedRefundMethodsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RefundMethod" type="{https://grips.globalblue.com/schemas/15.01/GlobalBlueRequestMessageTypes.xsd}RefundMethodType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllowedRefundMethodsType", propOrder =
{
  "refundMethod"
 })
public class AllowedRefundMethodsType
{
    /** The refund method element(s). */
    @XmlElement(name = "RefundMethod", required = true)
    protected List<RefundMethodType> refundMethod;

    /**
     * Gets the value of the refundMethod property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     * getRefundMethod().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link RefundMethodType}
     *
     *
     */
    public List<RefundMethodType> getRefundMethod()
    {
        // The list is created on first access, so this never returns null, even when the element
        // was absent.
        if(refundMethod == null)
        {
            refundMethod = new ArrayList<RefundMethodType>();
        }
        return refundMethod;
    }

    /**
     * Sets the value of the refundMethod property.
     *
     */
    public void setRefundMethod(List<RefundMethodType> refundMethod)
    {
        // This replaces the list reference. A null set here becomes an empty list on the next get.
        // The schema needs at least one RefundMethod, and an empty list writes none.
        this.refundMethod = refundMethod;
    }
}
