package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetDocIdsRequestType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetDocIdsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopInfo" type="{}ClientIdentificationType"/>
 *         &lt;element name="ServiceID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="DocIDType" type="{}DocidentifierTypeType"/>
 *         &lt;element name="DocIDNum" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDocIdsRequestType", propOrder = {
        "shopInfo",
        "serviceID",
        "docIDType",
        "docIDNum"})
public class GetDocIdsRequestType
{

    // Elements are written as ShopInfo, ServiceID, DocIDType, DocIDNum, matching propOrder and the
    // schema sequence.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // A primitive long, so ServiceID is always written; an unset field goes out as 0.
    @XmlElement(name = "ServiceID")
    protected long serviceID;
    // @XmlSchemaType marks the enum as an xsd:string; the written text is the @XmlEnumValue, such
    // as Personalized.
    @XmlElement(name = "DocIDType", required = true)
    @XmlSchemaType(name = "string")
    protected DocidentifierTypeType docIDType;
    // A primitive int, so DocIDNum is always written, as 0 if unset, though the schema above lets
    // it be omitted.
    @XmlElement(name = "DocIDNum")
    protected int docIDNum;

    /**
     * Gets the value of the shopInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ClientIdentificationType }
     *     
     */
    public ClientIdentificationType getShopInfo()
    {
        return this.shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientIdentificationType }
     *     
     */
    public void setShopInfo(ClientIdentificationType value)
    {
        this.shopInfo = value;
    }

    /**
     * Gets the value of the serviceID property.
     * 
     */
    public long getServiceID()
    {
        return this.serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     * 
     */
    public void setServiceID(long value)
    {
        this.serviceID = value;
    }

    /**
     * Gets the value of the docIDType property.
     * 
     * @return
     *     possible object is
     *     {@link DocidentifierTypeType }
     *     
     */
    public DocidentifierTypeType getDocIDType()
    {
        return this.docIDType;
    }

    /**
     * Sets the value of the docIDType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocidentifierTypeType }
     *     
     */
    public void setDocIDType(DocidentifierTypeType value)
    {
        // Null is accepted; nothing here enforces the required DocIDType.
        this.docIDType = value;
    }

    /**
     * Gets the value of the docIDNum property.
     * 
     */
    public int getDocIDNum()
    {
        return this.docIDNum;
    }

    /**
     * Sets the value of the docIDNum property.
     * 
     */
    public void setDocIDNum(int value)
    {
        // Any int is stored, including 0 and negatives; no range check is made.
        this.docIDNum = value;
    }
}
