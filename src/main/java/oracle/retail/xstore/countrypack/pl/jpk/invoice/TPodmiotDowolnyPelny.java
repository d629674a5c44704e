package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A natural or a legal person in full, with the address where they live or have their seat.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPodmiotDowolnyPelny", propOrder = {"adresZamieszkaniaSiedziby"})
public class TPodmiotDowolnyPelny extends TPodmiotDowolnyBezAdresu3 {

    @XmlElement(name = "AdresZamieszkaniaSiedziby", required = true)
    protected TPodmiotDowolnyPelny.AdresZamieszkaniaSiedziby adresZamieszkaniaSiedziby;

    public TPodmiotDowolnyPelny.AdresZamieszkaniaSiedziby getAdresZamieszkaniaSiedziby() {
        return adresZamieszkaniaSiedziby;
    }

    public void setAdresZamieszkaniaSiedziby(TPodmiotDowolnyPelny.AdresZamieszkaniaSiedziby value) {
        this.adresZamieszkaniaSiedziby = value;
    }

    /**
     * The TAdres content with the kind of address, "RAD" unless set.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class AdresZamieszkaniaSiedziby extends TAdres {

        @XmlAttribute(name = "rodzajAdresu", required = true)
        protected String rodzajAdresu;

        public String getRodzajAdresu() {
            return (rodzajAdresu == null) ? "RAD" : rodzajAdresu;
        }

        public void setRodzajAdresu(String value) {
            this.rodzajAdresu = value;
        }

    }
}
