/*
 * Binds the cancNFe document: an outer element with a versao attribute and one infCanc child,
 * whose Id attribute and five text elements hold the request data. ObjectFactory.createCancNFe
 * supplies the root element name, since this class declares no root of its own. JAXB reads and
 * writes the fields directly, so the getters and setters serve only Java callers and never run
 * during unmarshalling.
 */
package br.nfe_3_10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;

/**
 * A cancellation request of an authorized NF-e: key, protocol and reason.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCancNFe", propOrder = { "infCanc" })
public class TCancNFe {

    // Written as an attribute of the root element; when null, the attribute is left out rather
    // than written empty.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;
    // A null infCanc produces a root element with no child.
    @XmlElement(name = "infCanc", required = true)
    protected TCancNFe.InfCanc infCanc;

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    public TCancNFe.InfCanc getInfCanc() {
        return infCanc;
    }

    public void setInfCanc(TCancNFe.InfCanc value) {
        this.infCanc = value;
    }

    // Anonymous type (empty name), so it exists only as the content of infCanc. Children are
    // written in the propOrder sequence xServ, tpAmb, chNFe, nProt, xJust.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "xServ", "tpAmb", "chNFe", "nProt", "xJust" })
    public static class InfCanc {

        @XmlElement(name = "xServ", required = true)
        protected String xServ;
        @XmlElement(name = "tpAmb", required = true)
        protected String tpAmb;
        @XmlElement(name = "chNFe", required = true)
        protected String chNFe;
        // An attribute, so it is not listed in propOrder. @XmlID requires a String and makes the
        // value usable as the target of ID references in the same document.
        @XmlAttribute(name = "Id", required = true)
        @XmlID
        protected String id;
        @XmlElement(name = "nProt", required = true)
        protected String nProt;
        @XmlElement(name = "xJust", required = true)
        protected String xJust;

        public String getXServ() {
            return xServ;
        }

        public void setXServ(String value) {
            this.xServ = value;
        }

        public String getTpAmb() {
            return tpAmb;
        }

        public void setTpAmb(String value) {
            this.tpAmb = value;
        }

        public String getChNFe() {
            return chNFe;
        }

        public void setChNFe(String value) {
            this.chNFe = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }

        public String getNProt() {
            return nProt;
        }

        public void setNProt(String value) {
            this.nProt = value;
        }

        public String getXJust() {
            return xJust;
        }

        public void setXJust(String value) {
            this.xJust = value;
        }
    }
}
