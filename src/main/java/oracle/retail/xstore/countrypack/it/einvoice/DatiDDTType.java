/*
 * Holds one document reference: a required number and date plus any count of line numbers. The
 * date text comes from XMLGregorianCalendar, so only the fields set on it are written.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A transport document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiDDTType", propOrder = {"numeroDDT", "dataDDT", "riferimentoNumeroLinea"})
public class DatiDDTType {

    @XmlElement(name = "NumeroDDT", required = true)
    protected String numeroDDT;
    @XmlElement(name = "DataDDT", required = true)
    protected XMLGregorianCalendar dataDDT;
    @XmlElement(name = "RiferimentoNumeroLinea")
    protected List<Integer> riferimentoNumeroLinea;

    public String getNumeroDDT() {
        return numeroDDT;
    }

    public void setNumeroDDT(String value) {
        this.numeroDDT = value;
    }

    public XMLGregorianCalendar getDataDDT() {
        return dataDDT;
    }

    public void setDataDDT(XMLGregorianCalendar value) {
        this.dataDDT = value;
    }

    // Created on first call and returned live. Each Integer added becomes its own
    // RiferimentoNumeroLinea element, so adding 1 and 3 writes two elements, and an empty list
    // writes none.
    public List<Integer> getRiferimentoNumeroLinea() {
        if (riferimentoNumeroLinea == null) {
            riferimentoNumeroLinea = new ArrayList<>();
        }
        return riferimentoNumeroLinea;
    }

}
