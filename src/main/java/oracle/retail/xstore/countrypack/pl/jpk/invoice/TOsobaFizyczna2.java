package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly and bypasses the getters and
 * setters. propOrder puts OsobaFizyczna before AdresZamieszkania in the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaFizyczna2", propOrder = {
    "osobaFizyczna",
    "adresZamieszkania"
})
public class TOsobaFizyczna2 {

    // required only shapes the schema. Nothing here rejects null, and a null field is simply left
    // out when marshalling without schema validation.
    @XmlElement(name = "OsobaFizyczna", required = true)
    protected TIdentyfikatorOsobyFizycznej2 osobaFizyczna;
    @XmlElement(name = "AdresZamieszkania", required = true)
    protected AdresZamieszkania adresZamieszkania;

    /**
     * Gets the value of the osobaFizyczna property.
     *
     * @return
     *     possible object is
     *     {@link TIdentyfikatorOsobyFizycznej2 }
     *
     */
    public TIdentyfikatorOsobyFizycznej2 getOsobaFizyczna() {
        return osobaFizyczna;
    }

    /**
     * Sets the value of the osobaFizyczna property.
     *
     * @param value
     *     allowed object is
     *     {@link TIdentyfikatorOsobyFizycznej2 }
     *
     */
    public void setOsobaFizyczna(TIdentyfikatorOsobyFizycznej2 value) {
        this.osobaFizyczna = value;
    }

    /**
     * Gets the value of the adresZamieszkania property.
     *
     * @return
     *     possible object is
     *     {@link TOsobaFizyczna2.AdresZamieszkania }
     *
     */
    public AdresZamieszkania getAdresZamieszkania() {
        return adresZamieszkania;
    }

    /**
     * Sets the value of the adresZamieszkania property.
     *
     * @param value
     *     allowed object is
     *     {@link TOsobaFizyczna2.AdresZamieszkania }
     *
     */
    public void setAdresZamieszkania(AdresZamieszkania value) {
        this.adresZamieszkania = value;
    }

    // Anonymous inline type: the TAdres content plus a mandatory rodzajAdresu attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AdresZamieszkania
        extends TAdres
    {

        @XmlAttribute(name = "rodzajAdresu", required = true)
        protected String rodzajAdresu;

        /**
         * Gets the value of the rodzajAdresu property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getRodzajAdresu() {
            // A null field is reported as "RAD" but stays null. Because fields are bound directly,
            // the attribute is still omitted from marshalled XML until it is set explicitly.
            if (rodzajAdresu == null) {
                return "RAD";
            } else {
                return rodzajAdresu;
            }
        }

        /**
         * Sets the value of the rodzajAdresu property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setRodzajAdresu(String value) {
            this.rodzajAdresu = value;
        }

    }

}
