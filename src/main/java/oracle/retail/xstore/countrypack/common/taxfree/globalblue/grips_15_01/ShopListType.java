package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Get Shops Response
 * 			
 * 
 * <p>Java class for ShopListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ShopListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence minOccurs="0">
 *         &lt;element name="ShopResponse" type="{http://tempuri.org/}GetShopsResponseType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopListType", propOrder = {
    "shopResponse"
})
public class ShopListType {

    // Field access means JAXB reads and writes this field directly, not through the accessors. The
    // whole sequence is optional, so a response with no ShopResponse elements can leave this null.
    @XmlElement(name = "ShopResponse")
    protected List<GetShopsResponseType> shopResponse;

    /**
     * Gets the value of the shopResponse property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getShopResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link GetShopsResponseType }
     * 
     * 
     */
    public List<GetShopsResponseType> getShopResponse() {
        // Creating the list on first access lets callers add items without a null check. After
        // this the field stays non-null unless the setter is later given null.
        if (shopResponse == null) {
            shopResponse = new ArrayList<GetShopsResponseType>();
        }
        return this.shopResponse;
    }

    /**
     * Sets the value of the shopResponse property.
     * 
     * @param shopResponse
     *     allowed object is
     *     {@link GetShopsResponseType }
     *     
     */
    public void setShopResponse(List<GetShopsResponseType> shopResponse) {
        // Keeps the caller's list itself, so later changes to that list show up in this object.
        this.shopResponse = shopResponse;
    }

}
