package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the fields, not these accessors. propOrder writes OsobaFizyczna
 * first, then AdresZamieszkania.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaFizyczna4", propOrder = {
    "osobaFizyczna",
    "adresZamieszkania"
})
public class TOsobaFizyczna4 {

    // required affects only the schema. A null value is not rejected here and is left out of the
    // output when no schema validation is set.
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
     *     {@link TOsobaFizyczna4.AdresZamieszkania }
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
     *     {@link TOsobaFizyczna4.AdresZamieszkania }
     *
     */
    public void setAdresZamieszkania(AdresZamieszkania value) {
        this.adresZamieszkania = value;
    }

    // Anonymous inline type: the TAdres1 content plus a mandatory rodzajAdresu attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AdresZamieszkania
        extends TAdres1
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
            // The "RAD" default exists only in this getter. The field remains null, so marshalling
            // through field access omits the attribute unless setRodzajAdresu is called.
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
