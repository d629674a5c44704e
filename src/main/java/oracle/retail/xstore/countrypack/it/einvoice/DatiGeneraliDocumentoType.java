/*
 * Holds the general header of one document as JAXB-mapped fields written in the twelve-element
 * propOrder sequence. Four single values are marked required (TipoDocumento, Divisa, Data,
 * Numero). Four repeatable items are lists that are created on first get and filled through the
 * returned list, since they have no setters. Amounts are BigDecimal and stored as given; nothing
 * here adds up lines or checks ImportoTotaleDocumento or Arrotondamento against other data.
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
 * The document's kind, currency, date, number and total, with withholdings, stamp duty and discounts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiGeneraliDocumentoType", propOrder = {"tipoDocumento", "divisa", "data", "numero", "datiRitenuta", "datiBollo", "datiCassaPrevidenziale", "scontoMaggiorazione", "importoTotaleDocumento", "arrotondamento", "causale", "art73"})
public class DatiGeneraliDocumentoType {

    @XmlElement(name = "TipoDocumento", required = true)
    protected TipoDocumentoType tipoDocumento;
    // Stored as a free string with no length or code check.
    @XmlElement(name = "Divisa", required = true)
    protected String divisa;
    @XmlElement(name = "Data", required = true)
    protected XMLGregorianCalendar data;
    @XmlElement(name = "Numero", required = true)
    protected String numero;
    @XmlElement(name = "DatiRitenuta")
    protected List<DatiRitenutaType> datiRitenuta;
    @XmlElement(name = "DatiBollo")
    protected DatiBolloType datiBollo;
    @XmlElement(name = "DatiCassaPrevidenziale")
    protected List<DatiCassaPrevidenzialeType> datiCassaPrevidenziale;
    @XmlElement(name = "ScontoMaggiorazione")
    protected List<ScontoMaggiorazioneType> scontoMaggiorazione;
    // Optional, and written with its scale kept, so a total built as new BigDecimal("10.5")
    // appears as 10.5 rather than 10.50. Callers that need two decimals must call setScale first.
    @XmlElement(name = "ImportoTotaleDocumento")
    protected BigDecimal importoTotaleDocumento;
    @XmlElement(name = "Arrotondamento")
    protected BigDecimal arrotondamento;
    // Each string in the list becomes its own Causale element in list order, so a text split
    // across two entries writes two elements.
    @XmlElement(name = "Causale")
    protected List<String> causale;
    // Plain string; null omits Art73.
    @XmlElement(name = "Art73")
    protected String art73;

    public TipoDocumentoType getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(TipoDocumentoType value) {
        this.tipoDocumento = value;
    }

    public String getDivisa() {
        return divisa;
    }

    public void setDivisa(String value) {
        this.divisa = value;
    }

    public XMLGregorianCalendar getData() {
        return data;
    }

    public void setData(XMLGregorianCalendar value) {
        this.data = value;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String value) {
        this.numero = value;
    }

    // Returns the live list. Clearing or adding to it changes what is written, and an untouched
    // list stays empty and emits nothing.
    public List<DatiRitenutaType> getDatiRitenuta() {
        if (datiRitenuta == null) {
            datiRitenuta = new ArrayList<>();
        }
        return datiRitenuta;
    }

    // A single optional object, unlike the neighbouring lists; null leaves DatiBollo out.
    public DatiBolloType getDatiBollo() {
        return datiBollo;
    }

    public void setDatiBollo(DatiBolloType value) {
        this.datiBollo = value;
    }

    public List<DatiCassaPrevidenzialeType> getDatiCassaPrevidenziale() {
        if (datiCassaPrevidenziale == null) {
            datiCassaPrevidenziale = new ArrayList<>();
        }
        return datiCassaPrevidenziale;
    }

    public List<ScontoMaggiorazioneType> getScontoMaggiorazione() {
        if (scontoMaggiorazione == null) {
            scontoMaggiorazione = new ArrayList<>();
        }
        return scontoMaggiorazione;
    }

    public BigDecimal getImportoTotaleDocumento() {
        return importoTotaleDocumento;
    }

    public void setImportoTotaleDocumento(BigDecimal value) {
        this.importoTotaleDocumento = value;
    }

    public BigDecimal getArrotondamento() {
        return arrotondamento;
    }

    public void setArrotondamento(BigDecimal value) {
        this.arrotondamento = value;
    }

    public List<String> getCausale() {
        if (causale == null) {
            causale = new ArrayList<>();
        }
        return causale;
    }

    public String getArt73() {
        return art73;
    }

    public void setArt73(String value) {
        this.art73 = value;
    }

}
