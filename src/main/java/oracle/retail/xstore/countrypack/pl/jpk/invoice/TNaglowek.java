/*
 * Builds the header of the invoice file from seven child elements, written in propOrder from
 * KodFormularza to KodUrzedu. The nested KodFormularza type carries the form code as element text
 * plus two attributes. JAXB reads and writes the fields directly throughout, so the defaults in
 * the nested getters never reach the XML. The two byte fields are primitives and so are always
 * written, as 0 when never set, while the object fields are left out when null.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The header of the invoice file: form, variant, purpose, time made, period and tax office.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TNaglowek", propOrder = {"kodFormularza", "wariantFormularza", "celZlozenia", "dataWytworzeniaJPK", "dataOd", "dataDo", "kodUrzedu"})
public class TNaglowek {

    @XmlElement(name = "KodFormularza", required = true)
    protected TNaglowek.KodFormularza kodFormularza;
    // A byte holds -128 to 127; an unset variant is written as 0, not omitted, and the same holds
    // for CelZlozenia.
    @XmlElement(name = "WariantFormularza")
    protected byte wariantFormularza;
    @XmlElement(name = "CelZlozenia")
    protected byte celZlozenia;
    @XmlElement(name = "DataWytworzeniaJPK", required = true)
    protected XMLGregorianCalendar dataWytworzeniaJPK;
    // Stored as given; the getter returns the same mutable instance, and nothing here relates
    // DataOd to DataDo.
    @XmlElement(name = "DataOd", required = true)
    protected XMLGregorianCalendar dataOd;
    @XmlElement(name = "DataDo", required = true)
    protected XMLGregorianCalendar dataDo;
    @XmlElement(name = "KodUrzedu", required = true)
    protected String kodUrzedu;

    public TNaglowek.KodFormularza getKodFormularza() {
        return kodFormularza;
    }

    public void setKodFormularza(TNaglowek.KodFormularza value) {
        this.kodFormularza = value;
    }

    public byte getWariantFormularza() {
        return wariantFormularza;
    }

    public void setWariantFormularza(byte value) {
        this.wariantFormularza = value;
    }

    public byte getCelZlozenia() {
        return celZlozenia;
    }

    public void setCelZlozenia(byte value) {
        this.celZlozenia = value;
    }

    public XMLGregorianCalendar getDataWytworzeniaJPK() {
        return dataWytworzeniaJPK;
    }

    public void setDataWytworzeniaJPK(XMLGregorianCalendar value) {
        this.dataWytworzeniaJPK = value;
    }

    public XMLGregorianCalendar getDataOd() {
        return dataOd;
    }

    public void setDataOd(XMLGregorianCalendar value) {
        this.dataOd = value;
    }

    public XMLGregorianCalendar getDataDo() {
        return dataDo;
    }

    public void setDataDo(XMLGregorianCalendar value) {
        this.dataDo = value;
    }

    public String getKodUrzedu() {
        return kodUrzedu;
    }

    public void setKodUrzedu(String value) {
        this.kodUrzedu = value;
    }

    /**
     * The form code with its system code and schema version.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class KodFormularza {

        @XmlAttribute(name = "kodSystemowy", required = true)
        protected String kodSystemowy;
        @XmlAttribute(name = "wersjaSchemy", required = true)
        protected String wersjaSchemy;
        // @XmlValue makes the enum the element's text, so with TKodFormularza's one constant the
        // text is JPK_FA, and this type may carry no child elements.
        @XmlValue
        protected TKodFormularza value;

        // Returns "JPK_FA (4)" when the field is null, but only to Java callers; the marshaller
        // reads the field, so an unset attribute is not written.
        public String getKodSystemowy() {
            return (kodSystemowy == null) ? "JPK_FA (4)" : kodSystemowy;
        }

        public void setKodSystemowy(String value) {
            this.kodSystemowy = value;
        }

        // Follows the same pattern: "1-0" is returned for null by the getter only, and the field
        // itself is what JAXB serialises.
        public String getWersjaSchemy() {
            return (wersjaSchemy == null) ? "1-0" : wersjaSchemy;
        }

        public void setWersjaSchemy(String value) {
            this.wersjaSchemy = value;
        }

        public TKodFormularza getValue() {
            return value;
        }

        public void setValue(TKodFormularza value) {
            this.value = value;
        }

    }
}
