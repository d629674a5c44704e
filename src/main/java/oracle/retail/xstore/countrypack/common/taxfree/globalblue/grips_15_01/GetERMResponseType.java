package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same shape as the document-id response: one required BinaryData element, kept here with no
 * interpretation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetERMResponseType", propOrder = "binaryData")
public class GetERMResponseType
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
        // Null if BinaryData was missing from an unvalidated response.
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
