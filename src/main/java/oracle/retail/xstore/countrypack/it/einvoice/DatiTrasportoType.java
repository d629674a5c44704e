/*
 * Binds the transport block for JAXB: carrier data, means and reason of transport, package count,
 * description, weight unit, gross and net weights, pickup, start and delivery times, and the
 * delivery terms and address. Every element is optional, so any field left null is left out of the
 * XML, and the rest appear in propOrder order. The accessors only store and return references.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The transport of the goods.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiTrasportoType", propOrder = {"datiAnagraficiVettore", "mezzoTrasporto", "causaleTrasporto", "numeroColli", "descrizione", "unitaMisuraPeso", "pesoLordo", "pesoNetto", "dataOraRitiro", "dataInizioTrasporto", "tipoResa", "indirizzoResa", "dataOraConsegna"})
public class DatiTrasportoType {

    // Carrier and delivery address are nested objects held by reference, and their own fields
    // decide what is written inside these elements.
    @XmlElement(name = "DatiAnagraficiVettore")
    protected DatiAnagraficiVettoreType datiAnagraficiVettore;
    @XmlElement(name = "MezzoTrasporto")
    protected String mezzoTrasporto;
    @XmlElement(name = "CausaleTrasporto")
    protected String causaleTrasporto;
    // Integer rather than int, so an unset count stays null and is omitted, where a primitive
    // would always write 0.
    @XmlElement(name = "NumeroColli")
    protected Integer numeroColli;
    @XmlElement(name = "Descrizione")
    protected String descrizione;
    // The unit is free text kept apart from the two weights, which are separate values that are
    // not compared with each other here.
    @XmlElement(name = "UnitaMisuraPeso")
    protected String unitaMisuraPeso;
    // Weights are written as the BigDecimal's plain string, so scale is kept: 12.5 set with scale
    // 2 is written 12.50.
    @XmlElement(name = "PesoLordo")
    protected BigDecimal pesoLordo;
    @XmlElement(name = "PesoNetto")
    protected BigDecimal pesoNetto;
    // Each XMLGregorianCalendar is written in its own lexical form. A value with only year, month
    // and day set prints as a date, while one with time fields prints as a date-time, and the
    // element name does not force either.
    @XmlElement(name = "DataOraRitiro")
    protected XMLGregorianCalendar dataOraRitiro;
    @XmlElement(name = "DataInizioTrasporto")
    protected XMLGregorianCalendar dataInizioTrasporto;
    @XmlElement(name = "TipoResa")
    protected String tipoResa;
    @XmlElement(name = "IndirizzoResa")
    protected IndirizzoType indirizzoResa;
    // Delivery time follows the delivery terms and address in propOrder, so it is the last element
    // of the block.
    @XmlElement(name = "DataOraConsegna")
    protected XMLGregorianCalendar dataOraConsegna;

    public DatiAnagraficiVettoreType getDatiAnagraficiVettore() {
        return datiAnagraficiVettore;
    }

    public void setDatiAnagraficiVettore(DatiAnagraficiVettoreType value) {
        this.datiAnagraficiVettore = value;
    }

    public String getMezzoTrasporto() {
        return mezzoTrasporto;
    }

    public void setMezzoTrasporto(String value) {
        this.mezzoTrasporto = value;
    }

    public String getCausaleTrasporto() {
        return causaleTrasporto;
    }

    public void setCausaleTrasporto(String value) {
        this.causaleTrasporto = value;
    }

    public Integer getNumeroColli() {
        return numeroColli;
    }

    public void setNumeroColli(Integer value) {
        this.numeroColli = value;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    public String getUnitaMisuraPeso() {
        return unitaMisuraPeso;
    }

    public void setUnitaMisuraPeso(String value) {
        this.unitaMisuraPeso = value;
    }

    public BigDecimal getPesoLordo() {
        return pesoLordo;
    }

    public void setPesoLordo(BigDecimal value) {
        this.pesoLordo = value;
    }

    public BigDecimal getPesoNetto() {
        return pesoNetto;
    }

    public void setPesoNetto(BigDecimal value) {
        this.pesoNetto = value;
    }

    public XMLGregorianCalendar getDataOraRitiro() {
        return dataOraRitiro;
    }

    public void setDataOraRitiro(XMLGregorianCalendar value) {
        this.dataOraRitiro = value;
    }

    public XMLGregorianCalendar getDataInizioTrasporto() {
        return dataInizioTrasporto;
    }

    public void setDataInizioTrasporto(XMLGregorianCalendar value) {
        this.dataInizioTrasporto = value;
    }

    public String getTipoResa() {
        return tipoResa;
    }

    public void setTipoResa(String value) {
        this.tipoResa = value;
    }

    public IndirizzoType getIndirizzoResa() {
        return indirizzoResa;
    }

    public void setIndirizzoResa(IndirizzoType value) {
        this.indirizzoResa = value;
    }

    public XMLGregorianCalendar getDataOraConsegna() {
        return dataOraConsegna;
    }

    public void setDataOraConsegna(XMLGregorianCalendar value) {
        this.dataOraConsegna = value;
    }

}
