package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for TIdentyfikatorOsobyNiefizycznej complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TIdentyfikatorOsobyNiefizycznej">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NIP" type="{http://crd.gov.pl/wzor/2021/12/27/11148/}TNrNIP"/>
 *         &lt;element name="PelnaNazwa" type="{http://crd.gov.pl/wzor/2021/12/27/11148/}TNIStandardowy1"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIdentyfikatorOsobyNiefizycznej", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", propOrder = {
        "nip",
        "pelnaNazwa"
})
@XmlSeeAlso({
        // Registers the subclass with the JAXB context, so OsobaNiefizyczna can be bound through
        // this type.
        TPodmiotDowolnyBezAdresu.OsobaNiefizyczna.class
})
public class TIdentyfikatorOsobyNiefizycznej {

    // Property order NIP then PelnaNazwa fixes the element order. Both are required in the schema;
    // setting null leaves the element out of the output.
    @XmlElement(name = "NIP", required = true)
    protected String nip;
    // CollapsedStringAdapter trims and collapses runs of whitespace when reading; on writing, it
    // returns the value unchanged.
    @XmlElement(name = "PelnaNazwa", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String pelnaNazwa;

    /**
     * Gets the value of the nip property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNIP() {
        return nip;
    }

    /**
     * Sets the value of the nip property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNIP(String value) {
        this.nip = value;
    }

    /**
     * Gets the value of the pelnaNazwa property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPelnaNazwa() {
        return pelnaNazwa;
    }

    /**
     * Sets the value of the pelnaNazwa property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPelnaNazwa(String value) {
        this.pelnaNazwa = value;
    }

}
