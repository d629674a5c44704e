/*
 * Maps one infCFe XML element to and from Java objects through JAXB field access. It holds a
 * required chCanc attribute and five child elements, which JAXB writes in the order ide, emit,
 * dest, total, infAdic as fixed by propOrder. Ide carries three strings and Dest carries two.
 * Emit, Total and InfAdic declare no properties, so they stand only for empty child elements. The
 * accessors read and write the protected fields with no checks, so a caller creates each nested
 * object and sets it before marshalling.
 */
package br.sat_0_07;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The infCFe group of a CF-e SAT cancellation (layout 0.07): the key of the sale it cancels, with the identification and the recipient.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InfCFe", propOrder = { "ide", "emit", "dest", "total", "infAdic" })
public class InfCFe {

    // Bound as an attribute of the element rather than a child, and marked mandatory for schema
    // generation; the setter itself still accepts null.
    @XmlAttribute(name = "chCanc", required = true)
    protected String chCanc;
    @XmlElement(name = "ide", required = true)
    protected InfCFe.Ide ide;
    @XmlElement(name = "emit", required = true)
    protected InfCFe.Emit emit;
    @XmlElement(name = "dest", required = true)
    protected InfCFe.Dest dest;
    @XmlElement(name = "total", required = true)
    protected InfCFe.Total total;
    @XmlElement(name = "infAdic", required = true)
    protected InfCFe.InfAdic infAdic;

    public String getChCanc() {
        return chCanc;
    }

    public void setChCanc(String value) {
        this.chCanc = value;
    }

    public InfCFe.Ide getIde() {
        return ide;
    }

    public void setIde(InfCFe.Ide value) {
        this.ide = value;
    }

    public InfCFe.Emit getEmit() {
        return emit;
    }

    public void setEmit(InfCFe.Emit value) {
        this.emit = value;
    }

    public InfCFe.Dest getDest() {
        return dest;
    }

    public void setDest(InfCFe.Dest value) {
        this.dest = value;
    }

    public InfCFe.Total getTotal() {
        return total;
    }

    public void setTotal(InfCFe.Total value) {
        this.total = value;
    }

    public InfCFe.InfAdic getInfAdic() {
        return infAdic;
    }

    public void setInfAdic(InfCFe.InfAdic value) {
        this.infAdic = value;
    }

    // The empty type name makes this an anonymous type usable only nested here; CPF is written
    // before CNPJ, and both are kept as unvalidated strings.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "CPF", "CNPJ" })
    public static class Dest {

        @XmlElement(name = "CPF", required = true)
        protected String CPF;
        @XmlElement(name = "CNPJ", required = true)
        protected String CNPJ;

        public String getCPF() {
            return CPF;
        }

        public void setCPF(String value) {
            this.CPF = value;
        }

        public String getCNPJ() {
            return CNPJ;
        }

        public void setCNPJ(String value) {
            this.CNPJ = value;
        }
    }

    // Declares no properties, so an instance marshals to an empty emit element and any children
    // read from XML have no field to bind to.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {  })
    public static class Emit {

    }

    // The three children go out in the order CNPJ, signAC, numeroCaixa; all are plain strings, so
    // any format or length rule has to be enforced by the caller.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "CNPJ", "signAC", "numeroCaixa" })
    public static class Ide {

        @XmlElement(name = "CNPJ", required = true)
        protected String CNPJ;
        @XmlElement(name = "signAC", required = true)
        protected String signAC;
        @XmlElement(name = "numeroCaixa", required = true)
        protected String numeroCaixa;

        public String getCNPJ() {
            return CNPJ;
        }

        public void setCNPJ(String value) {
            this.CNPJ = value;
        }

        public String getSignAC() {
            return signAC;
        }

        public void setSignAC(String value) {
            this.signAC = value;
        }

        public String getNumeroCaixa() {
            return numeroCaixa;
        }

        public void setNumeroCaixa(String value) {
            this.numeroCaixa = value;
        }
    }

    // Like Emit, has no fields and only yields an empty infAdic element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {  })
    public static class InfAdic {

    }

    // Has no fields, so setting it only makes an empty total element appear.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {  })
    public static class Total {

    }
}
