package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inherited TPodmiotDowolnyBezAdresu elements come first, then AdresZamieszkaniaSiedziby, the only
 * entry listed in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPodmiotDowolny1", propOrder = {
    "adresZamieszkaniaSiedziby"
})
public class TPodmiotDowolny1
    extends TPodmiotDowolnyBezAdresu
{

    // required only shapes the schema. A null address is not rejected and is left out on marshal.
    @XmlElement(name = "AdresZamieszkaniaSiedziby", required = true)
    protected AdresZamieszkaniaSiedziby adresZamieszkaniaSiedziby;

    /**
     * Gets the value of the adresZamieszkaniaSiedziby property.
     *
     * @return
     *     possible object is
     *     {@link TPodmiotDowolny1.AdresZamieszkaniaSiedziby }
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
     *     {@link TPodmiotDowolny1.AdresZamieszkaniaSiedziby }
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
            // The "RAD" default lives only in this getter. The field stays null, so field-access
            // marshalling omits the attribute until it is set.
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
