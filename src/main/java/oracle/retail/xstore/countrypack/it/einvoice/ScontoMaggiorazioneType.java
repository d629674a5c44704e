/*
 * Describes one discount or surcharge as the elements Tipo, Percentuale and Importo, which JAXB
 * writes in that order through the fields. Tipo is free text, so nothing limits it to the two
 * codes the class comment names.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A discount (SC) or a surcharge (MG), as a percentage or an amount.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScontoMaggiorazioneType", propOrder = {"tipo", "percentuale", "importo"})
public class ScontoMaggiorazioneType {

    @XmlElement(name = "Tipo", required = true)
    protected String tipo;
    // Both amounts are optional and independent. Nothing derives Importo from Percentuale, and a
    // null one is left out of the XML.
    @XmlElement(name = "Percentuale")
    protected BigDecimal percentuale;
    @XmlElement(name = "Importo")
    protected BigDecimal importo;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String value) {
        this.tipo = value;
    }

    public BigDecimal getPercentuale() {
        return percentuale;
    }

    public void setPercentuale(BigDecimal value) {
        this.percentuale = value;
    }

    public BigDecimal getImporto() {
        return importo;
    }

    public void setImporto(BigDecimal value) {
        this.importo = value;
    }

}
