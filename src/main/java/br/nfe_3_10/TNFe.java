/*
 * Binds the NF-e document as nested static classes that mirror the XML tree. TNFe holds infNFe,
 * whose attributes and children lead down to items (det) with their product data and taxes, then
 * totals, transport, payments and additional text. Repeating children are lists that their getters
 * create lazily and that callers fill by adding to the returned list; single children are set
 * through setters. Nothing in these classes checks or computes values: amounts and codes are
 * Strings written verbatim, and totals are never derived from items.
 */
package br.nfe_3_10;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;

/**
 * The NF-e (layout 3.10): the infNFe group with its identification, issuer, recipient, items with their taxes, totals, transport, payments and additional information. Fields, not getters, drive the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TNFe", propOrder = { "infNFe" })
public class TNFe {

    // The only child of the root type; a null value leaves the wrapped NFe element empty.
    @XmlElement(name = "infNFe", required = true)
    protected TNFe.InfNFe infNFe;

    // Returns the stored object itself, so later edits through it show up in what is marshalled;
    // null until set or unmarshalled.
    public TNFe.InfNFe getInfNFe() {
        return infNFe;
    }

    public void setInfNFe(TNFe.InfNFe value) {
        this.infNFe = value;
    }

    // Anonymous type with no schema name of its own. Elements are written in the propOrder
    // sequence ide, emit, dest, det, total, transp, pag, infAdic, with every det and pag entry
    // repeated at its place in that sequence.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "ide", "emit", "dest", "det", "total", "transp", "pag", "infAdic" })
    public static class InfNFe {

        // versao and Id are attributes on infNFe and sit outside propOrder; a null value drops the
        // attribute.
        @XmlAttribute(name = "versao", required = true)
        protected String versao;
        // @XmlID marks this as the element's ID value. JAXB requires such a field to be a String,
        // and the value is used exactly as set, so any format it must follow is up to the caller.
        @XmlAttribute(name = "Id", required = true)
        @XmlID
        protected String id;
        // ide, emit and dest each hold one object; their setters replace the stored reference
        // rather than merging fields.
        @XmlElement(name = "ide", required = true)
        protected TNFe.InfNFe.Ide ide;
        @XmlElement(name = "emit", required = true)
        protected TNFe.InfNFe.Emit emit;
        @XmlElement(name = "dest", required = true)
        protected TNFe.InfNFe.Dest dest;
        // Item list with neither required=true nor a setter. JAXB fills it through the field on
        // unmarshal, and callers add items through getDet(). An empty or null list writes no det
        // elements.
        @XmlElement(name = "det")
        protected List<TNFe.InfNFe.Det> det;
        // total is written after the last det; its values are not computed from the items.
        @XmlElement(name = "total", required = true)
        protected TNFe.InfNFe.Total total;
        @XmlElement(name = "transp", required = true)
        protected TNFe.InfNFe.Transp transp;
        // Payment list handled the same way as det: one pag element per entry, in list order,
        // placed after transp.
        @XmlElement(name = "pag")
        protected List<TNFe.InfNFe.Pag> pag;
        // The last element of infNFe; null omits the infAdic group entirely.
        @XmlElement(name = "infAdic", required = true)
        protected TNFe.InfNFe.InfAdic infAdic;

        public String getVersao() {
            return versao;
        }

        public void setVersao(String value) {
            this.versao = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }

        public TNFe.InfNFe.Ide getIde() {
            return ide;
        }

        // Stores the given reference; changes made to that Ide afterwards still reach the output.
        public void setIde(TNFe.InfNFe.Ide value) {
            this.ide = value;
        }

        public TNFe.InfNFe.Emit getEmit() {
            return emit;
        }

        public void setEmit(TNFe.InfNFe.Emit value) {
            this.emit = value;
        }

        public TNFe.InfNFe.Dest getDest() {
            return dest;
        }

        public void setDest(TNFe.InfNFe.Dest value) {
            this.dest = value;
        }

        // Creates the list on first call and returns the live field, so additions show up in the
        // marshalled XML. Even a read creates an empty list, which still marshals to nothing.
        // Example: getDet().add(a) then getDet().add(b) yields two det elements, a before b.
        public List<TNFe.InfNFe.Det> getDet() {
            if (det == null) {
                det = new ArrayList<>();
            }
            return det;
        }

        public TNFe.InfNFe.Total getTotal() {
            return total;
        }

        public void setTotal(TNFe.InfNFe.Total value) {
            this.total = value;
        }

        public TNFe.InfNFe.Transp getTransp() {
            return transp;
        }

        public void setTransp(TNFe.InfNFe.Transp value) {
            this.transp = value;
        }

        // Same lazy creation as getDet(). With no setPag, replacing the payments means calling
        // clear() and addAll() on the returned list.
        public List<TNFe.InfNFe.Pag> getPag() {
            if (pag == null) {
                pag = new ArrayList<>();
            }
            return pag;
        }

        public TNFe.InfNFe.InfAdic getInfAdic() {
            return infAdic;
        }

        public void setInfAdic(TNFe.InfNFe.InfAdic value) {
            this.infAdic = value;
        }

        // One item. nItem is a child element here, not an attribute, and is written first,
        // followed by prod and imposto.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "nItem", "prod", "imposto" })
        public static class Det {

            // A String with no link to the item's position in det; the third entry added keeps
            // whatever nItem was set, such as "3", or none when left null.
            @XmlElement(name = "nItem", required = true)
            protected String nItem;
            @XmlElement(name = "prod", required = true)
            protected TNFe.InfNFe.Det.Prod prod;
            // Holds the item's tax elements; their order comes from the content list inside
            // Imposto.
            @XmlElement(name = "imposto", required = true)
            protected TNFe.InfNFe.Det.Imposto imposto;

            public String getNItem() {
                return nItem;
            }

            public void setNItem(String value) {
                this.nItem = value;
            }

            public TNFe.InfNFe.Det.Prod getProd() {
                return prod;
            }

            public void setProd(TNFe.InfNFe.Det.Prod value) {
                this.prod = value;
            }

            // Returns null until setImposto is called; unlike the lists, this group is not created
            // on demand.
            public TNFe.InfNFe.Det.Imposto getImposto() {
                return imposto;
            }

            public void setImposto(TNFe.InfNFe.Det.Imposto value) {
                this.imposto = value;
            }

            // Unlike the other groups, Imposto keeps its children in one mixed list, so it can
            // hold any mix of ICMS, IPI, II, ISSQN, PIS and COFINS elements, in any order and
            // number.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "content" })
            public static class Imposto {

                // Each @XmlElementRef names one element declared in ObjectFactory with scope
                // Imposto. On unmarshal, JAXB uses those declarations to build the matching value
                // class and wraps it in a JAXBElement. On marshal, the element name comes from
                // each entry's QName, so entries need to come from the scoped ObjectFactory
                // methods to match a declared name.
                @XmlElementRefs({
                    @XmlElementRef(name = "ICMS", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "IPI", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "II", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "ISSQN", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "PIS", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "COFINS", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false)
                })
                protected List<JAXBElement<?>> content;

                // Lazy and live like getDet(). The single propOrder entry covers the whole list,
                // so list order is output order. Example: adding ICMS, then IPI, then PIS writes
                // imposto with those three children in that order; adding the same element twice
                // writes it twice.
                public List<JAXBElement<?>> getContent() {
                    if (content == null) {
                        content = new ArrayList<>();
                    }
                    return content;
                }

                // COFINS holds three alternative sub-groups as separate fields. Each non-null one
                // is written, in the order COFINSOutr, COFINSNT, COFINSAliq, and null ones are
                // skipped. Example: setting only COFINSAliq gives a COFINS element with that
                // single child.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "COFINSOutr", "COFINSNT", "COFINSAliq" })
                public static class COFINS {

                    // Setting a second sub-group does not clear the first; each field is
                    // independent.
                    @XmlElement(name = "COFINSOutr", required = true)
                    protected TNFe.InfNFe.Det.Imposto.COFINS.COFINSOutr COFINSOutr;
                    @XmlElement(name = "COFINSNT", required = true)
                    protected TNFe.InfNFe.Det.Imposto.COFINS.COFINSNT COFINSNT;
                    @XmlElement(name = "COFINSAliq", required = true)
                    protected TNFe.InfNFe.Det.Imposto.COFINS.COFINSAliq COFINSAliq;

                    public TNFe.InfNFe.Det.Imposto.COFINS.COFINSOutr getCOFINSOutr() {
                        return COFINSOutr;
                    }

                    public void setCOFINSOutr(TNFe.InfNFe.Det.Imposto.COFINS.COFINSOutr value) {
                        this.COFINSOutr = value;
                    }

                    public TNFe.InfNFe.Det.Imposto.COFINS.COFINSNT getCOFINSNT() {
                        return COFINSNT;
                    }

                    public void setCOFINSNT(TNFe.InfNFe.Det.Imposto.COFINS.COFINSNT value) {
                        this.COFINSNT = value;
                    }

                    public TNFe.InfNFe.Det.Imposto.COFINS.COFINSAliq getCOFINSAliq() {
                        return COFINSAliq;
                    }

                    public void setCOFINSAliq(TNFe.InfNFe.Det.Imposto.COFINS.COFINSAliq value) {
                        this.COFINSAliq = value;
                    }

                    // COFINSOutr and COFINSAliq carry the same four Strings in the same order.
                    // Nothing computes vCOFINS from vBC and pCOFINS; each is written as set.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "CST", "vBC", "pCOFINS", "vCOFINS" })
                    public static class COFINSOutr {

                        @XmlElement(name = "CST", required = true)
                        protected String CST;
                        @XmlElement(name = "vBC", required = true)
                        protected String vBC;
                        @XmlElement(name = "pCOFINS", required = true)
                        protected String pCOFINS;
                        @XmlElement(name = "vCOFINS", required = true)
                        protected String vCOFINS;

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

                        public String getVCOFINS() {
                            return vCOFINS;
                        }

                        public void setVCOFINS(String value) {
                            this.vCOFINS = value;
                        }
                    }

                    // Carries CST alone, with none of the amount elements its two siblings have.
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

                    // Same shape as COFINSOutr. Example: vBC "200.00", pCOFINS "7.60" and vCOFINS
                    // "15.20" are written unchanged; the class does not check that 15.20 follows
                    // from the other two.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "CST", "vBC", "pCOFINS", "vCOFINS" })
                    public static class COFINSAliq {

                        @XmlElement(name = "CST", required = true)
                        protected String CST;
                        @XmlElement(name = "vBC", required = true)
                        protected String vBC;
                        @XmlElement(name = "pCOFINS", required = true)
                        protected String pCOFINS;
                        @XmlElement(name = "vCOFINS", required = true)
                        protected String vCOFINS;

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

                        public String getVCOFINS() {
                            return vCOFINS;
                        }

                        public void setVCOFINS(String value) {
                            this.vCOFINS = value;
                        }
                    }
                }

                // ICMS holds six variant sub-groups as separate fields. Every non-null one is
                // written in the propOrder sequence ICMS00, ICMS40, ICMS51, ICMS60, ICMS70,
                // ICMS90, and null ones are skipped. Setting exactly one, such as ICMS40, yields
                // an ICMS element containing only ICMS40.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "ICMS00", "ICMS40", "ICMS51", "ICMS60", "ICMS70", "ICMS90" })
                public static class ICMS {

                    // The fields are independent, so setting one variant leaves any other that was
                    // set in place, and both would be written.
                    @XmlElement(name = "ICMS00", required = true)
                    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS00 ICMS00;
                    @XmlElement(name = "ICMS40", required = true)
                    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS40 ICMS40;
                    @XmlElement(name = "ICMS51", required = true)
                    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS51 ICMS51;
                    @XmlElement(name = "ICMS60", required = true)
                    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS60 ICMS60;
                    @XmlElement(name = "ICMS70", required = true)
                    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS70 ICMS70;
                    @XmlElement(name = "ICMS90", required = true)
                    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS90 ICMS90;

                    public TNFe.InfNFe.Det.Imposto.ICMS.ICMS00 getICMS00() {
                        return ICMS00;
                    }

                    public void setICMS00(TNFe.InfNFe.Det.Imposto.ICMS.ICMS00 value) {
                        this.ICMS00 = value;
                    }

                    public TNFe.InfNFe.Det.Imposto.ICMS.ICMS40 getICMS40() {
                        return ICMS40;
                    }

                    public void setICMS40(TNFe.InfNFe.Det.Imposto.ICMS.ICMS40 value) {
                        this.ICMS40 = value;
                    }

                    public TNFe.InfNFe.Det.Imposto.ICMS.ICMS51 getICMS51() {
                        return ICMS51;
                    }

                    public void setICMS51(TNFe.InfNFe.Det.Imposto.ICMS.ICMS51 value) {
                        this.ICMS51 = value;
                    }

                    public TNFe.InfNFe.Det.Imposto.ICMS.ICMS60 getICMS60() {
                        return ICMS60;
                    }

                    public void setICMS60(TNFe.InfNFe.Det.Imposto.ICMS.ICMS60 value) {
                        this.ICMS60 = value;
                    }

                    public TNFe.InfNFe.Det.Imposto.ICMS.ICMS70 getICMS70() {
                        return ICMS70;
                    }

                    public void setICMS70(TNFe.InfNFe.Det.Imposto.ICMS.ICMS70 value) {
                        this.ICMS70 = value;
                    }

                    public TNFe.InfNFe.Det.Imposto.ICMS.ICMS90 getICMS90() {
                        return ICMS90;
                    }

                    public void setICMS90(TNFe.InfNFe.Det.Imposto.ICMS.ICMS90 value) {
                        this.ICMS90 = value;
                    }

                    // ICMS00 carries orig, CST, modBC, vBC, pICMS and vICMS, all Strings written
                    // as set. vICMS is not derived: vBC "100.00" with pICMS "18.00" still needs
                    // vICMS set to "18.00" by the caller.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "orig", "CST", "modBC", "vBC", "pICMS", "vICMS" })
                    public static class ICMS00 {

                        // orig comes first and CST second in every ICMS variant here.
                        @XmlElement(name = "orig", required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String CST;
                        @XmlElement(name = "modBC", required = true)
                        protected String modBC;
                        @XmlElement(name = "vBC", required = true)
                        protected String vBC;
                        @XmlElement(name = "pICMS", required = true)
                        protected String pICMS;
                        @XmlElement(name = "vICMS", required = true)
                        protected String vICMS;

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

                        public String getModBC() {
                            return modBC;
                        }

                        public void setModBC(String value) {
                            this.modBC = value;
                        }

                        public String getVBC() {
                            return vBC;
                        }

                        public void setVBC(String value) {
                            this.vBC = value;
                        }

                        public String getPICMS() {
                            return pICMS;
                        }

                        public void setPICMS(String value) {
                            this.pICMS = value;
                        }

                        public String getVICMS() {
                            return vICMS;
                        }

                        public void setVICMS(String value) {
                            this.vICMS = value;
                        }
                    }

                    // ICMS40 carries only orig and CST.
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

                    // ICMS51 carries orig, CST and vICMS, with no vBC or pICMS element.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "orig", "CST", "vICMS" })
                    public static class ICMS51 {

                        @XmlElement(name = "orig", required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String CST;
                        @XmlElement(name = "vICMS", required = true)
                        protected String vICMS;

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

                        public String getVICMS() {
                            return vICMS;
                        }

                        public void setVICMS(String value) {
                            this.vICMS = value;
                        }
                    }

                    // ICMS60 carries orig and CST followed by vBCSTRet and vICMSSTRet.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "orig", "CST", "vBCSTRet", "vICMSSTRet" })
                    public static class ICMS60 {

                        @XmlElement(name = "orig", required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String CST;
                        @XmlElement(name = "vBCSTRet", required = true)
                        protected String vBCSTRet;
                        @XmlElement(name = "vICMSSTRet", required = true)
                        protected String vICMSSTRet;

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

                        public String getVBCSTRet() {
                            return vBCSTRet;
                        }

                        public void setVBCSTRet(String value) {
                            this.vBCSTRet = value;
                        }

                        public String getVICMSSTRet() {
                            return vICMSSTRet;
                        }

                        public void setVICMSSTRet(String value) {
                            this.vICMSSTRet = value;
                        }
                    }

                    // ICMS70 adds pRedBC between modBC and vBC, and a second block modBCST, vBCST,
                    // pICMSST, vICMSST after vICMS. None of its eleven values is computed from
                    // another; each is written exactly as set.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "orig", "CST", "modBC", "pRedBC", "vBC", "pICMS", "vICMS", "modBCST", "vBCST", "pICMSST", "vICMSST" })
                    public static class ICMS70 {

                        @XmlElement(name = "orig", required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String CST;
                        @XmlElement(name = "modBC", required = true)
                        protected String modBC;
                        @XmlElement(name = "pRedBC", required = true)
                        protected String pRedBC;
                        @XmlElement(name = "vBC", required = true)
                        protected String vBC;
                        @XmlElement(name = "pICMS", required = true)
                        protected String pICMS;
                        @XmlElement(name = "vICMS", required = true)
                        protected String vICMS;
                        // Start of the second block, written after vICMS in propOrder.
                        @XmlElement(name = "modBCST", required = true)
                        protected String modBCST;
                        @XmlElement(name = "vBCST", required = true)
                        protected String vBCST;
                        @XmlElement(name = "pICMSST", required = true)
                        protected String pICMSST;
                        @XmlElement(name = "vICMSST", required = true)
                        protected String vICMSST;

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

                        public String getModBC() {
                            return modBC;
                        }

                        public void setModBC(String value) {
                            this.modBC = value;
                        }

                        public String getPRedBC() {
                            return pRedBC;
                        }

                        public void setPRedBC(String value) {
                            this.pRedBC = value;
                        }

                        public String getVBC() {
                            return vBC;
                        }

                        public void setVBC(String value) {
                            this.vBC = value;
                        }

                        public String getPICMS() {
                            return pICMS;
                        }

                        public void setPICMS(String value) {
                            this.pICMS = value;
                        }

                        public String getVICMS() {
                            return vICMS;
                        }

                        public void setVICMS(String value) {
                            this.vICMS = value;
                        }

                        public String getModBCST() {
                            return modBCST;
                        }

                        public void setModBCST(String value) {
                            this.modBCST = value;
                        }

                        public String getVBCST() {
                            return vBCST;
                        }

                        public void setVBCST(String value) {
                            this.vBCST = value;
                        }

                        public String getPICMSST() {
                            return pICMSST;
                        }

                        public void setPICMSST(String value) {
                            this.pICMSST = value;
                        }

                        public String getVICMSST() {
                            return vICMSST;
                        }

                        public void setVICMSST(String value) {
                            this.vICMSST = value;
                        }
                    }

                    // ICMS90 has thirteen elements in a propOrder unlike ICMS70's. vBCSTRet and
                    // vICMSSTRet sit between vICMS and pRedBC, and pRedBC comes after them rather
                    // than after modBC. Moving fields in the class changes nothing in the output;
                    // editing propOrder does.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "orig", "CST", "modBC", "vBC", "pICMS", "vICMS", "vBCSTRet", "vICMSSTRet", "pRedBC", "modBCST", "vBCST", "pICMSST", "vICMSST" })
                    public static class ICMS90 {

                        @XmlElement(name = "orig", required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String CST;
                        @XmlElement(name = "modBC", required = true)
                        protected String modBC;
                        @XmlElement(name = "vBC", required = true)
                        protected String vBC;
                        @XmlElement(name = "pICMS", required = true)
                        protected String pICMS;
                        @XmlElement(name = "vICMS", required = true)
                        protected String vICMS;
                        // Declared in the same place as it is written; in ICMS60 the same two
                        // elements follow CST directly.
                        @XmlElement(name = "vBCSTRet", required = true)
                        protected String vBCSTRet;
                        @XmlElement(name = "vICMSSTRet", required = true)
                        protected String vICMSSTRet;
                        @XmlElement(name = "pRedBC", required = true)
                        protected String pRedBC;
                        @XmlElement(name = "modBCST", required = true)
                        protected String modBCST;
                        @XmlElement(name = "vBCST", required = true)
                        protected String vBCST;
                        @XmlElement(name = "pICMSST", required = true)
                        protected String pICMSST;
                        @XmlElement(name = "vICMSST", required = true)
                        protected String vICMSST;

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

                        public String getModBC() {
                            return modBC;
                        }

                        public void setModBC(String value) {
                            this.modBC = value;
                        }

                        public String getVBC() {
                            return vBC;
                        }

                        public void setVBC(String value) {
                            this.vBC = value;
                        }

                        public String getPICMS() {
                            return pICMS;
                        }

                        public void setPICMS(String value) {
                            this.pICMS = value;
                        }

                        public String getVICMS() {
                            return vICMS;
                        }

                        public void setVICMS(String value) {
                            this.vICMS = value;
                        }

                        public String getVBCSTRet() {
                            return vBCSTRet;
                        }

                        public void setVBCSTRet(String value) {
                            this.vBCSTRet = value;
                        }

                        public String getVICMSSTRet() {
                            return vICMSSTRet;
                        }

                        public void setVICMSSTRet(String value) {
                            this.vICMSSTRet = value;
                        }

                        public String getPRedBC() {
                            return pRedBC;
                        }

                        public void setPRedBC(String value) {
                            this.pRedBC = value;
                        }

                        public String getModBCST() {
                            return modBCST;
                        }

                        public void setModBCST(String value) {
                            this.modBCST = value;
                        }

                        public String getVBCST() {
                            return vBCST;
                        }

                        public void setVBCST(String value) {
                            this.vBCST = value;
                        }

                        public String getPICMSST() {
                            return pICMSST;
                        }

                        public void setPICMSST(String value) {
                            this.pICMSST = value;
                        }

                        public String getVICMSST() {
                            return vICMSST;
                        }

                        public void setVICMSST(String value) {
                            this.vICMSST = value;
                        }
                    }
                }

                // II carries four Strings, vBC, vDespAdu, vIOF and vII, and is wrapped by
                // ObjectFactory.createTNFeInfNFeDetImpostoII before it goes into content.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "vBC", "vDespAdu", "vIOF", "vII" })
                public static class II {

                    @XmlElement(name = "vBC", required = true)
                    protected String vBC;
                    @XmlElement(name = "vDespAdu", required = true)
                    protected String vDespAdu;
                    @XmlElement(name = "vIOF", required = true)
                    protected String vIOF;
                    @XmlElement(name = "vII", required = true)
                    protected String vII;

                    public String getVBC() {
                        return vBC;
                    }

                    public void setVBC(String value) {
                        this.vBC = value;
                    }

                    public String getVDespAdu() {
                        return vDespAdu;
                    }

                    public void setVDespAdu(String value) {
                        this.vDespAdu = value;
                    }

                    public String getVIOF() {
                        return vIOF;
                    }

                    public void setVIOF(String value) {
                        this.vIOF = value;
                    }

                    public String getVII() {
                        return vII;
                    }

                    public void setVII(String value) {
                        this.vII = value;
                    }
                }

                // ISSQN carries seven Strings, from vAliq through indIncentivo, written in
                // propOrder; wrap it with createTNFeInfNFeDetImpostoISSQN to add it to content.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "vAliq", "vBC", "vISSQN", "cListServ", "cMunFG", "indISS", "indIncentivo" })
                public static class ISSQN {

                    // vAliq is the first element here, before vBC, whereas the PIS and COFINS
                    // sub-groups start with CST.
                    @XmlElement(name = "vAliq", required = true)
                    protected String vAliq;
                    @XmlElement(name = "vBC", required = true)
                    protected String vBC;
                    @XmlElement(name = "vISSQN", required = true)
                    protected String vISSQN;
                    @XmlElement(name = "cListServ", required = true)
                    protected String cListServ;
                    @XmlElement(name = "cMunFG", required = true)
                    protected String cMunFG;
                    @XmlElement(name = "indISS", required = true)
                    protected String indISS;
                    @XmlElement(name = "indIncentivo", required = true)
                    protected String indIncentivo;

                    public String getVAliq() {
                        return vAliq;
                    }

                    public void setVAliq(String value) {
                        this.vAliq = value;
                    }

                    public String getVBC() {
                        return vBC;
                    }

                    public void setVBC(String value) {
                        this.vBC = value;
                    }

                    public String getVISSQN() {
                        return vISSQN;
                    }

                    public void setVISSQN(String value) {
                        this.vISSQN = value;
                    }

                    public String getCListServ() {
                        return cListServ;
                    }

                    public void setCListServ(String value) {
                        this.cListServ = value;
                    }

                    public String getCMunFG() {
                        return cMunFG;
                    }

                    public void setCMunFG(String value) {
                        this.cMunFG = value;
                    }

                    public String getIndISS() {
                        return indISS;
                    }

                    public void setIndISS(String value) {
                        this.indISS = value;
                    }

                    public String getIndIncentivo() {
                        return indIncentivo;
                    }

                    public void setIndIncentivo(String value) {
                        this.indIncentivo = value;
                    }
                }

                // PIS mirrors COFINS: three alternative sub-groups, each written only when
                // non-null, in the order PISOutr, PISNT, PISAliq.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "PISOutr", "PISNT", "PISAliq" })
                public static class PIS {

                    @XmlElement(name = "PISOutr", required = true)
                    protected TNFe.InfNFe.Det.Imposto.PIS.PISOutr PISOutr;
                    @XmlElement(name = "PISNT", required = true)
                    protected TNFe.InfNFe.Det.Imposto.PIS.PISNT PISNT;
                    @XmlElement(name = "PISAliq", required = true)
                    protected TNFe.InfNFe.Det.Imposto.PIS.PISAliq PISAliq;

                    public TNFe.InfNFe.Det.Imposto.PIS.PISOutr getPISOutr() {
                        return PISOutr;
                    }

                    public void setPISOutr(TNFe.InfNFe.Det.Imposto.PIS.PISOutr value) {
                        this.PISOutr = value;
                    }

                    public TNFe.InfNFe.Det.Imposto.PIS.PISNT getPISNT() {
                        return PISNT;
                    }

                    public void setPISNT(TNFe.InfNFe.Det.Imposto.PIS.PISNT value) {
                        this.PISNT = value;
                    }

                    public TNFe.InfNFe.Det.Imposto.PIS.PISAliq getPISAliq() {
                        return PISAliq;
                    }

                    public void setPISAliq(TNFe.InfNFe.Det.Imposto.PIS.PISAliq value) {
                        this.PISAliq = value;
                    }

                    // PISOutr and PISAliq share the fields CST, vBC, pPIS and vPIS, in that order.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "CST", "vBC", "pPIS", "vPIS" })
                    public static class PISOutr {

                        @XmlElement(name = "CST", required = true)
                        protected String CST;
                        @XmlElement(name = "vBC", required = true)
                        protected String vBC;
                        @XmlElement(name = "pPIS", required = true)
                        protected String pPIS;
                        @XmlElement(name = "vPIS", required = true)
                        protected String vPIS;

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

                        public String getVPIS() {
                            return vPIS;
                        }

                        public void setVPIS(String value) {
                            this.vPIS = value;
                        }
                    }

                    // Carries CST alone.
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

                    // Example: vBC "200.00", pPIS "1.65" and vPIS "3.30" are written as given;
                    // nothing here checks that the three agree.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "CST", "vBC", "pPIS", "vPIS" })
                    public static class PISAliq {

                        @XmlElement(name = "CST", required = true)
                        protected String CST;
                        @XmlElement(name = "vBC", required = true)
                        protected String vBC;
                        @XmlElement(name = "pPIS", required = true)
                        protected String pPIS;
                        @XmlElement(name = "vPIS", required = true)
                        protected String vPIS;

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

                        public String getVPIS() {
                            return vPIS;
                        }

                        public void setVPIS(String value) {
                            this.vPIS = value;
                        }
                    }
                }
            }

            // Product data for one item: eighteen String elements in propOrder, ending with indTot
            // and then vUnTrib. vUnTrib is therefore written after indTot, well away from uTrib
            // and qTrib earlier in the sequence.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "cProd", "cEAN", "xProd", "NCM", "EXTIPI", "CEST", "CFOP", "uCom", "qCom", "vUnCom", "vProd", "cEANTrib", "uTrib", "qTrib", "vDesc", "vFrete", "indTot", "vUnTrib" })
            public static class Prod {

                @XmlElement(name = "cProd", required = true)
                protected String cProd;
                // cEAN and cEANTrib are separate fields; each is written at its own position, and
                // setting one does not fill the other.
                @XmlElement(name = "cEAN", required = true)
                protected String cEAN;
                @XmlElement(name = "xProd", required = true)
                protected String xProd;
                @XmlElement(name = "NCM", required = true)
                protected String NCM;
                @XmlElement(name = "EXTIPI", required = true)
                protected String EXTIPI;
                @XmlElement(name = "CEST", required = true)
                protected String CEST;
                @XmlElement(name = "CFOP", required = true)
                protected String CFOP;
                @XmlElement(name = "uCom", required = true)
                protected String uCom;
                // qCom, vUnCom and vProd are independent Strings. qCom "3" with vUnCom "2.50" does
                // not fill vProd, which stays null until the caller sets "7.50".
                @XmlElement(name = "qCom", required = true)
                protected String qCom;
                @XmlElement(name = "vUnCom", required = true)
                protected String vUnCom;
                @XmlElement(name = "vProd", required = true)
                protected String vProd;
                @XmlElement(name = "cEANTrib", required = true)
                protected String cEANTrib;
                @XmlElement(name = "uTrib", required = true)
                protected String uTrib;
                @XmlElement(name = "qTrib", required = true)
                protected String qTrib;
                // vDesc and vFrete are per item; the fields of the same name in ICMSTot are
                // separate and are not summed from these.
                @XmlElement(name = "vDesc", required = true)
                protected String vDesc;
                @XmlElement(name = "vFrete", required = true)
                protected String vFrete;
                @XmlElement(name = "indTot", required = true)
                protected String indTot;
                @XmlElement(name = "vUnTrib", required = true)
                protected String vUnTrib;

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

                public String getEXTIPI() {
                    return EXTIPI;
                }

                public void setEXTIPI(String value) {
                    this.EXTIPI = value;
                }

                public String getCEST() {
                    return CEST;
                }

                public void setCEST(String value) {
                    this.CEST = value;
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

                public String getVProd() {
                    return vProd;
                }

                public void setVProd(String value) {
                    this.vProd = value;
                }

                public String getCEANTrib() {
                    return cEANTrib;
                }

                public void setCEANTrib(String value) {
                    this.cEANTrib = value;
                }

                public String getUTrib() {
                    return uTrib;
                }

                public void setUTrib(String value) {
                    this.uTrib = value;
                }

                public String getQTrib() {
                    return qTrib;
                }

                public void setQTrib(String value) {
                    this.qTrib = value;
                }

                public String getVDesc() {
                    return vDesc;
                }

                public void setVDesc(String value) {
                    this.vDesc = value;
                }

                public String getVFrete() {
                    return vFrete;
                }

                public void setVFrete(String value) {
                    this.vFrete = value;
                }

                public String getIndTot() {
                    return indTot;
                }

                public void setIndTot(String value) {
                    this.indTot = value;
                }

                public String getVUnTrib() {
                    return vUnTrib;
                }

                public void setVUnTrib(String value) {
                    this.vUnTrib = value;
                }
            }
        }

        // CNPJ, CPF and idEstrangeiro are separate fields, each written only when non-null, in
        // that order, so setting just one of them emits just that one. The address goes under
        // enderDest as a TEndereco.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "CNPJ", "CPF", "idEstrangeiro", "xNome", "enderDest", "indIEDest", "IE" })
        public static class Dest {

            @XmlElement(name = "CNPJ", required = true)
            protected String CNPJ;
            @XmlElement(name = "CPF", required = true)
            protected String CPF;
            @XmlElement(name = "idEstrangeiro", required = true)
            protected String idEstrangeiro;
            @XmlElement(name = "xNome", required = true)
            protected String xNome;
            // Typed TEndereco, while Emit uses TEnderEmi; the two classes differ (TEndereco has
            // xCpl), so one cannot stand in for the other.
            @XmlElement(name = "enderDest", required = true)
            protected TEndereco enderDest;
            @XmlElement(name = "indIEDest", required = true)
            protected String indIEDest;
            // Written last, after indIEDest; a null value drops it.
            @XmlElement(name = "IE", required = true)
            protected String IE;

            public String getCNPJ() {
                return CNPJ;
            }

            public void setCNPJ(String value) {
                this.CNPJ = value;
            }

            public String getCPF() {
                return CPF;
            }

            public void setCPF(String value) {
                this.CPF = value;
            }

            public String getIdEstrangeiro() {
                return idEstrangeiro;
            }

            public void setIdEstrangeiro(String value) {
                this.idEstrangeiro = value;
            }

            public String getXNome() {
                return xNome;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public TEndereco getEnderDest() {
                return enderDest;
            }

            public void setEnderDest(TEndereco value) {
                this.enderDest = value;
            }

            public String getIndIEDest() {
                return indIEDest;
            }

            public void setIndIEDest(String value) {
                this.indIEDest = value;
            }

            public String getIE() {
                return IE;
            }

            public void setIE(String value) {
                this.IE = value;
            }
        }

        // enderEmit, a TEnderEmi, is written last, after CNPJ, xNome, xFant, IE, CRT and IM.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "CNPJ", "xNome", "xFant", "IE", "CRT", "IM", "enderEmit" })
        public static class Emit {

            // Emit has only this CNPJ field, with no CPF or idEstrangeiro alternative as in Dest.
            @XmlElement(name = "CNPJ", required = true)
            protected String CNPJ;
            @XmlElement(name = "xNome", required = true)
            protected String xNome;
            @XmlElement(name = "xFant", required = true)
            protected String xFant;
            @XmlElement(name = "IE", required = true)
            protected String IE;
            @XmlElement(name = "CRT", required = true)
            protected String CRT;
            @XmlElement(name = "IM", required = true)
            protected String IM;
            @XmlElement(name = "enderEmit", required = true)
            protected TEnderEmi enderEmit;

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

            public String getXFant() {
                return xFant;
            }

            public void setXFant(String value) {
                this.xFant = value;
            }

            public String getIE() {
                return IE;
            }

            public void setIE(String value) {
                this.IE = value;
            }

            public String getCRT() {
                return CRT;
            }

            public void setCRT(String value) {
                this.CRT = value;
            }

            public String getIM() {
                return IM;
            }

            public void setIM(String value) {
                this.IM = value;
            }

            public TEnderEmi getEnderEmit() {
                return enderEmit;
            }

            public void setEnderEmit(TEnderEmi value) {
                this.enderEmit = value;
            }
        }

        // Twenty-one String elements followed by the repeating NFref list, which propOrder places
        // last.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "cUF", "cNF", "natOp", "indPag", "mod", "serie", "nNF", "dhEmi", "dhSaiEnt", "tpNF", "idDest", "cMunFG", "tpImp", "tpEmis", "cDV", "tpAmb", "finNFe", "indFinal", "indPres", "procEmi", "verProc", "NFref" })
        public static class Ide {

            @XmlElement(name = "cUF", required = true)
            protected String cUF;
            @XmlElement(name = "cNF", required = true)
            protected String cNF;
            @XmlElement(name = "natOp", required = true)
            protected String natOp;
            @XmlElement(name = "indPag", required = true)
            protected String indPag;
            @XmlElement(name = "mod", required = true)
            protected String mod;
            @XmlElement(name = "serie", required = true)
            protected String serie;
            @XmlElement(name = "nNF", required = true)
            protected String nNF;
            // dhEmi and dhSaiEnt are Strings, so no date conversion or time-zone formatting
            // happens; the text set is the text written.
            @XmlElement(name = "dhEmi", required = true)
            protected String dhEmi;
            @XmlElement(name = "dhSaiEnt", required = true)
            protected String dhSaiEnt;
            @XmlElement(name = "tpNF", required = true)
            protected String tpNF;
            @XmlElement(name = "idDest", required = true)
            protected String idDest;
            @XmlElement(name = "cMunFG", required = true)
            protected String cMunFG;
            @XmlElement(name = "tpImp", required = true)
            protected String tpImp;
            @XmlElement(name = "tpEmis", required = true)
            protected String tpEmis;
            // A plain field; nothing here derives it from the other values, so it is written as
            // set.
            @XmlElement(name = "cDV", required = true)
            protected String cDV;
            // The same element name appears in TCancNFe.InfCanc and TInutNFe.InfInut as separate
            // fields; nothing copies values between these beans.
            @XmlElement(name = "tpAmb", required = true)
            protected String tpAmb;
            @XmlElement(name = "finNFe", required = true)
            protected String finNFe;
            @XmlElement(name = "indFinal", required = true)
            protected String indFinal;
            @XmlElement(name = "indPres", required = true)
            protected String indPres;
            @XmlElement(name = "procEmi", required = true)
            protected String procEmi;
            @XmlElement(name = "verProc", required = true)
            protected String verProc;
            // Repeating element with no setter; getNFref() creates the list on demand.
            @XmlElement(name = "NFref")
            protected List<TNFe.InfNFe.Ide.NFref> NFref;

            public String getCUF() {
                return cUF;
            }

            public void setCUF(String value) {
                this.cUF = value;
            }

            public String getCNF() {
                return cNF;
            }

            public void setCNF(String value) {
                this.cNF = value;
            }

            public String getNatOp() {
                return natOp;
            }

            public void setNatOp(String value) {
                this.natOp = value;
            }

            public String getIndPag() {
                return indPag;
            }

            public void setIndPag(String value) {
                this.indPag = value;
            }

            public String getMod() {
                return mod;
            }

            public void setMod(String value) {
                this.mod = value;
            }

            public String getSerie() {
                return serie;
            }

            public void setSerie(String value) {
                this.serie = value;
            }

            public String getNNF() {
                return nNF;
            }

            public void setNNF(String value) {
                this.nNF = value;
            }

            public String getDhEmi() {
                return dhEmi;
            }

            public void setDhEmi(String value) {
                this.dhEmi = value;
            }

            public String getDhSaiEnt() {
                return dhSaiEnt;
            }

            public void setDhSaiEnt(String value) {
                this.dhSaiEnt = value;
            }

            public String getTpNF() {
                return tpNF;
            }

            public void setTpNF(String value) {
                this.tpNF = value;
            }

            public String getIdDest() {
                return idDest;
            }

            public void setIdDest(String value) {
                this.idDest = value;
            }

            public String getCMunFG() {
                return cMunFG;
            }

            public void setCMunFG(String value) {
                this.cMunFG = value;
            }

            public String getTpImp() {
                return tpImp;
            }

            public void setTpImp(String value) {
                this.tpImp = value;
            }

            public String getTpEmis() {
                return tpEmis;
            }

            public void setTpEmis(String value) {
                this.tpEmis = value;
            }

            public String getCDV() {
                return cDV;
            }

            public void setCDV(String value) {
                this.cDV = value;
            }

            public String getTpAmb() {
                return tpAmb;
            }

            public void setTpAmb(String value) {
                this.tpAmb = value;
            }

            public String getFinNFe() {
                return finNFe;
            }

            public void setFinNFe(String value) {
                this.finNFe = value;
            }

            public String getIndFinal() {
                return indFinal;
            }

            public void setIndFinal(String value) {
                this.indFinal = value;
            }

            public String getIndPres() {
                return indPres;
            }

            public void setIndPres(String value) {
                this.indPres = value;
            }

            public String getProcEmi() {
                return procEmi;
            }

            public void setProcEmi(String value) {
                this.procEmi = value;
            }

            public String getVerProc() {
                return verProc;
            }

            public void setVerProc(String value) {
                this.verProc = value;
            }

            // Lazy, live list like getDet(). Each entry becomes one NFref element after verProc;
            // two added entries write two NFref elements, each wrapping its own refNFe.
            public List<TNFe.InfNFe.Ide.NFref> getNFref() {
                if (NFref == null) {
                    NFref = new ArrayList<>();
                }
                return NFref;
            }

            // Each entry holds a single refNFe String.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "refNFe" })
            public static class NFref {

                @XmlElement(name = "refNFe", required = true)
                protected String refNFe;

                public String getRefNFe() {
                    return refNFe;
                }

                public void setRefNFe(String value) {
                    this.refNFe = value;
                }
            }
        }

        // Holds one infCpl String; when InfNFe's infAdic is null, the whole group is left out.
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
        }

        // ICMSTot is written before ISSQNtot, and each appears only when set.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "ICMSTot", "ISSQNtot" })
        public static class Total {

            @XmlElement(name = "ICMSTot", required = true)
            protected TNFe.InfNFe.Total.ICMSTot ICMSTot;
            @XmlElement(name = "ISSQNtot", required = true)
            protected TNFe.InfNFe.Total.ISSQNtot ISSQNtot;

            public TNFe.InfNFe.Total.ICMSTot getICMSTot() {
                return ICMSTot;
            }

            public void setICMSTot(TNFe.InfNFe.Total.ICMSTot value) {
                this.ICMSTot = value;
            }

            public TNFe.InfNFe.Total.ISSQNtot getISSQNtot() {
                return ISSQNtot;
            }

            public void setISSQNtot(TNFe.InfNFe.Total.ISSQNtot value) {
                this.ISSQNtot = value;
            }

            // Fifteen String totals written in propOrder, ending with vNF. Nothing sums item
            // values into them: with two items whose vProd are "10.00" and "5.50", vProd here
            // stays null until the caller sets "15.50", and vNF is set the same way.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "vBC", "vICMS", "vICMSDeson", "vBCST", "vST", "vProd", "vFrete", "vSeg", "vDesc", "vII", "vIPI", "vPIS", "vCOFINS", "vOutro", "vNF" })
            public static class ICMSTot {

                @XmlElement(name = "vBC", required = true)
                protected String vBC;
                @XmlElement(name = "vICMS", required = true)
                protected String vICMS;
                @XmlElement(name = "vICMSDeson", required = true)
                protected String vICMSDeson;
                @XmlElement(name = "vBCST", required = true)
                protected String vBCST;
                @XmlElement(name = "vST", required = true)
                protected String vST;
                @XmlElement(name = "vProd", required = true)
                protected String vProd;
                @XmlElement(name = "vFrete", required = true)
                protected String vFrete;
                @XmlElement(name = "vSeg", required = true)
                protected String vSeg;
                @XmlElement(name = "vDesc", required = true)
                protected String vDesc;
                @XmlElement(name = "vII", required = true)
                protected String vII;
                @XmlElement(name = "vIPI", required = true)
                protected String vIPI;
                @XmlElement(name = "vPIS", required = true)
                protected String vPIS;
                @XmlElement(name = "vCOFINS", required = true)
                protected String vCOFINS;
                @XmlElement(name = "vOutro", required = true)
                protected String vOutro;
                // The last element of ICMSTot.
                @XmlElement(name = "vNF", required = true)
                protected String vNF;

                public String getVBC() {
                    return vBC;
                }

                public void setVBC(String value) {
                    this.vBC = value;
                }

                public String getVICMS() {
                    return vICMS;
                }

                public void setVICMS(String value) {
                    this.vICMS = value;
                }

                public String getVICMSDeson() {
                    return vICMSDeson;
                }

                public void setVICMSDeson(String value) {
                    this.vICMSDeson = value;
                }

                public String getVBCST() {
                    return vBCST;
                }

                public void setVBCST(String value) {
                    this.vBCST = value;
                }

                public String getVST() {
                    return vST;
                }

                public void setVST(String value) {
                    this.vST = value;
                }

                public String getVProd() {
                    return vProd;
                }

                public void setVProd(String value) {
                    this.vProd = value;
                }

                public String getVFrete() {
                    return vFrete;
                }

                public void setVFrete(String value) {
                    this.vFrete = value;
                }

                public String getVSeg() {
                    return vSeg;
                }

                public void setVSeg(String value) {
                    this.vSeg = value;
                }

                public String getVDesc() {
                    return vDesc;
                }

                public void setVDesc(String value) {
                    this.vDesc = value;
                }

                public String getVII() {
                    return vII;
                }

                public void setVII(String value) {
                    this.vII = value;
                }

                public String getVIPI() {
                    return vIPI;
                }

                public void setVIPI(String value) {
                    this.vIPI = value;
                }

                public String getVPIS() {
                    return vPIS;
                }

                public void setVPIS(String value) {
                    this.vPIS = value;
                }

                public String getVCOFINS() {
                    return vCOFINS;
                }

                public void setVCOFINS(String value) {
                    this.vCOFINS = value;
                }

                public String getVOutro() {
                    return vOutro;
                }

                public void setVOutro(String value) {
                    this.vOutro = value;
                }

                public String getVNF() {
                    return vNF;
                }

                public void setVNF(String value) {
                    this.vNF = value;
                }
            }

            // Six Strings in the order vISS, vBC, vCOFINS, vPIS, vServ, dCompet. Like every other
            // value, dCompet is text and gets no date formatting.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "vISS", "vBC", "vCOFINS", "vPIS", "vServ", "dCompet" })
            public static class ISSQNtot {

                @XmlElement(name = "vISS", required = true)
                protected String vISS;
                @XmlElement(name = "vBC", required = true)
                protected String vBC;
                @XmlElement(name = "vCOFINS", required = true)
                protected String vCOFINS;
                @XmlElement(name = "vPIS", required = true)
                protected String vPIS;
                @XmlElement(name = "vServ", required = true)
                protected String vServ;
                @XmlElement(name = "dCompet", required = true)
                protected String dCompet;

                public String getVISS() {
                    return vISS;
                }

                public void setVISS(String value) {
                    this.vISS = value;
                }

                public String getVBC() {
                    return vBC;
                }

                public void setVBC(String value) {
                    this.vBC = value;
                }

                public String getVCOFINS() {
                    return vCOFINS;
                }

                public void setVCOFINS(String value) {
                    this.vCOFINS = value;
                }

                public String getVPIS() {
                    return vPIS;
                }

                public void setVPIS(String value) {
                    this.vPIS = value;
                }

                public String getVServ() {
                    return vServ;
                }

                public void setVServ(String value) {
                    this.vServ = value;
                }

                public String getDCompet() {
                    return dCompet;
                }

                public void setDCompet(String value) {
                    this.dCompet = value;
                }
            }
        }

        // Holds a single modFrete element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "modFrete" })
        public static class Transp {

            @XmlElement(name = "modFrete", required = true)
            protected String modFrete;

            public String getModFrete() {
                return modFrete;
            }

            public void setModFrete(String value) {
                this.modFrete = value;
            }
        }

        // One entry of the pag list: tPag, vPag, then card, which is omitted when null.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "tPag", "vPag", "card" })
        public static class Pag {

            @XmlElement(name = "tPag", required = true)
            protected String tPag;
            @XmlElement(name = "vPag", required = true)
            protected String vPag;
            // Set through setCard; the Card comes from ObjectFactory.createTNFeInfNFePagCard or a
            // plain constructor call.
            @XmlElement(name = "card", required = true)
            protected TNFe.InfNFe.Pag.Card card;

            public String getTPag() {
                return tPag;
            }

            public void setTPag(String value) {
                this.tPag = value;
            }

            public String getVPag() {
                return vPag;
            }

            public void setVPag(String value) {
                this.vPag = value;
            }

            public TNFe.InfNFe.Pag.Card getCard() {
                return card;
            }

            public void setCard(TNFe.InfNFe.Pag.Card value) {
                this.card = value;
            }

            // Four Strings in the order tpIntegra, cAut, CNPJ, tBand. This CNPJ is a separate
            // field from those in Emit and Dest, and setting one does not affect the others.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "tpIntegra", "cAut", "CNPJ", "tBand" })
            public static class Card {

                @XmlElement(name = "tpIntegra", required = true)
                protected String tpIntegra;
                @XmlElement(name = "cAut", required = true)
                protected String cAut;
                @XmlElement(name = "CNPJ", required = true)
                protected String CNPJ;
                @XmlElement(name = "tBand", required = true)
                protected String tBand;

                public String getTpIntegra() {
                    return tpIntegra;
                }

                public void setTpIntegra(String value) {
                    this.tpIntegra = value;
                }

                public String getCAut() {
                    return cAut;
                }

                public void setCAut(String value) {
                    this.cAut = value;
                }

                public String getCNPJ() {
                    return CNPJ;
                }

                public void setCNPJ(String value) {
                    this.CNPJ = value;
                }

                public String getTBand() {
                    return tBand;
                }

                public void setTBand(String value) {
                    this.tBand = value;
                }
            }
        }
    }
}
