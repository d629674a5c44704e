/*
 * Matches TIdentyfikatorOsobyFizycznej field for field, differing only in its XML type name, so
 * values copy across one to one. All four elements are required and written in propOrder: NIP,
 * ImiePierwsze, Nazwisko, DataUrodzenia. JAXB works on the fields directly.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Identifies a natural person: tax number, first name, surname and birth date.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIdentyfikatorOsobyFizycznej2", propOrder = {"nip", "imiePierwsze", "nazwisko", "dataUrodzenia"})
public class TIdentyfikatorOsobyFizycznej2 {

    @XmlElement(name = "NIP", required = true)
    protected String nip;
    @XmlElement(name = "ImiePierwsze", required = true)
    protected String imiePierwsze;
    @XmlElement(name = "Nazwisko", required = true)
    protected String nazwisko;
    // The getter returns the stored calendar instance itself, not a copy.
    @XmlElement(name = "DataUrodzenia", required = true)
    protected XMLGregorianCalendar dataUrodzenia;

    // The setter stores the value as given; no format or length of NIP is checked here, and null
    // is accepted.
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

}
