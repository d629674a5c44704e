/*
 * Holds a required string flag and an optional amount, written in that order.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The stamp duty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiBolloType", propOrder = {"bolloVirtuale", "importoBollo"})
public class DatiBolloType {

    @XmlElement(name = "BolloVirtuale", required = true)
    protected String bolloVirtuale;
    // Written in BigDecimal's plain form with its scale kept, so new BigDecimal("2.00") appears as
    // 2.00, and a null value omits the element.
    @XmlElement(name = "ImportoBollo")
    protected BigDecimal importoBollo;

    public String getBolloVirtuale() {
        return bolloVirtuale;
    }

    public void setBolloVirtuale(String value) {
        this.bolloVirtuale = value;
    }

    public BigDecimal getImportoBollo() {
        return importoBollo;
    }

    public void setImportoBollo(BigDecimal value) {
        this.importoBollo = value;
    }

}
