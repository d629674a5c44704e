/*
 * Carries an address abroad as six child elements written in propOrder. Unlike in the Polish
 * address types, KodPocztowy comes second, right after KodKraju, and only KodKraju and Miejscowosc
 * are required. Every other field may stay null, in which case its element is left out. JAXB reads
 * the fields directly, and the setters check nothing.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An address outside Poland.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAdresZagraniczny", propOrder = {"kodKraju", "kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLokalu"})
public class TAdresZagraniczny {

    @XmlElement(name = "KodKraju", required = true)
    protected TKodKraju kodKraju;
    // Optional here, while both Polish address types mark KodPocztowy required.
    @XmlElement(name = "KodPocztowy")
    protected String kodPocztowy;
    @XmlElement(name = "Miejscowosc", required = true)
    protected String miejscowosc;
    @XmlElement(name = "Ulica")
    protected String ulica;
    // Optional here, unlike in the Polish address types, so an address abroad may be written with
    // no house number at all.
    @XmlElement(name = "NrDomu")
    protected String nrDomu;
    // When null, no NrLokalu element is written; it is the last element when present.
    @XmlElement(name = "NrLokalu")
    protected String nrLokalu;

    public TKodKraju getKodKraju() {
        return kodKraju;
    }

    public void setKodKraju(TKodKraju value) {
        this.kodKraju = value;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String value) {
        this.ulica = value;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String value) {
        this.nrDomu = value;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String value) {
        this.nrLokalu = value;
    }

}
