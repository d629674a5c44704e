package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :		GetCertificateResponseType
 *         -----------------------------------------------------------------------
 *         description :	Certificate
 *         -----------------------------------------------------------------------
 *         name :			Certificate
 *         type :			String
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCertificateResponseType", propOrder = {
    "certificate"
})
public class GetCertificateResponseType {

    // Certificate is carried as a plain string in the single Certificate element. The required
    // flag marks it mandatory in the schema, but neither accessor guards against null.
    @XmlElement(name = "Certificate", required = true)
    protected String certificate;

    /**
     * Gets the value of the certificate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificate() {
        return certificate;
    }

    /**
     * Sets the value of the certificate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificate(String value) {
        // Stores the value as given, with no check or trimming. A null value leaves the element
        // out when marshalled.
        this.certificate = value;
    }

}
