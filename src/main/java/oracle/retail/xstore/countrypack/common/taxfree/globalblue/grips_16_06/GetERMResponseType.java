package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :      GetERMResponseType
 *         -----------------------------------------------------------------------
 *         description :  ERM response carrying binary data
 *         -----------------------------------------------------------------------
 *         --GetERMResponseType
 *               |
 *               +-------BinaryData
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetERMResponseType", propOrder = {
    "binaryData"
})
public class GetERMResponseType {

    // The ERM data arrives only as BinaryData. The element is required in the schema, but a
    // response without it still leaves this field null, so callers should check for null.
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
    public BinaryDataType getBinaryData() {
        return binaryData;
    }

    /**
     * Sets the value of the binaryData property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryDataType }
     *     
     */
    public void setBinaryData(BinaryDataType value) {
        // Keeps the reference passed in, not a copy.
        this.binaryData = value;
    }

}
