/*
 * Binds one payment entry for JAXB: optional beneficiary, the payment means, an optional due date,
 * the amount and an optional IBAN, written from the fields in propOrder order.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One payment: means, due date, amount, account.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DettaglioPagamentoType", propOrder = {"beneficiario", "modalitaPagamento", "dataScadenzaPagamento", "importoPagamento", "iban"})
public class DettaglioPagamentoType {

    @XmlElement(name = "Beneficiario")
    protected String beneficiario;
    // Means is typed ModalitaPagamentoType rather than String, so its XML text comes from that
    // type's own binding.
    @XmlElement(name = "ModalitaPagamento", required = true)
    protected ModalitaPagamentoType modalitaPagamento;
    @XmlElement(name = "DataScadenzaPagamento")
    protected XMLGregorianCalendar dataScadenzaPagamento;
    // The amount is written as the BigDecimal's plain string, keeping its scale, and it is not
    // compared with any other amount here.
    @XmlElement(name = "ImportoPagamento", required = true)
    protected BigDecimal importoPagamento;
    // The field is iban, but the element is IBAN and the accessors are getIBAN and setIBAN.
    // propOrder lists field names, so renaming the field means changing that array too, while the
    // element name stays IBAN.
    @XmlElement(name = "IBAN")
    protected String iban;

    public String getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(String value) {
        this.beneficiario = value;
    }

    public ModalitaPagamentoType getModalitaPagamento() {
        return modalitaPagamento;
    }

    public void setModalitaPagamento(ModalitaPagamentoType value) {
        this.modalitaPagamento = value;
    }

    public XMLGregorianCalendar getDataScadenzaPagamento() {
        return dataScadenzaPagamento;
    }

    public void setDataScadenzaPagamento(XMLGregorianCalendar value) {
        this.dataScadenzaPagamento = value;
    }

    public BigDecimal getImportoPagamento() {
        return importoPagamento;
    }

    public void setImportoPagamento(BigDecimal value) {
        this.importoPagamento = value;
    }

    public String getIBAN() {
        return iban;
    }

    public void setIBAN(String value) {
        this.iban = value;
    }

}
