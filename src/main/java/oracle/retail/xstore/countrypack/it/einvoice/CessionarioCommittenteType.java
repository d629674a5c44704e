/*
 * Holds four party parts as JAXB-mapped fields written in propOrder order: an identity, a seat, an
 * optional establishment and an optional representative. The accessors only read or replace a
 * field reference, with no copying or checks, so the caller alone decides what ends up in the XML.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The buyer: identity, seat, permanent establishment and fiscal representative.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CessionarioCommittenteType", propOrder = {"datiAnagrafici", "sede", "stabileOrganizzazione", "rappresentanteFiscale"})
public class CessionarioCommittenteType {

    // In DatiAnagraficiCessionarioType both IdFiscaleIVA and CodiceFiscale are optional, unlike
    // the identity type used by CedentePrestatoreType, where IdFiscaleIVA is required.
    @XmlElement(name = "DatiAnagrafici", required = true)
    protected DatiAnagraficiCessionarioType datiAnagrafici;
    @XmlElement(name = "Sede", required = true)
    protected IndirizzoType sede;
    @XmlElement(name = "StabileOrganizzazione")
    protected IndirizzoType stabileOrganizzazione;
    // Optional; when it is null, no RappresentanteFiscale element is written.
    @XmlElement(name = "RappresentanteFiscale")
    protected RappresentanteFiscaleCessionarioType rappresentanteFiscale;

    public DatiAnagraficiCessionarioType getDatiAnagrafici() {
        return datiAnagrafici;
    }

    public void setDatiAnagrafici(DatiAnagraficiCessionarioType value) {
        this.datiAnagrafici = value;
    }

    public IndirizzoType getSede() {
        return sede;
    }

    public void setSede(IndirizzoType value) {
        this.sede = value;
    }

    public IndirizzoType getStabileOrganizzazione() {
        return stabileOrganizzazione;
    }

    public void setStabileOrganizzazione(IndirizzoType value) {
        this.stabileOrganizzazione = value;
    }

    public RappresentanteFiscaleCessionarioType getRappresentanteFiscale() {
        return rappresentanteFiscale;
    }

    public void setRappresentanteFiscale(RappresentanteFiscaleCessionarioType value) {
        this.rappresentanteFiscale = value;
    }

}
