/*
 * Builds one sale batch as a JAXB object tree. EnvCFe holds one LoteCFe, whose list holds CFe
 * coupons, and each coupon wraps an InfCFe with the versaoDadosEnt attribute and, in order, ide,
 * emit, dest, the det item list, total, pgto and infAdic. Each Det pairs a Prod with an Imposto,
 * and Imposto holds one group per tax; each group offers several alternative shapes as separate
 * fields. Callers build the tree with setters and by adding to the lists that the lazy getters
 * return, then marshal the root; unmarshalling writes the fields directly. Leaf values are
 * Strings, apart from the JAXBElement lists, so numbers and codes are written exactly as the
 * caller formats them.
 */
package br.sat_0_06;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * A batch of CF-e SAT sales (layout 0.06) as the mappers build it. Fields, not getters, drive the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnvCFe", propOrder = { "LoteCFe" })
public class EnvCFe {

    // The one batch this root carries. No code here creates it, so setLoteCFe must be called
    // before marshalling; the required flag only marks the element mandatory in schema terms and
    // is not checked by this class.
    @XmlElement(name = "LoteCFe", required = true)
    protected EnvCFe.LoteCFe LoteCFe;

    // Returns the held batch itself, not a copy, so changes made through it reach this root. It is
    // null until setLoteCFe or unmarshalling fills it.
    public EnvCFe.LoteCFe getLoteCFe() {
        return LoteCFe;
    }

    public void setLoteCFe(EnvCFe.LoteCFe value) {
        this.LoteCFe = value;
    }

    // Anonymous type (empty XmlType name): the LoteCFe element name comes from the annotation on
    // the field that holds it. Changing that annotation renames the element; renaming this class
    // does not.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "CFe" })
    public static class LoteCFe {

        // A repeated element with no required flag: zero or more coupons, reached only through
        // getCFe.
        @XmlElement(name = "CFe")
        protected List<EnvCFe.LoteCFe.CFe> CFe;

        // Creates the coupon list on the first call and keeps returning that same live list. There
        // is no setter, so this is the only way to add coupons. Coupons marshal in list order, so
        // adding three gives three CFe elements in that order. If this is never called, the field
        // stays null and no CFe element is written.
        public List<EnvCFe.LoteCFe.CFe> getCFe() {
            if (CFe == null) {
                CFe = new ArrayList<>();
            }
            return CFe;
        }

        // One coupon. It wraps only infCFe, which holds all of the coupon's data.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "infCFe" })
        public static class CFe {

            @XmlElement(name = "infCFe", required = true)
            protected EnvCFe.LoteCFe.CFe.InfCFe infCFe;

            public EnvCFe.LoteCFe.CFe.InfCFe getInfCFe() {
                return infCFe;
            }

            public void setInfCFe(EnvCFe.LoteCFe.CFe.InfCFe value) {
                this.infCFe = value;
            }

            // propOrder fixes the child order whatever order the fields were filled in. For two
            // items the output reads ide, emit, dest, det, det, total, pgto, infAdic. Every name
            // in the list must match a bound field, or JAXB rejects the class.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "ide", "emit", "dest", "det", "total", "pgto", "infAdic" })
            public static class InfCFe {

                // Bound as an attribute of infCFe, so it is written inside the start tag and is
                // left out of propOrder. The string is passed through unchanged.
                @XmlAttribute(name = "versaoDadosEnt", required = true)
                protected String versaoDadosEnt;
                @XmlElement(name = "ide", required = true)
                protected EnvCFe.LoteCFe.CFe.InfCFe.Ide ide;
                @XmlElement(name = "emit", required = true)
                protected EnvCFe.LoteCFe.CFe.InfCFe.Emit emit;
                @XmlElement(name = "dest", required = true)
                protected EnvCFe.LoteCFe.CFe.InfCFe.Dest dest;
                // Unlike its siblings, this field is not flagged required, and it has no setter.
                // It is read and filled only through getDet, so an empty or null list simply
                // yields no det elements.
                @XmlElement(name = "det")
                protected List<EnvCFe.LoteCFe.CFe.InfCFe.Det> det;
                @XmlElement(name = "total", required = true)
                protected EnvCFe.LoteCFe.CFe.InfCFe.Total total;
                @XmlElement(name = "pgto", required = true)
                protected EnvCFe.LoteCFe.CFe.InfCFe.Pgto pgto;
                @XmlElement(name = "infAdic", required = true)
                protected EnvCFe.LoteCFe.CFe.InfCFe.InfAdic infAdic;

                public String getVersaoDadosEnt() {
                    return versaoDadosEnt;
                }

                public void setVersaoDadosEnt(String value) {
                    this.versaoDadosEnt = value;
                }

                // Getters in this class return the held child itself, so a caller may fill a child
                // after attaching it. Setters replace the whole child and drop anything built
                // under the old one.
                public EnvCFe.LoteCFe.CFe.InfCFe.Ide getIde() {
                    return ide;
                }

                public void setIde(EnvCFe.LoteCFe.CFe.InfCFe.Ide value) {
                    this.ide = value;
                }

                public EnvCFe.LoteCFe.CFe.InfCFe.Emit getEmit() {
                    return emit;
                }

                public void setEmit(EnvCFe.LoteCFe.CFe.InfCFe.Emit value) {
                    this.emit = value;
                }

                public EnvCFe.LoteCFe.CFe.InfCFe.Dest getDest() {
                    return dest;
                }

                public void setDest(EnvCFe.LoteCFe.CFe.InfCFe.Dest value) {
                    this.dest = value;
                }

                // Uses the same lazy pattern as getCFe: the list is created once and then edited
                // in place. Items are written in insertion order. Nothing here sets or checks
                // nItem, so a caller adding two items must itself put "1" and "2" into their nItem
                // fields if numbering is wanted.
                public List<EnvCFe.LoteCFe.CFe.InfCFe.Det> getDet() {
                    if (det == null) {
                        det = new ArrayList<>();
                    }
                    return det;
                }

                public EnvCFe.LoteCFe.CFe.InfCFe.Total getTotal() {
                    return total;
                }

                public void setTotal(EnvCFe.LoteCFe.CFe.InfCFe.Total value) {
                    this.total = value;
                }

                public EnvCFe.LoteCFe.CFe.InfCFe.Pgto getPgto() {
                    return pgto;
                }

                public void setPgto(EnvCFe.LoteCFe.CFe.InfCFe.Pgto value) {
                    this.pgto = value;
                }

                public EnvCFe.LoteCFe.CFe.InfCFe.InfAdic getInfAdic() {
                    return infAdic;
                }

                public void setInfAdic(EnvCFe.LoteCFe.CFe.InfCFe.InfAdic value) {
                    this.infAdic = value;
                }

                // One sale line, written as nItem, prod, imposto. The item data and its taxes are
                // kept in separate children so that each can be built on its own.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "nItem", "prod", "imposto" })
                public static class Det {

                    // Held as a child element String, not an attribute, so text such as "1" is
                    // written as given. Nothing here ties it to the item's position in the det
                    // list.
                    @XmlElement(name = "nItem", required = true)
                    protected String nItem;
                    @XmlElement(name = "prod", required = true)
                    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod prod;
                    @XmlElement(name = "imposto", required = true)
                    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto imposto;

                    public String getNItem() {
                        return nItem;
                    }

                    public void setNItem(String value) {
                        this.nItem = value;
                    }

                    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod getProd() {
                        return prod;
                    }

                    public void setProd(EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod value) {
                        this.prod = value;
                    }

                    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto getImposto() {
                        return imposto;
                    }

                    public void setImposto(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto value) {
                        this.imposto = value;
                    }

                    // Holds one group per tax and writes them in the order ISSQN, ICMS, PIS,
                    // COFINS. Each group is its own class with its own variant fields, and every
                    // non-null group field is written.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "ISSQN", "ICMS", "PIS", "COFINS" })
                    public static class Imposto {

                        @XmlElement(name = "ISSQN", required = true)
                        protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN ISSQN;
                        @XmlElement(name = "ICMS", required = true)
                        protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS ICMS;
                        @XmlElement(name = "PIS", required = true)
                        protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS PIS;
                        @XmlElement(name = "COFINS", required = true)
                        protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS COFINS;

                        public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN getISSQN() {
                            return ISSQN;
                        }

                        public void setISSQN(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN value) {
                            this.ISSQN = value;
                        }

                        public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS getICMS() {
                            return ICMS;
                        }

                        public void setICMS(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS value) {
                            this.ICMS = value;
                        }

                        public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS getPIS() {
                            return PIS;
                        }

                        public void setPIS(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS value) {
                            this.PIS = value;
                        }

                        public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS getCOFINS() {
                            return COFINS;
                        }

                        public void setCOFINS(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS value) {
                            this.COFINS = value;
                        }

                        // Offers five alternative shapes as five separate fields. The class does
                        // not make them exclusive: each one a caller sets is written, in the order
                        // Aliq, Qtde, NT, SN, Outr. A caller describing a single case, say a
                        // CST-only one, sets just COFINSNT and leaves the other four null.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = { "COFINSAliq", "COFINSQtde", "COFINSNT", "COFINSSN", "COFINSOutr" })
                        public static class COFINS {

                            @XmlElement(name = "COFINSAliq", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSAliq COFINSAliq;
                            @XmlElement(name = "COFINSQtde", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSQtde COFINSQtde;
                            @XmlElement(name = "COFINSNT", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSNT COFINSNT;
                            @XmlElement(name = "COFINSSN", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSSN COFINSSN;
                            @XmlElement(name = "COFINSOutr", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr COFINSOutr;

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSAliq getCOFINSAliq() {
                                return COFINSAliq;
                            }

                            public void setCOFINSAliq(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSAliq value) {
                                this.COFINSAliq = value;
                            }

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSQtde getCOFINSQtde() {
                                return COFINSQtde;
                            }

                            public void setCOFINSQtde(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSQtde value) {
                                this.COFINSQtde = value;
                            }

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSNT getCOFINSNT() {
                                return COFINSNT;
                            }

                            public void setCOFINSNT(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSNT value) {
                                this.COFINSNT = value;
                            }

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSSN getCOFINSSN() {
                                return COFINSSN;
                            }

                            public void setCOFINSSN(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSSN value) {
                                this.COFINSSN = value;
                            }

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr getCOFINSOutr() {
                                return COFINSOutr;
                            }

                            public void setCOFINSOutr(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr value) {
                                this.COFINSOutr = value;
                            }

                            // Rate-based shape: CST, the base vBC and the rate pCOFINS, all
                            // Strings. For a base of 100.00 at a rate of 0.0300 the caller passes
                            // both texts as is; no product of the two is computed or stored here.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "CST", "vBC", "pCOFINS" })
                            public static class COFINSAliq {

                                @XmlElement(name = "CST", required = true)
                                protected String CST;
                                @XmlElement(name = "vBC", required = true)
                                protected String vBC;
                                @XmlElement(name = "pCOFINS", required = true)
                                protected String pCOFINS;

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }

                                public String getVBC() {
                                    return vBC;
                                }

                                public void setVBC(String value) {
                                    this.vBC = value;
                                }

                                public String getPCOFINS() {
                                    return pCOFINS;
                                }

                                public void setPCOFINS(String value) {
                                    this.pCOFINS = value;
                                }
                            }

                            // Quantity-based shape: after CST comes a quantity base qBCProd and a
                            // per-unit amount vAliqProd, instead of a base value and a rate. Both
                            // are plain text, so 2.0000 and 0.1500 stay exactly as written.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "CST", "qBCProd", "vAliqProd" })
                            public static class COFINSQtde {

                                @XmlElement(name = "CST", required = true)
                                protected String CST;
                                @XmlElement(name = "qBCProd", required = true)
                                protected String qBCProd;
                                @XmlElement(name = "vAliqProd", required = true)
                                protected String vAliqProd;

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }

                                public String getQBCProd() {
                                    return qBCProd;
                                }

                                public void setQBCProd(String value) {
                                    this.qBCProd = value;
                                }

                                public String getVAliqProd() {
                                    return vAliqProd;
                                }

                                public void setVAliqProd(String value) {
                                    this.vAliqProd = value;
                                }
                            }

                            // Carries only a CST, with no base or rate.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "CST" })
                            public static class COFINSNT {

                                @XmlElement(name = "CST", required = true)
                                protected String CST;

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }
                            }

                            // The same single-CST shape as COFINSNT, written under the COFINSSN
                            // element name.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "CST" })
                            public static class COFINSSN {

                                @XmlElement(name = "CST", required = true)
                                protected String CST;

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }
                            }

                            // CST comes first, then a mixed list of vBC and pCOFINS elements held
                            // as JAXBElements, so the caller chooses which of the two appear and
                            // in what order.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "CST", "vBCOrPCOFINS" })
                            public static class COFINSOutr {

                                @XmlElement(name = "CST", required = true)
                                protected String CST;
                                // The QName of each JAXBElement decides which element is written.
                                // Adding one named vBC with value 100.00 and then one named
                                // pCOFINS with 0.0300 yields CST, vBC, pCOFINS; reversing the adds
                                // reverses the output. The QName namespace must equal the one
                                // given here, and the JAXB context needs element declarations for
                                // these names to bind them.
                                @XmlElementRefs({
                                    @XmlElementRef(name = "vBC", namespace = "http://www.portalfiscal.inf.br/cfe", type = JAXBElement.class, required = false),
                                    @XmlElementRef(name = "pCOFINS", namespace = "http://www.portalfiscal.inf.br/cfe", type = JAXBElement.class, required = false)
                                })
                                protected List<JAXBElement<?>> vBCOrPCOFINS;

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }

                                // Lazy and live like the other list getters. The list's type
                                // accepts any JAXBElement, so the name of an entry is not checked
                                // when it is added.
                                public List<JAXBElement<?>> getVBCOrPCOFINS() {
                                    if (vBCOrPCOFINS == null) {
                                        vBCOrPCOFINS = new ArrayList<>();
                                    }
                                    return vBCOrPCOFINS;
                                }
                            }
                        }

                        // ICMS00 and ICMS40 are separate fields, both flagged required. Whichever
                        // ones are set are written, ICMS00 first; the class does not choose
                        // between them.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = { "ICMS00", "ICMS40" })
                        public static class ICMS {

                            @XmlElement(name = "ICMS00", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 ICMS00;
                            @XmlElement(name = "ICMS40", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 ICMS40;

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 getICMS00() {
                                return ICMS00;
                            }

                            public void setICMS00(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 value) {
                                this.ICMS00 = value;
                            }

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 getICMS40() {
                                return ICMS40;
                            }

                            public void setICMS40(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 value) {
                                this.ICMS40 = value;
                            }

                            // Writes orig, CST and the rate pICMS, in that order, as
                            // caller-formatted text.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "orig", "CST", "pICMS" })
                            public static class ICMS00 {

                                @XmlElement(name = "orig", required = true)
                                protected String orig;
                                @XmlElement(name = "CST", required = true)
                                protected String CST;
                                @XmlElement(name = "pICMS", required = true)
                                protected String pICMS;

                                public String getOrig() {
                                    return orig;
                                }

                                public void setOrig(String value) {
                                    this.orig = value;
                                }

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }

                                public String getPICMS() {
                                    return pICMS;
                                }

                                public void setPICMS(String value) {
                                    this.pICMS = value;
                                }
                            }

                            // Same as ICMS00 without a rate: only orig, then CST.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "orig", "CST" })
                            public static class ICMS40 {

                                @XmlElement(name = "orig", required = true)
                                protected String orig;
                                @XmlElement(name = "CST", required = true)
                                protected String CST;

                                public String getOrig() {
                                    return orig;
                                }

                                public void setOrig(String value) {
                                    this.orig = value;
                                }

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }
                            }

                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = {  })
                            public static class ICMSSN102 {

                            }

                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = {  })
                            public static class ICMSSN900 {

                            }
                        }

                        // Holds six service-tax values, all Strings, written in the listed order.
                        // vAliq and vDeducISSQN are taken as given, with no arithmetic between
                        // them or against the item values.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = { "cMunFG", "cListServ", "vAliq", "cNatOp", "indIncFisc", "vDeducISSQN" })
                        public static class ISSQN {

                            @XmlElement(name = "cMunFG", required = true)
                            protected String cMunFG;
                            @XmlElement(name = "cListServ", required = true)
                            protected String cListServ;
                            @XmlElement(name = "vAliq", required = true)
                            protected String vAliq;
                            @XmlElement(name = "cNatOp", required = true)
                            protected String cNatOp;
                            @XmlElement(name = "indIncFisc", required = true)
                            protected String indIncFisc;
                            @XmlElement(name = "vDeducISSQN", required = true)
                            protected String vDeducISSQN;

                            public String getCMunFG() {
                                return cMunFG;
                            }

                            public void setCMunFG(String value) {
                                this.cMunFG = value;
                            }

                            public String getCListServ() {
                                return cListServ;
                            }

                            public void setCListServ(String value) {
                                this.cListServ = value;
                            }

                            public String getVAliq() {
                                return vAliq;
                            }

                            public void setVAliq(String value) {
                                this.vAliq = value;
                            }

                            public String getCNatOp() {
                                return cNatOp;
                            }

                            public void setCNatOp(String value) {
                                this.cNatOp = value;
                            }

                            public String getIndIncFisc() {
                                return indIncFisc;
                            }

                            public void setIndIncFisc(String value) {
                                this.indIncFisc = value;
                            }

                            public String getVDeducISSQN() {
                                return vDeducISSQN;
                            }

                            public void setVDeducISSQN(String value) {
                                this.vDeducISSQN = value;
                            }
                        }

                        // Mirrors COFINS: five alternative shapes as separate fields, and those
                        // that are set are written in the order Aliq, Qtde, NT, SN, Outr. Nothing
                        // makes them exclusive, so the caller picks the case by which field it
                        // fills.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = { "PISAliq", "PISQtde", "PISNT", "PISSN", "PISOutr" })
                        public static class PIS {

                            @XmlElement(name = "PISAliq", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISAliq PISAliq;
                            @XmlElement(name = "PISQtde", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISQtde PISQtde;
                            @XmlElement(name = "PISNT", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISNT PISNT;
                            @XmlElement(name = "PISSN", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISSN PISSN;
                            @XmlElement(name = "PISOutr", required = true)
                            protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr PISOutr;

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISAliq getPISAliq() {
                                return PISAliq;
                            }

                            public void setPISAliq(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISAliq value) {
                                this.PISAliq = value;
                            }

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISQtde getPISQtde() {
                                return PISQtde;
                            }

                            public void setPISQtde(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISQtde value) {
                                this.PISQtde = value;
                            }

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISNT getPISNT() {
                                return PISNT;
                            }

                            public void setPISNT(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISNT value) {
                                this.PISNT = value;
                            }

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISSN getPISSN() {
                                return PISSN;
                            }

                            public void setPISSN(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISSN value) {
                                this.PISSN = value;
                            }

                            public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr getPISOutr() {
                                return PISOutr;
                            }

                            public void setPISOutr(EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr value) {
                                this.PISOutr = value;
                            }

                            // Base vBC and rate pPIS after CST. As in COFINSAliq, the tax amount
                            // is not derived here: a base of 50.00 and a rate of 0.0065 are
                            // written as those two texts only.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "CST", "vBC", "pPIS" })
                            public static class PISAliq {

                                @XmlElement(name = "CST", required = true)
                                protected String CST;
                                @XmlElement(name = "vBC", required = true)
                                protected String vBC;
                                @XmlElement(name = "pPIS", required = true)
                                protected String pPIS;

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }

                                public String getVBC() {
                                    return vBC;
                                }

                                public void setVBC(String value) {
                                    this.vBC = value;
                                }

                                public String getPPIS() {
                                    return pPIS;
                                }

                                public void setPPIS(String value) {
                                    this.pPIS = value;
                                }
                            }

                            // Quantity base qBCProd and per-unit amount vAliqProd after CST, with
                            // no base value or rate.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "CST", "qBCProd", "vAliqProd" })
                            public static class PISQtde {

                                @XmlElement(name = "CST", required = true)
                                protected String CST;
                                @XmlElement(name = "qBCProd", required = true)
                                protected String qBCProd;
                                @XmlElement(name = "vAliqProd", required = true)
                                protected String vAliqProd;

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }

                                public String getQBCProd() {
                                    return qBCProd;
                                }

                                public void setQBCProd(String value) {
                                    this.qBCProd = value;
                                }

                                public String getVAliqProd() {
                                    return vAliqProd;
                                }

                                public void setVAliqProd(String value) {
                                    this.vAliqProd = value;
                                }
                            }

                            // CST only.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "CST" })
                            public static class PISNT {

                                @XmlElement(name = "CST", required = true)
                                protected String CST;

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }
                            }

                            // CST only, under the PISSN element name, with the same shape as
                            // PISNT.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "CST" })
                            public static class PISSN {

                                @XmlElement(name = "CST", required = true)
                                protected String CST;

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }
                            }

                            // CST, then a caller-ordered list of vBC and pPIS elements.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = { "CST", "vBCOrPPIS" })
                            public static class PISOutr {

                                @XmlElement(name = "CST", required = true)
                                protected String CST;
                                // Same scheme as in COFINSOutr: the QName of each entry names the
                                // element, here vBC or pPIS in the given namespace. An entry named
                                // pCOFINS matches neither reference, even though the Java list
                                // type accepts it.
                                @XmlElementRefs({
                                    @XmlElementRef(name = "vBC", namespace = "http://www.portalfiscal.inf.br/cfe", type = JAXBElement.class, required = false),
                                    @XmlElementRef(name = "pPIS", namespace = "http://www.portalfiscal.inf.br/cfe", type = JAXBElement.class, required = false)
                                })
                                protected List<JAXBElement<?>> vBCOrPPIS;

                                public String getCST() {
                                    return CST;
                                }

                                public void setCST(String value) {
                                    this.CST = value;
                                }

                                // Creates the list once and returns it live. Entries marshal in
                                // insertion order, so vBC added before pPIS is written first.
                                public List<JAXBElement<?>> getVBCOrPPIS() {
                                    if (vBCOrPPIS == null) {
                                        vBCOrPPIS = new ArrayList<>();
                                    }
                                    return vBCOrPPIS;
                                }
                            }
                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class COFINSST {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class PISST {

                        }
                    }

                    // Item data written in the listed order. Every value is a String, so a qCom of
                    // 2 and a vUnCom of 5.00 reach the XML exactly as the caller supplies them,
                    // and no line total of 10.00 is computed from them anywhere in this class.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "cProd", "cEAN", "xProd", "NCM", "CFOP", "uCom", "qCom", "vUnCom", "indRegra", "vDesc", "obsFiscoDet" })
                    public static class Prod {

                        @XmlElement(name = "cProd", required = true)
                        protected String cProd;
                        @XmlElement(name = "cEAN", required = true)
                        protected String cEAN;
                        @XmlElement(name = "xProd", required = true)
                        protected String xProd;
                        @XmlElement(name = "NCM", required = true)
                        protected String NCM;
                        @XmlElement(name = "CFOP", required = true)
                        protected String CFOP;
                        @XmlElement(name = "uCom", required = true)
                        protected String uCom;
                        @XmlElement(name = "qCom", required = true)
                        protected String qCom;
                        @XmlElement(name = "vUnCom", required = true)
                        protected String vUnCom;
                        @XmlElement(name = "indRegra", required = true)
                        protected String indRegra;
                        @XmlElement(name = "vDesc", required = true)
                        protected String vDesc;
                        // An optional, repeatable element, so it is a list with only a lazy
                        // getter. Each entry becomes one obsFiscoDet element after vDesc.
                        @XmlElement(name = "obsFiscoDet")
                        protected List<EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet> obsFiscoDet;

                        public String getCProd() {
                            return cProd;
                        }

                        public void setCProd(String value) {
                            this.cProd = value;
                        }

                        public String getCEAN() {
                            return cEAN;
                        }

                        public void setCEAN(String value) {
                            this.cEAN = value;
                        }

                        public String getXProd() {
                            return xProd;
                        }

                        public void setXProd(String value) {
                            this.xProd = value;
                        }

                        public String getNCM() {
                            return NCM;
                        }

                        public void setNCM(String value) {
                            this.NCM = value;
                        }

                        public String getCFOP() {
                            return CFOP;
                        }

                        public void setCFOP(String value) {
                            this.CFOP = value;
                        }

                        public String getUCom() {
                            return uCom;
                        }

                        public void setUCom(String value) {
                            this.uCom = value;
                        }

                        public String getQCom() {
                            return qCom;
                        }

                        public void setQCom(String value) {
                            this.qCom = value;
                        }

                        public String getVUnCom() {
                            return vUnCom;
                        }

                        public void setVUnCom(String value) {
                            this.vUnCom = value;
                        }

                        public String getIndRegra() {
                            return indRegra;
                        }

                        public void setIndRegra(String value) {
                            this.indRegra = value;
                        }

                        public String getVDesc() {
                            return vDesc;
                        }

                        public void setVDesc(String value) {
                            this.vDesc = value;
                        }

                        // Lazily creates the observation list and returns it live. Entries are
                        // written in insertion order, and an untouched list writes no obsFiscoDet.
                        public List<EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet> getObsFiscoDet() {
                            if (obsFiscoDet == null) {
                                obsFiscoDet = new ArrayList<>();
                            }
                            return obsFiscoDet;
                        }

                        // A field-name and text pair, written xCampoDet then xTextoDet.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = { "xCampoDet", "xTextoDet" })
                        public static class ObsFiscoDet {

                            @XmlElement(name = "xCampoDet", required = true)
                            protected String xCampoDet;
                            @XmlElement(name = "xTextoDet", required = true)
                            protected String xTextoDet;

                            public String getXCampoDet() {
                                return xCampoDet;
                            }

                            public void setXCampoDet(String value) {
                                this.xCampoDet = value;
                            }

                            public String getXTextoDet() {
                                return xTextoDet;
                            }

                            public void setXTextoDet(String value) {
                                this.xTextoDet = value;
                            }
                        }
                    }
                }

                // Adds xNome to what the cancellation Dest holds. CPF and CNPJ are separate
                // fields, and whichever ones are set are written, CPF first, then xNome.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "CPF", "CNPJ", "xNome" })
                public static class Dest {

                    @XmlElement(name = "CPF", required = true)
                    protected String CPF;
                    @XmlElement(name = "CNPJ", required = true)
                    protected String CNPJ;
                    @XmlElement(name = "xNome", required = true)
                    protected String xNome;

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

                    public String getXNome() {
                        return xNome;
                    }

                    public void setXNome(String value) {
                        this.xNome = value;
                    }
                }

                // Issuer data, all Strings, written as CNPJ, IE, IM, cRegTribISSQN, indRatISSQN.
                // No field is checked or padded, so leading zeros survive only if the caller keeps
                // them in the text.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "CNPJ", "IE", "IM", "cRegTribISSQN", "indRatISSQN" })
                public static class Emit {

                    @XmlElement(name = "CNPJ", required = true)
                    protected String CNPJ;
                    @XmlElement(name = "IE", required = true)
                    protected String IE;
                    @XmlElement(name = "IM", required = true)
                    protected String IM;
                    @XmlElement(name = "cRegTribISSQN", required = true)
                    protected String cRegTribISSQN;
                    @XmlElement(name = "indRatISSQN", required = true)
                    protected String indRatISSQN;

                    public String getCNPJ() {
                        return CNPJ;
                    }

                    public void setCNPJ(String value) {
                        this.CNPJ = value;
                    }

                    public String getIE() {
                        return IE;
                    }

                    public void setIE(String value) {
                        this.IE = value;
                    }

                    public String getIM() {
                        return IM;
                    }

                    public void setIM(String value) {
                        this.IM = value;
                    }

                    public String getCRegTribISSQN() {
                        return cRegTribISSQN;
                    }

                    public void setCRegTribISSQN(String value) {
                        this.cRegTribISSQN = value;
                    }

                    public String getIndRatISSQN() {
                        return indRatISSQN;
                    }

                    public void setIndRatISSQN(String value) {
                        this.indRatISSQN = value;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class EnderEmit {

                    }
                }

                // Same fields and order as the cancellation Ide, but a distinct class, so values
                // move between the two only by copying each field.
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

                // Only infCpl is bound, so an instance yields an infAdic element with a single
                // infCpl child.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "infCpl" })
                public static class InfAdic {

                    @XmlElement(name = "infCpl", required = true)
                    protected String infCpl;

                    public String getInfCpl() {
                        return infCpl;
                    }

                    public void setInfCpl(String value) {
                        this.infCpl = value;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class ObsFisco {

                    }
                }

                // Holds the payment entries as a repeated mP element, with one MP per means of
                // payment.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "mP" })
                public static class Pgto {

                    @XmlElement(name = "mP")
                    protected List<EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP> mP;

                    // Lazy, live list with no setter; payments marshal in insertion order.
                    // Splitting 50.00 into one MP of 30.00 and another of 20.00 yields two mP
                    // elements in that order. No sum is checked against the items here.
                    public List<EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP> getMP() {
                        if (mP == null) {
                            mP = new ArrayList<>();
                        }
                        return mP;
                    }

                    // A single payment: cMP, vMP and cAdmC, all Strings, written in that order.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "cMP", "vMP", "cAdmC" })
                    public static class MP {

                        @XmlElement(name = "cMP", required = true)
                        protected String cMP;
                        @XmlElement(name = "vMP", required = true)
                        protected String vMP;
                        @XmlElement(name = "cAdmC", required = true)
                        protected String cAdmC;

                        public String getCMP() {
                            return cMP;
                        }

                        public void setCMP(String value) {
                            this.cMP = value;
                        }

                        public String getVMP() {
                            return vMP;
                        }

                        public void setVMP(String value) {
                            this.vMP = value;
                        }

                        public String getCAdmC() {
                            return cAdmC;
                        }

                        public void setCAdmC(String value) {
                            this.cAdmC = value;
                        }
                    }
                }

                // Has no bound fields, so a Total set into total is written as an empty element
                // with no amounts in it.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class Total {


                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class DescAcrEntr {

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class ICMSTot {

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class ISSQNtot {

                    }
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class Entrega {

                }
            }
        }
    }
}
