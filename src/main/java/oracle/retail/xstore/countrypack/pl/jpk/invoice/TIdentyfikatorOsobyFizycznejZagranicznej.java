/*
 * Names a natural person with no NIP element at all. ImiePierwsze, Nazwisko and DataUrodzenia are
 * required, and MiejsceUrodzenia is optional and written last. JAXB binds the fields directly, and
 * the setters store values unchecked.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Identifies a natural person without a Polish tax number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIdentyfikatorOsobyFizycznejZagranicznej", propOrder = {"imiePierwsze", "nazwisko", "dataUrodzenia", "miejsceUrodzenia"})
public class TIdentyfikatorOsobyFizycznejZagranicznej {

    @XmlElement(name = "ImiePierwsze", required = true)
    protected String imiePierwsze;
    @XmlElement(name = "Nazwisko", required = true)
    protected String nazwisko;
    // Kept as a mutable XMLGregorianCalendar; the getter returns that same instance, so edits
    // through it change this object.
    @XmlElement(name = "DataUrodzenia", required = true)
    protected XMLGregorianCalendar dataUrodzenia;
    // When null, no MiejsceUrodzenia element is written; nothing derives it from the other fields.
    @XmlElement(name = "MiejsceUrodzenia")
    protected String miejsceUrodzenia;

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

    public String getMiejsceUrodzenia() {
        return miejsceUrodzenia;
    }

    public void setMiejsceUrodzenia(String value) {
        this.miejsceUrodzenia = value;
    }

}
