/*
 * Binds a register entry for JAXB: office, register number, optional share capital, optional
 * sole-member flag and liquidation status, written from the fields in propOrder order.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The entry in the economic and administrative register.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscrizioneREAType", propOrder = {"ufficio", "numeroREA", "capitaleSociale", "socioUnico", "statoLiquidazione"})
public class IscrizioneREAType {

    @XmlElement(name = "Ufficio", required = true)
    protected String ufficio;
    @XmlElement(name = "NumeroREA", required = true)
    protected String numeroREA;
    // Share capital is written as the BigDecimal's plain string, so its scale shows: 10000 with
    // scale 2 is written 10000.00.
    @XmlElement(name = "CapitaleSociale")
    protected BigDecimal capitaleSociale;
    // SocioUnico and StatoLiquidazione are plain Strings, so this class does not restrict the
    // codes they hold. Only StatoLiquidazione is marked required.
    @XmlElement(name = "SocioUnico")
    protected String socioUnico;
    @XmlElement(name = "StatoLiquidazione", required = true)
    protected String statoLiquidazione;

    public String getUfficio() {
        return ufficio;
    }

    public void setUfficio(String value) {
        this.ufficio = value;
    }

    public String getNumeroREA() {
        return numeroREA;
    }

    public void setNumeroREA(String value) {
        this.numeroREA = value;
    }

    public BigDecimal getCapitaleSociale() {
        return capitaleSociale;
    }

    public void setCapitaleSociale(BigDecimal value) {
        this.capitaleSociale = value;
    }

    public String getSocioUnico() {
        return socioUnico;
    }

    public void setSocioUnico(String value) {
        this.socioUnico = value;
    }

    public String getStatoLiquidazione() {
        return statoLiquidazione;
    }

    public void setStatoLiquidazione(String value) {
        this.statoLiquidazione = value;
    }

}
