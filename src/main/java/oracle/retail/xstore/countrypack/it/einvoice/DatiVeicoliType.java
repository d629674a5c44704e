/*
 * Binds the vehicle block for JAXB: a date and a total distance, both required and written in that
 * order.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A new means of transport sold: its registration date and distance.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiVeicoliType", propOrder = {"data", "totalePercorso"})
public class DatiVeicoliType {

    // The date keeps whatever fields the caller set on the calendar. The distance is a String, so
    // any formatting of the number is left to the caller.
    @XmlElement(name = "Data", required = true)
    protected XMLGregorianCalendar data;
    @XmlElement(name = "TotalePercorso", required = true)
    protected String totalePercorso;

    public XMLGregorianCalendar getData() {
        return data;
    }

    public void setData(XMLGregorianCalendar value) {
        this.data = value;
    }

    public String getTotalePercorso() {
        return totalePercorso;
    }

    public void setTotalePercorso(String value) {
        this.totalePercorso = value;
    }

}
