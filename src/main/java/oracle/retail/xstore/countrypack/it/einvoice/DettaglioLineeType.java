/*
 * Binds one invoice line for JAXB: line number, optional supply type, item codes, description,
 * quantity and unit, a period, unit price, discounts or surcharges, total price, VAT rate,
 * withholding flag, nature, an administration reference and extra management data. Fields are
 * bound directly and written in propOrder order. Scalar values use getters and setters, while the
 * three repeating parts are reached through lazily created lists that callers fill in place. No
 * value is computed from another.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One line: number, description, quantity, prices, VAT rate or nature, other data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DettaglioLineeType", propOrder = {"numeroLinea", "tipoCessionePrestazione", "codiceArticolo", "descrizione", "quantita", "unitaMisura", "dataInizioPeriodo", "dataFinePeriodo", "prezzoUnitario", "scontoMaggiorazione", "prezzoTotale", "aliquotaIVA", "ritenuta", "natura", "riferimentoAmministrazione", "altriDatiGestionali"})
public class DettaglioLineeType {

    // A primitive int, so it is always written: a line whose number is never set comes out with
    // NumeroLinea 0.
    @XmlElement(name = "NumeroLinea", required = true)
    protected int numeroLinea;
    @XmlElement(name = "TipoCessionePrestazione")
    protected String tipoCessionePrestazione;
    // The three List fields have no setters. Each stays null until its getter runs, and a null or
    // empty list writes no elements at all.
    @XmlElement(name = "CodiceArticolo")
    protected List<CodiceArticoloType> codiceArticolo;
    @XmlElement(name = "Descrizione", required = true)
    protected String descrizione;
    // Quantity and unit are optional and independent, so a null quantity is omitted even when a
    // unit is set.
    @XmlElement(name = "Quantita")
    protected BigDecimal quantita;
    @XmlElement(name = "UnitaMisura")
    protected String unitaMisura;
    // The period bounds are separate calendars with no ordering check here, and each is written in
    // the lexical form that its own set fields give.
    @XmlElement(name = "DataInizioPeriodo")
    protected XMLGregorianCalendar dataInizioPeriodo;
    @XmlElement(name = "DataFinePeriodo")
    protected XMLGregorianCalendar dataFinePeriodo;
    @XmlElement(name = "PrezzoUnitario", required = true)
    protected BigDecimal prezzoUnitario;
    @XmlElement(name = "ScontoMaggiorazione")
    protected List<ScontoMaggiorazioneType> scontoMaggiorazione;
    // Total price is stored as given and is not derived from quantity, unit price and discounts.
    // For 2 units at 10.00 with a 1.00 discount, nothing here produces 19.00; the caller sets it.
    @XmlElement(name = "PrezzoTotale", required = true)
    protected BigDecimal prezzoTotale;
    // AliquotaIVA is a required BigDecimal written with its scale, while Natura is optional. The
    // summary type has its own fields of the same names, and nothing links the two.
    @XmlElement(name = "AliquotaIVA", required = true)
    protected BigDecimal aliquotaIVA;
    // Ritenuta is a plain String, so this class does not limit its values.
    @XmlElement(name = "Ritenuta")
    protected String ritenuta;
    @XmlElement(name = "Natura")
    protected NaturaType natura;
    @XmlElement(name = "RiferimentoAmministrazione")
    protected String riferimentoAmministrazione;
    @XmlElement(name = "AltriDatiGestionali")
    protected List<AltriDatiGestionaliType> altriDatiGestionali;

    public int getNumeroLinea() {
        return numeroLinea;
    }

    public void setNumeroLinea(int value) {
        this.numeroLinea = value;
    }

    public String getTipoCessionePrestazione() {
        return tipoCessionePrestazione;
    }

    public void setTipoCessionePrestazione(String value) {
        this.tipoCessionePrestazione = value;
    }

    // Returns the live list, creating it once. Entries added to it are what JAXB writes, in list
    // order, as repeated CodiceArticolo elements.
    public List<CodiceArticoloType> getCodiceArticolo() {
        if (codiceArticolo == null) {
            codiceArticolo = new ArrayList<>();
        }
        return codiceArticolo;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    public BigDecimal getQuantita() {
        return quantita;
    }

    public void setQuantita(BigDecimal value) {
        this.quantita = value;
    }

    public String getUnitaMisura() {
        return unitaMisura;
    }

    public void setUnitaMisura(String value) {
        this.unitaMisura = value;
    }

    public XMLGregorianCalendar getDataInizioPeriodo() {
        return dataInizioPeriodo;
    }

    public void setDataInizioPeriodo(XMLGregorianCalendar value) {
        this.dataInizioPeriodo = value;
    }

    public XMLGregorianCalendar getDataFinePeriodo() {
        return dataFinePeriodo;
    }

    public void setDataFinePeriodo(XMLGregorianCalendar value) {
        this.dataFinePeriodo = value;
    }

    public BigDecimal getPrezzoUnitario() {
        return prezzoUnitario;
    }

    public void setPrezzoUnitario(BigDecimal value) {
        this.prezzoUnitario = value;
    }

    public List<ScontoMaggiorazioneType> getScontoMaggiorazione() {
        if (scontoMaggiorazione == null) {
            scontoMaggiorazione = new ArrayList<>();
        }
        return scontoMaggiorazione;
    }

    public BigDecimal getPrezzoTotale() {
        return prezzoTotale;
    }

    public void setPrezzoTotale(BigDecimal value) {
        this.prezzoTotale = value;
    }

    public BigDecimal getAliquotaIVA() {
        return aliquotaIVA;
    }

    public void setAliquotaIVA(BigDecimal value) {
        this.aliquotaIVA = value;
    }

    public String getRitenuta() {
        return ritenuta;
    }

    public void setRitenuta(String value) {
        this.ritenuta = value;
    }

    public NaturaType getNatura() {
        return natura;
    }

    public void setNatura(NaturaType value) {
        this.natura = value;
    }

    public String getRiferimentoAmministrazione() {
        return riferimentoAmministrazione;
    }

    public void setRiferimentoAmministrazione(String value) {
        this.riferimentoAmministrazione = value;
    }

    public List<AltriDatiGestionaliType> getAltriDatiGestionali() {
        if (altriDatiGestionali == null) {
            altriDatiGestionali = new ArrayList<>();
        }
        return altriDatiGestionali;
    }

}
