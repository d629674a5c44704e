/*
 * Holds eight identity and registration fields of one party as JAXB-mapped fields, written in the
 * propOrder sequence whatever order the setters are called in. Three of them (IdFiscaleIVA,
 * Anagrafica, RegimeFiscale) are marked required and the other five are optional. None is checked
 * here, so a required field left null is silently omitted rather than rejected.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The seller's identity and tax regime.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiAnagraficiCedenteType", propOrder = {"idFiscaleIVA", "codiceFiscale", "anagrafica", "alboProfessionale", "provinciaAlbo", "numeroIscrizioneAlbo", "dataIscrizioneAlbo", "regimeFiscale"})
public class DatiAnagraficiCedenteType {

    // Required here, unlike DatiAnagraficiCessionarioType, where the same element is optional.
    @XmlElement(name = "IdFiscaleIVA", required = true)
    protected IdFiscaleType idFiscaleIVA;
    @XmlElement(name = "CodiceFiscale")
    protected String codiceFiscale;
    @XmlElement(name = "Anagrafica", required = true)
    protected AnagraficaType anagrafica;
    // The four Albo fields are independent optional values. Nothing here keeps them filled
    // together, so a caller can write a registration number without a register name.
    @XmlElement(name = "AlboProfessionale")
    protected String alboProfessionale;
    @XmlElement(name = "ProvinciaAlbo")
    protected String provinciaAlbo;
    @XmlElement(name = "NumeroIscrizioneAlbo")
    protected String numeroIscrizioneAlbo;
    // Written through XMLGregorianCalendar's lexical form, which includes only the fields that are
    // set. A calendar that carries a time or timezone writes those into the element too, so a
    // date-only value needs them left undefined.
    @XmlElement(name = "DataIscrizioneAlbo")
    protected XMLGregorianCalendar dataIscrizioneAlbo;
    @XmlElement(name = "RegimeFiscale", required = true)
    protected RegimeFiscaleType regimeFiscale;

    public IdFiscaleType getIdFiscaleIVA() {
        return idFiscaleIVA;
    }

    public void setIdFiscaleIVA(IdFiscaleType value) {
        this.idFiscaleIVA = value;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String value) {
        this.codiceFiscale = value;
    }

    public AnagraficaType getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(AnagraficaType value) {
        this.anagrafica = value;
    }

    public String getAlboProfessionale() {
        return alboProfessionale;
    }

    public void setAlboProfessionale(String value) {
        this.alboProfessionale = value;
    }

    public String getProvinciaAlbo() {
        return provinciaAlbo;
    }

    public void setProvinciaAlbo(String value) {
        this.provinciaAlbo = value;
    }

    public String getNumeroIscrizioneAlbo() {
        return numeroIscrizioneAlbo;
    }

    public void setNumeroIscrizioneAlbo(String value) {
        this.numeroIscrizioneAlbo = value;
    }

    public XMLGregorianCalendar getDataIscrizioneAlbo() {
        return dataIscrizioneAlbo;
    }

    public void setDataIscrizioneAlbo(XMLGregorianCalendar value) {
        this.dataIscrizioneAlbo = value;
    }

    public RegimeFiscaleType getRegimeFiscale() {
        return regimeFiscale;
    }

    public void setRegimeFiscale(RegimeFiscaleType value) {
        this.regimeFiscale = value;
    }

}
