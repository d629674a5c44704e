package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inherited TPodmiotDowolnyBezAdresu3 elements are written first, then AdresZamieszkaniaSiedziby,
 * the only entry propOrder names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPodmiotDowolny2", propOrder = {
    "adresZamieszkaniaSiedziby"
})
public class TPodmiotDowolny2
    extends TPodmiotDowolnyBezAdresu3
{

    // required is a schema hint only. A null address is silently left out on marshal.
    @XmlElement(name = "AdresZamieszkaniaSiedziby", required = true)
    protected AdresZamieszkaniaSiedziby adresZamieszkaniaSiedziby;

    /**
     * Gets the value of the adresZamieszkaniaSiedziby property.
     *
     * @return
     *     possible object is
     *     {@link TPodmiotDowolny2.AdresZamieszkaniaSiedziby }
     *
     */
    public AdresZamieszkaniaSiedziby getAdresZamieszkaniaSiedziby() {
        return adresZamieszkaniaSiedziby;
    }

    /**
     * Sets the value of the adresZamieszkaniaSiedziby property.
     *
     * @param value
     *     allowed object is
     *     {@link TPodmiotDowolny2.AdresZamieszkaniaSiedziby }
     *
     */
    public void setAdresZamieszkaniaSiedziby(AdresZamieszkaniaSiedziby value) {
        this.adresZamieszkaniaSiedziby = value;
    }

    // Anonymous inline type: the TAdres1 content plus the rodzajAdresu attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AdresZamieszkaniaSiedziby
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
            // A null field is reported as "RAD" but stays null. JAXB reads the field, so the
            // attribute is omitted from output unless set explicitly.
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
