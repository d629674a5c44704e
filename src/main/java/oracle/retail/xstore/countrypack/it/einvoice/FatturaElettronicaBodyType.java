/*
 * Binds one document body for JAXB: required general data and goods and services data, an optional
 * vehicle block, and repeating payment and attachment blocks, written in propOrder order. Single
 * parts use getters and setters, and the two repeating parts are reached through lazily created
 * lists that callers fill in place.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One document: general data, goods and services, vehicles, payments and attachments.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FatturaElettronicaBodyType", propOrder = {"datiGenerali", "datiBeniServizi", "datiVeicoli", "datiPagamento", "allegati"})
public class FatturaElettronicaBodyType {

    @XmlElement(name = "DatiGenerali", required = true)
    protected DatiGeneraliType datiGenerali;
    // Both required blocks are marked so only for schema generation, and leaving either null makes
    // JAXB omit it when marshalling.
    @XmlElement(name = "DatiBeniServizi", required = true)
    protected DatiBeniServiziType datiBeniServizi;
    @XmlElement(name = "DatiVeicoli")
    protected DatiVeicoliType datiVeicoli;
    @XmlElement(name = "DatiPagamento")
    protected List<DatiPagamentoType> datiPagamento;
    @XmlElement(name = "Allegati")
    protected List<AllegatiType> allegati;

    public DatiGeneraliType getDatiGenerali() {
        return datiGenerali;
    }

    public void setDatiGenerali(DatiGeneraliType value) {
        this.datiGenerali = value;
    }

    public DatiBeniServiziType getDatiBeniServizi() {
        return datiBeniServizi;
    }

    public void setDatiBeniServizi(DatiBeniServiziType value) {
        this.datiBeniServizi = value;
    }

    public DatiVeicoliType getDatiVeicoli() {
        return datiVeicoli;
    }

    public void setDatiVeicoli(DatiVeicoliType value) {
        this.datiVeicoli = value;
    }

    // Creates the list on first call and returns it, so getDatiPagamento().add(...) is how payment
    // blocks are attached. Each entry becomes one DatiPagamento element.
    public List<DatiPagamentoType> getDatiPagamento() {
        if (datiPagamento == null) {
            datiPagamento = new ArrayList<>();
        }
        return datiPagamento;
    }

    public List<AllegatiType> getAllegati() {
        if (allegati == null) {
            allegati = new ArrayList<>();
        }
        return allegati;
    }

}
