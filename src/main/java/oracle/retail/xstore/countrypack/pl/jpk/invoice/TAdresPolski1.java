/*
 * Carries a Polish address with the same nine fields, types and element order as TAdresPolski,
 * differing only in its XML type name, so values copy across field by field. JAXB binds the fields
 * directly and writes them from KodKraju to KodPocztowy. Seven elements are marked required, and
 * Ulica and NrLokalu are optional. The setters store what they are given, null included, without
 * checks. TAdres1 is the type that refers to this one.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A Polish address, the variant the issuer of the invoice file gives.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAdresPolski1", propOrder = {"kodKraju", "wojewodztwo", "powiat", "gmina", "ulica", "nrDomu", "nrLokalu", "miejscowosc", "kodPocztowy"})
public class TAdresPolski1 {

    // Marked required like the other non-optional fields, but no code here rejects a null; the
    // setter simply stores it.
    @XmlElement(name = "KodKraju", required = true)
    protected TKodKraju kodKraju;
    @XmlElement(name = "Wojewodztwo", required = true)
    protected String wojewodztwo;
    @XmlElement(name = "Powiat", required = true)
    protected String powiat;
    @XmlElement(name = "Gmina", required = true)
    protected String gmina;
    // Optional: a null Ulica is left out of the XML.
    @XmlElement(name = "Ulica")
    protected String ulica;
    @XmlElement(name = "NrDomu", required = true)
    protected String nrDomu;
    // Optional: a null NrLokalu is left out, while NrDomu above it is required.
    @XmlElement(name = "NrLokalu")
    protected String nrLokalu;
    @XmlElement(name = "Miejscowosc", required = true)
    protected String miejscowosc;
    // Written last; changing the element order means editing propOrder, since field order does not
    // drive the output.
    @XmlElement(name = "KodPocztowy", required = true)
    protected String kodPocztowy;

    public TKodKraju getKodKraju() {
        return kodKraju;
    }

    public void setKodKraju(TKodKraju value) {
        this.kodKraju = value;
    }

    public String getWojewodztwo() {
        return wojewodztwo;
    }

    public void setWojewodztwo(String value) {
        this.wojewodztwo = value;
    }

    public String getPowiat() {
        return powiat;
    }

    public void setPowiat(String value) {
        this.powiat = value;
    }

    public String getGmina() {
        return gmina;
    }

    public void setGmina(String value) {
        this.gmina = value;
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

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
    }

}
