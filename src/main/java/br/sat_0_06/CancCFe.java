/*
 * Builds a cancellation batch as a JAXB object tree. CancCFe wraps one LoteCFeCanc, whose list
 * holds one CFeCanc per cancelled coupon, and each CFeCanc carries an InfCFe with the chCanc
 * attribute and the ide, emit, dest, total and infAdic children. A caller builds the tree top down
 * with the setters and by adding to the live list that getCFeCanc returns, then hands the root to
 * a JAXB marshaller; unmarshalling fills the same fields directly. No method here validates,
 * formats or copies a value, so whether each part is present and well formed rests with the
 * caller.
 */
package br.sat_0_06;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A batch of CF-e SAT cancellations (layout 0.06).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CancCFe", propOrder = { "LoteCFeCanc" })
public class CancCFe {

    // The one batch this root carries. No code here creates it, so setLoteCFeCanc must be called
    // before marshalling; the required flag marks the element mandatory in schema terms and is not
    // checked by this class.
    @XmlElement(name = "LoteCFeCanc", required = true)
    protected CancCFe.LoteCFeCanc LoteCFeCanc;

    public CancCFe.LoteCFeCanc getLoteCFeCanc() {
        return LoteCFeCanc;
    }

    public void setLoteCFeCanc(CancCFe.LoteCFeCanc value) {
        this.LoteCFeCanc = value;
    }

    // Anonymous type (empty XmlType name): the element is named LoteCFeCanc by the field that
    // holds it, so renaming this class leaves the XML unchanged.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "CFeCanc" })
    public static class LoteCFeCanc {

        @XmlElement(name = "CFeCanc")
        protected List<CancCFe.LoteCFeCanc.CFeCanc> CFeCanc;

        // Creates the list on the first call and returns that same live list afterwards. There is
        // no setter, so coupons are added to the returned list, and they marshal in insertion
        // order: adding A then B gives two CFeCanc elements, A first. If this is never called, the
        // field stays null and no CFeCanc is written.
        public List<CancCFe.LoteCFeCanc.CFeCanc> getCFeCanc() {
            if (CFeCanc == null) {
                CFeCanc = new ArrayList<>();
            }
            return CFeCanc;
        }

        // One cancelled coupon. Its only child is infCFe, which holds the data.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "infCFe" })
        public static class CFeCanc {

            @XmlElement(name = "infCFe", required = true)
            protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe infCFe;

            public CancCFe.LoteCFeCanc.CFeCanc.InfCFe getInfCFe() {
                return infCFe;
            }

            public void setInfCFe(CancCFe.LoteCFeCanc.CFeCanc.InfCFe value) {
                this.infCFe = value;
            }

            // propOrder fixes the output order as ide, emit, dest, total, infAdic, whatever order
            // the setters were called in. Each name in it must match a bound field, or JAXB
            // rejects the class.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "ide", "emit", "dest", "total", "infAdic" })
            public static class InfCFe {

                // Bound as an attribute, so it is written inside the infCFe start tag and is not
                // part of propOrder.
                @XmlAttribute(name = "chCanc", required = true)
                protected String chCanc;
                @XmlElement(name = "ide", required = true)
                protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide ide;
                @XmlElement(name = "emit", required = true)
                protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Emit emit;
                @XmlElement(name = "dest", required = true)
                protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Dest dest;
                @XmlElement(name = "total", required = true)
                protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Total total;
                @XmlElement(name = "infAdic", required = true)
                protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe.InfAdic infAdic;

                public String getChCanc() {
                    return chCanc;
                }

                public void setChCanc(String value) {
                    this.chCanc = value;
                }

                // Getters here return the held child itself, so a child can still be filled after
                // it is attached. Setters replace the whole child and drop anything built under
                // the old one.
                public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide getIde() {
                    return ide;
                }

                public void setIde(CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide value) {
                    this.ide = value;
                }

                public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Emit getEmit() {
                    return emit;
                }

                public void setEmit(CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Emit value) {
                    this.emit = value;
                }

                public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Dest getDest() {
                    return dest;
                }

                public void setDest(CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Dest value) {
                    this.dest = value;
                }

                public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Total getTotal() {
                    return total;
                }

                public void setTotal(CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Total value) {
                    this.total = value;
                }

                public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.InfAdic getInfAdic() {
                    return infAdic;
                }

                public void setInfAdic(CancCFe.LoteCFeCanc.CFeCanc.InfCFe.InfAdic value) {
                    this.infAdic = value;
                }

                // CPF and CNPJ are separate String fields, both flagged required. Whichever ones
                // are set are written, CPF first, with no format or length check.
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

                // Has no bound fields of its own, so an instance set into emit produces an empty
                // emit element.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class Emit {


                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class EnderEmit {

                    }
                }

                // Same three fields, order and types as the sale Ide in EnvCFe, but a separate
                // class, so values move between the two only by copying each field.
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

                // No bound fields, so infAdic is written as an empty element whenever an instance
                // is set.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class InfAdic {


                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class ObsFisco {

                    }
                }

                // No bound fields, so the total element carries no content in a cancellation.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class Total {

                }
            }
        }
    }
}
