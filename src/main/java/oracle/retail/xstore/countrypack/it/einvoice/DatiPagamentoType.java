/*
 * Holds one payment-terms block for JAXB: a single terms string and any number of payment entries,
 * bound by field and written in propOrder order. There is no setter for the entries, so they are
 * added through the list returned by getDettaglioPagamento.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The payment terms and their instalments.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiPagamentoType", propOrder = {"condizioniPagamento", "dettaglioPagamento"})
public class DatiPagamentoType {

    @XmlElement(name = "CondizioniPagamento", required = true)
    protected String condizioniPagamento;
    @XmlElement(name = "DettaglioPagamento")
    protected List<DettaglioPagamentoType> dettaglioPagamento;

    public String getCondizioniPagamento() {
        return condizioniPagamento;
    }

    public void setCondizioniPagamento(String value) {
        this.condizioniPagamento = value;
    }

    // Creates the list on first call and returns that same list, so adding to it changes this
    // object. A list never created stays null and writes no DettaglioPagamento elements.
    public List<DettaglioPagamentoType> getDettaglioPagamento() {
        if (dettaglioPagamento == null) {
            dettaglioPagamento = new ArrayList<>();
        }
        return dettaglioPagamento;
    }

}
