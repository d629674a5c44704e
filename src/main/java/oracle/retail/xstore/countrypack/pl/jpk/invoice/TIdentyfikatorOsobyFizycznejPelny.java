/*
 * Extends the four required person elements with optional ImieOjca, ImieMatki and PESEL, written
 * in that order after DataUrodzenia. Only NIP, ImiePierwsze, Nazwisko and DataUrodzenia are
 * required. Any of the three optional fields left null is simply left out of the XML, while the
 * others keep their relative positions. JAXB reads and writes the fields directly, and the setters
 * do no checking.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Identifies a natural person in full, with the parents' first names and the personal number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIdentyfikatorOsobyFizycznejPelny", propOrder = {"nip", "imiePierwsze", "nazwisko", "dataUrodzenia", "imieOjca", "imieMatki", "pesel"})
public class TIdentyfikatorOsobyFizycznejPelny {

    @XmlElement(name = "NIP", required = true)
    protected String nip;
    @XmlElement(name = "ImiePierwsze", required = true)
    protected String imiePierwsze;
    @XmlElement(name = "Nazwisko", required = true)
    protected String nazwisko;
    // The getter returns this same mutable instance, not a copy, so edits through it change this
    // object.
    @XmlElement(name = "DataUrodzenia", required = true)
    protected XMLGregorianCalendar dataUrodzenia;
    // Optional, as are ImieMatki and PESEL; moving them in propOrder changes the element order in
    // the output.
    @XmlElement(name = "ImieOjca")
    protected String imieOjca;
    @XmlElement(name = "ImieMatki")
    protected String imieMatki;
    @XmlElement(name = "PESEL")
    protected String pesel;

    public String getNIP() {
        return nip;
    }

    public void setNIP(String value) {
        this.nip = value;
    }

    public String getImiePierwsze() {
        return imiePierwsze;
    }

    public void setImiePierwsze(String value) {
        this.imiePierwsze = value;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public XMLGregorianCalendar getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(XMLGregorianCalendar value) {
        this.dataUrodzenia = value;
    }

    public String getImieOjca() {
        return imieOjca;
    }

    public void setImieOjca(String value) {
        this.imieOjca = value;
    }

    public String getImieMatki() {
        return imieMatki;
    }

    public void setImieMatki(String value) {
        this.imieMatki = value;
    }

    // The upper-case name does not affect the XML element, which comes from the field annotation.
    public String getPESEL() {
        return pesel;
    }

    public void setPESEL(String value) {
        this.pesel = value;
    }

}
