/*
 * Binds one VAT summary block for JAXB: rate, optional nature, ancillary costs and rounding,
 * taxable amount, tax, chargeability and a legal reference. JAXB reads and writes the fields
 * directly and emits them in propOrder order, so reordering that array reorders the XML. The plain
 * getters and setters share the fields with calling code, and nothing here computes or checks the
 * tax against the taxable amount.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The summary of one VAT rate (or nature): taxable amount and tax.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiRiepilogoType", propOrder = {"aliquotaIVA", "natura", "speseAccessorie", "arrotondamento", "imponibileImporto", "imposta", "esigibilitaIVA", "riferimentoNormativo"})
public class DatiRiepilogoType {

    // Each BigDecimal here is written as its plain string, so the scale the caller sets shows in
    // the XML: a rate of 22 with scale 2 comes out as 22.00.
    @XmlElement(name = "AliquotaIVA", required = true)
    protected BigDecimal aliquotaIVA;
    // Optional, so a null nature is omitted rather than written empty. The required flag on
    // AliquotaIVA only marks it mandatory in a generated schema and is not checked when
    // marshalling.
    @XmlElement(name = "Natura")
    protected NaturaType natura;
    @XmlElement(name = "SpeseAccessorie")
    protected BigDecimal speseAccessorie;
    @XmlElement(name = "Arrotondamento")
    protected BigDecimal arrotondamento;
    @XmlElement(name = "ImponibileImporto", required = true)
    protected BigDecimal imponibileImporto;
    @XmlElement(name = "Imposta", required = true)
    protected BigDecimal imposta;
    @XmlElement(name = "EsigibilitaIVA")
    protected String esigibilitaIVA;
    @XmlElement(name = "RiferimentoNormativo")
    protected String riferimentoNormativo;

    public BigDecimal getAliquotaIVA() {
        return aliquotaIVA;
    }

    public void setAliquotaIVA(BigDecimal value) {
        this.aliquotaIVA = value;
    }

    public NaturaType getNatura() {
        return natura;
    }

    public void setNatura(NaturaType value) {
        this.natura = value;
    }

    public BigDecimal getSpeseAccessorie() {
        return speseAccessorie;
    }

    public void setSpeseAccessorie(BigDecimal value) {
        this.speseAccessorie = value;
    }

    public BigDecimal getArrotondamento() {
        return arrotondamento;
    }

    public void setArrotondamento(BigDecimal value) {
        this.arrotondamento = value;
    }

    public BigDecimal getImponibileImporto() {
        return imponibileImporto;
    }

    public void setImponibileImporto(BigDecimal value) {
        this.imponibileImporto = value;
    }

    public BigDecimal getImposta() {
        return imposta;
    }

    public void setImposta(BigDecimal value) {
        this.imposta = value;
    }

    public String getEsigibilitaIVA() {
        return esigibilitaIVA;
    }

    public void setEsigibilitaIVA(String value) {
        this.esigibilitaIVA = value;
    }

    public String getRiferimentoNormativo() {
        return riferimentoNormativo;
    }

    public void setRiferimentoNormativo(String value) {
        this.riferimentoNormativo = value;
    }

}
