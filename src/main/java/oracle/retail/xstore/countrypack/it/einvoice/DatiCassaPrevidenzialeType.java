/*
 * Holds one contribution record of eight elements in propOrder order, four of them required
 * (TipoCassa, AlCassa, ImportoContributoCassa, AliquotaIVA). The BigDecimal values are stored as
 * given. Nothing computes ImportoContributoCassa from AlCassa and ImponibileCassa or checks that
 * they agree, so the caller must set consistent values.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A pension fund contribution.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiCassaPrevidenzialeType", propOrder = {"tipoCassa", "alCassa", "importoContributoCassa", "imponibileCassa", "aliquotaIVA", "ritenuta", "natura", "riferimentoAmministrazione"})
public class DatiCassaPrevidenzialeType {

    @XmlElement(name = "TipoCassa", required = true)
    protected String tipoCassa;
    // Stored and written with its scale as set, so 4 and 4.00 produce different text in the XML.
    @XmlElement(name = "AlCassa", required = true)
    protected BigDecimal alCassa;
    @XmlElement(name = "ImportoContributoCassa", required = true)
    protected BigDecimal importoContributoCassa;
    @XmlElement(name = "ImponibileCassa")
    protected BigDecimal imponibileCassa;
    // Required, so it must be set even for a zero rate; BigDecimal.ZERO is written as 0, not 0.00.
    @XmlElement(name = "AliquotaIVA", required = true)
    protected BigDecimal aliquotaIVA;
    // Ritenuta is a plain string and Natura an object of NaturaType; no check here ties either of
    // them to AliquotaIVA.
    @XmlElement(name = "Ritenuta")
    protected String ritenuta;
    @XmlElement(name = "Natura")
    protected NaturaType natura;
    @XmlElement(name = "RiferimentoAmministrazione")
    protected String riferimentoAmministrazione;

    public String getTipoCassa() {
        return tipoCassa;
    }

    public void setTipoCassa(String value) {
        this.tipoCassa = value;
    }

    public BigDecimal getAlCassa() {
        return alCassa;
    }

    public void setAlCassa(BigDecimal value) {
        this.alCassa = value;
    }

    public BigDecimal getImportoContributoCassa() {
        return importoContributoCassa;
    }

    public void setImportoContributoCassa(BigDecimal value) {
        this.importoContributoCassa = value;
    }

    public BigDecimal getImponibileCassa() {
        return imponibileCassa;
    }

    public void setImponibileCassa(BigDecimal value) {
        this.imponibileCassa = value;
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

}
