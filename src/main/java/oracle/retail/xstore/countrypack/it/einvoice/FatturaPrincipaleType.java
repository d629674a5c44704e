/*
 * Binds a reference to a main invoice for JAXB: its number as a String and its date, both required
 * and written in that order.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The main invoice that an accessory invoice belongs to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FatturaPrincipaleType", propOrder = {"numeroFatturaPrincipale", "dataFatturaPrincipale"})
public class FatturaPrincipaleType {

    @XmlElement(name = "NumeroFatturaPrincipale", required = true)
    protected String numeroFatturaPrincipale;
    // The date is written from the calendar's set fields, so a calendar holding only year, month
    // and day prints without a time part.
    @XmlElement(name = "DataFatturaPrincipale", required = true)
    protected XMLGregorianCalendar dataFatturaPrincipale;

    public String getNumeroFatturaPrincipale() {
        return numeroFatturaPrincipale;
    }

    public void setNumeroFatturaPrincipale(String value) {
        this.numeroFatturaPrincipale = value;
    }

    public XMLGregorianCalendar getDataFatturaPrincipale() {
        return dataFatturaPrincipale;
    }

    public void setDataFatturaPrincipale(XMLGregorianCalendar value) {
        this.dataFatturaPrincipale = value;
    }

}
