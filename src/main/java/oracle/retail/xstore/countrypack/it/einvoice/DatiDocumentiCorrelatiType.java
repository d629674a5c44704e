/*
 * Holds a reference to another document: a required IdDocumento, an optional date and item number,
 * three optional code strings and a list of line numbers. These are written in propOrder order,
 * line numbers first. The same class backs five different lists in DatiGeneraliType, so the
 * element name around it comes from the field that holds it, not from this class.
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
 * A related document (order, contract, invoice) by its number and date.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiDocumentiCorrelatiType", propOrder = {"riferimentoNumeroLinea", "idDocumento", "data", "numItem", "codiceCommessaConvenzione", "codiceCUP", "codiceCIG"})
public class DatiDocumentiCorrelatiType {

    // First in propOrder, so these elements precede IdDocumento in the output even when the list
    // is filled after the other setters.
    @XmlElement(name = "RiferimentoNumeroLinea")
    protected List<Integer> riferimentoNumeroLinea;
    @XmlElement(name = "IdDocumento", required = true)
    protected String idDocumento;
    @XmlElement(name = "Data")
    protected XMLGregorianCalendar data;
    // Stored as a string, so an item number keeps any leading zeros; for example, 007 stays 007.
    @XmlElement(name = "NumItem")
    protected String numItem;
    @XmlElement(name = "CodiceCommessaConvenzione")
    protected String codiceCommessaConvenzione;
    @XmlElement(name = "CodiceCUP")
    protected String codiceCUP;
    @XmlElement(name = "CodiceCIG")
    protected String codiceCIG;

    // There is no setter. The returned list is the field itself, so adding to it changes this
    // object, and an empty list produces no elements.
    public List<Integer> getRiferimentoNumeroLinea() {
        if (riferimentoNumeroLinea == null) {
            riferimentoNumeroLinea = new ArrayList<>();
        }
        return riferimentoNumeroLinea;
    }

    public String getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(String value) {
        this.idDocumento = value;
    }

    public XMLGregorianCalendar getData() {
        return data;
    }

    public void setData(XMLGregorianCalendar value) {
        this.data = value;
    }

    public String getNumItem() {
        return numItem;
    }

    public void setNumItem(String value) {
        this.numItem = value;
    }

    public String getCodiceCommessaConvenzione() {
        return codiceCommessaConvenzione;
    }

    public void setCodiceCommessaConvenzione(String value) {
        this.codiceCommessaConvenzione = value;
    }

    public String getCodiceCUP() {
        return codiceCUP;
    }

    public void setCodiceCUP(String value) {
        this.codiceCUP = value;
    }

    public String getCodiceCIG() {
        return codiceCIG;
    }

    public void setCodiceCIG(String value) {
        this.codiceCIG = value;
    }

}
