package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TredResultType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TredResultType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TredRows" type="TredRowsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TredResultType", propOrder = {
        "tredRows"
})
public class TredResultType {

    // The single required child of the result. It may still be null after reading a response that
    // lacks it, so callers should check before calling getTred.
    @XmlElement(name = "TredRows", required = true)
    protected TredRowsType tredRows;

    /**
     * Gets the value of the tredRows property.
     *
     * @return possible object is
     * {@link TredRowsType }
     */
    public TredRowsType getTredRows() {
        return tredRows;
    }

    /**
     * Sets the value of the tredRows property.
     *
     * @param value allowed object is
     *              {@link TredRowsType }
     */
    public void setTredRows(TredRowsType value) {
        this.tredRows = value;
    }
}
