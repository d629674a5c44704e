package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds only the required BinaryData element; the payload is kept as a BinaryDataType, with no
 * interpretation here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDocIdsResponseType", propOrder = "binaryData")
public class GetDocIdsResponseType
{

    @XmlElement(name = "BinaryData", required = true)
    protected BinaryDataType binaryData;

    /**
     * Gets the value of the binaryData property.
     * 
     * @return
     *     possible object is
     *     {@link BinaryDataType }
     *     
     */
    public BinaryDataType getBinaryData()
    {
        // Null if the element was missing from an unvalidated response.
        return this.binaryData;
    }

    /**
     * Sets the value of the binaryData property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryDataType }
     *     
     */
    public void setBinaryData(BinaryDataType value)
    {
        this.binaryData = value;
    }
}
