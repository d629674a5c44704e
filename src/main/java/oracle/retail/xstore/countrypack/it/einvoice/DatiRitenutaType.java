/*
 * Binds one withholding-tax block for JAXB: type, amount, rate and payment reason, written
 * directly from the fields in propOrder order.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A withholding tax.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiRitenutaType", propOrder = {"tipoRitenuta", "importoRitenuta", "aliquotaRitenuta", "causalePagamento"})
public class DatiRitenutaType {

    // All four elements are marked required, but that flag only shapes a generated schema, and a
    // field left null is simply left out of the output.
    @XmlElement(name = "TipoRitenuta", required = true)
    protected String tipoRitenuta;
    // Amount and rate are independent values: nothing here derives the amount from the rate, so
    // callers set both.
    @XmlElement(name = "ImportoRitenuta", required = true)
    protected BigDecimal importoRitenuta;
    @XmlElement(name = "AliquotaRitenuta", required = true)
    protected BigDecimal aliquotaRitenuta;
    @XmlElement(name = "CausalePagamento", required = true)
    protected String causalePagamento;

    public String getTipoRitenuta() {
        return tipoRitenuta;
    }

    public void setTipoRitenuta(String value) {
        this.tipoRitenuta = value;
    }

    public BigDecimal getImportoRitenuta() {
        return importoRitenuta;
    }

    public void setImportoRitenuta(BigDecimal value) {
        this.importoRitenuta = value;
    }

    public BigDecimal getAliquotaRitenuta() {
        return aliquotaRitenuta;
    }

    public void setAliquotaRitenuta(BigDecimal value) {
        this.aliquotaRitenuta = value;
    }

    public String getCausalePagamento() {
        return causalePagamento;
    }

    public void setCausalePagamento(String value) {
        this.causalePagamento = value;
    }

}
