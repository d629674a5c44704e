package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :      GetDocIdsResponseType
 *         -----------------------------------------------------------------------
 *         description :  Document identifiers
 *         -----------------------------------------------------------------------
 *         --GetDocIdsResponseType
 *               |
 *               +-------BinaryData
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDocIdsResponseType", propOrder = {
    "binaryData"
})
public class GetDocIdsResponseType {

    // The identifiers come back wrapped in BinaryData rather than as a list. The element is
    // required in the schema, but a response that lacks it still unmarshals, leaving this field
    // null, so check it before use.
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
