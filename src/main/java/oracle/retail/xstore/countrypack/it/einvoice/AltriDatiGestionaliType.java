/*
 * Binds one entry of additional line data: a required TipoDato and up to three reference values of
 * different kinds, a text, a number and a date. Nothing here limits how many of the reference
 * fields are set, and each non-null one is written in propOrder order.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Other data of a line: a kind with a text, number or date.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AltriDatiGestionaliType", propOrder = {"tipoDato", "riferimentoTesto", "riferimentoNumero", "riferimentoData"})
public class AltriDatiGestionaliType {

    @XmlElement(name = "TipoDato", required = true)
    protected String tipoDato;
    @XmlElement(name = "RiferimentoTesto")
    protected String riferimentoTesto;
    // BigDecimal keeps its scale when printed, so a value built from "1.50" is written as 1.50 and
    // one built from "1.5" as 1.5.
    @XmlElement(name = "RiferimentoNumero")
    protected BigDecimal riferimentoNumero;
    // XMLGregorianCalendar writes only the fields set on it, so a value with its time fields left
    // undefined goes out in date-only form.
    @XmlElement(name = "RiferimentoData")
    protected XMLGregorianCalendar riferimentoData;

    public String getTipoDato() {
        return tipoDato;
    }

    public void setTipoDato(String value) {
        this.tipoDato = value;
    }

    public String getRiferimentoTesto() {
        return riferimentoTesto;
    }

    public void setRiferimentoTesto(String value) {
        this.riferimentoTesto = value;
    }

    public BigDecimal getRiferimentoNumero() {
        return riferimentoNumero;
    }

    public void setRiferimentoNumero(BigDecimal value) {
        this.riferimentoNumero = value;
    }

    public XMLGregorianCalendar getRiferimentoData() {
        return riferimentoData;
    }

    public void setRiferimentoData(XMLGregorianCalendar value) {
        this.riferimentoData = value;
    }

}
