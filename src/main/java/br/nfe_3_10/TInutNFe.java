/*
 * Binds the inutNFe document: a versao attribute and a single infInut child holding an Id
 * attribute and ten text elements. ObjectFactory.createInutNFe provides the root element name.
 * JAXB maps the fields directly, and every value is a String written as set, so values such as
 * nNFIni and nNFFin keep exactly the padding the caller gives them.
 */
package br.nfe_3_10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;

/**
 * A request to void (inutilizar) a range of NF-e numbers of one series.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TInutNFe", propOrder = { "infInut" })
public class TInutNFe {

    // Root attribute; null drops it from the output.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;
    @XmlElement(name = "infInut", required = true)
    protected TInutNFe.InfInut infInut;

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    public TInutNFe.InfInut getInfInut() {
        return infInut;
    }

    public void setInfInut(TInutNFe.InfInut value) {
        this.infInut = value;
    }

    // propOrder, not field order, sets the XML sequence. Here tpAmb comes before xServ, the
    // reverse of InfCanc, and cUF and ano come before CNPJ even though the fields are declared in
    // another order. Example: with every field set, the children appear as tpAmb, xServ, cUF, ano,
    // CNPJ, mod, serie, nNFIni, nNFFin, xJust.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "tpAmb", "xServ", "cUF", "ano", "CNPJ", "mod", "serie", "nNFIni", "nNFFin", "xJust" })
    public static class InfInut {

        @XmlElement(name = "xServ", required = true)
        protected String xServ;
        @XmlElement(name = "CNPJ", required = true)
        protected String CNPJ;
        @XmlElement(name = "tpAmb", required = true)
        protected String tpAmb;
        @XmlElement(name = "mod", required = true)
        protected String mod;
        @XmlElement(name = "ano", required = true)
        protected String ano;
        // The Id attribute stays out of propOrder because that list orders elements only; @XmlID
        // needs this field to be a String.
        @XmlAttribute(name = "Id", required = true)
        @XmlID
        protected String id;
        @XmlElement(name = "cUF", required = true)
        protected String cUF;
        // Both ends of the range are plain Strings, and nothing here compares them or converts
        // them to numbers; they are written as set.
        @XmlElement(name = "nNFIni", required = true)
        protected String nNFIni;
        @XmlElement(name = "nNFFin", required = true)
        protected String nNFFin;
        @XmlElement(name = "serie", required = true)
        protected String serie;
        @XmlElement(name = "xJust", required = true)
        protected String xJust;

        public String getXServ() {
            return xServ;
        }

        public void setXServ(String value) {
            this.xServ = value;
        }

        public String getCNPJ() {
            return CNPJ;
        }

        public void setCNPJ(String value) {
            this.CNPJ = value;
        }

        public String getTpAmb() {
            return tpAmb;
        }

        public void setTpAmb(String value) {
            this.tpAmb = value;
        }

        public String getMod() {
            return mod;
        }

        public void setMod(String value) {
            this.mod = value;
        }

        public String getAno() {
            return ano;
        }

        public void setAno(String value) {
            this.ano = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }

        public String getCUF() {
            return cUF;
        }

        public void setCUF(String value) {
            this.cUF = value;
        }

        public String getNNFIni() {
            return nNFIni;
        }

        public void setNNFIni(String value) {
            this.nNFIni = value;
        }

        public String getNNFFin() {
            return nNFFin;
        }

        public void setNNFFin(String value) {
            this.nNFFin = value;
        }

        public String getSerie() {
            return serie;
        }

        public void setSerie(String value) {
            this.serie = value;
        }

        public String getXJust() {
            return xJust;
        }

        public void setXJust(String value) {
            this.xJust = value;
        }
    }
}
