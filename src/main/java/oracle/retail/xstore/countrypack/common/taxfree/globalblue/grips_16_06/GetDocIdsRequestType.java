package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :      GetDocIdsRequestType
 *         -----------------------------------------------------------------------
 *         description :  Request for document identifiers of a given type
 *         -----------------------------------------------------------------------
 *         --GetDocIdsRequestType
 *               |
 *               +-------ShopInfo
 *               +-------ServiceID
 *               +-------DocIDType
 *               +-------DocIDNum
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDocIdsRequestType", propOrder = {
    "shopInfo",
    "serviceID",
    "docIDType",
    "docIDNum"
})

public class GetDocIdsRequestType {
	
    // The fields follow propOrder, which fixes the XML order as ShopInfo, ServiceID, DocIDType,
    // DocIDNum. If a field is renamed without updating propOrder, building the JAXB context fails.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // ServiceID is a primitive long, so it can never be null. An unset value is sent as 0 rather
    // than left out.
    @XmlElement(name = "ServiceID")
    protected long serviceID;
    // The enum is written in its string form, as the @XmlSchemaType declares.
    @XmlElement(name = "DocIDType", required = true)
    @XmlSchemaType(name = "string")
    protected DocidentifierTypeType docIDType;
    // Like ServiceID, DocIDNum defaults to 0 and is always written, even when it was never set.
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
    public ClientIdentificationType getShopInfo() {
        return shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientIdentificationType }
     *     
     */
    public void setShopInfo(ClientIdentificationType value) {
        this.shopInfo = value;
    }

    /**
     * Gets the value of the serviceID property.
     * 
     */
    public long getServiceID() {
        return serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     * 
     */
    public void setServiceID(long value) {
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
    public DocidentifierTypeType getDocIDType() {
        return docIDType;
    }

    /**
     * Sets the value of the docIDType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocidentifierTypeType }
     *     
     */
    public void setDocIDType(DocidentifierTypeType value) {
        this.docIDType = value;
    }

    /**
     * Gets the value of the docIDNum property.
     * 
     */
    public int getDocIDNum() {
        return docIDNum;
    }

    /**
     * Sets the value of the docIDNum property.
     * 
     */
    public void setDocIDNum(int value) {
        this.docIDNum = value;
    }
}
