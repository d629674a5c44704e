/*
 * Binds the IPI tax group used inside Imposto: a cEnq element followed by an IPITrib and an IPINT
 * child, each an anonymous nested type. ObjectFactory.createTNFeInfNFeDetImpostoIPI wraps it for
 * Imposto's content list. A null child is left out of the XML, so setting only one of IPITrib and
 * IPINT yields a group with just that child after cEnq.
 */
package br.nfe_3_10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The IPI tax group of an item: the taxed or the non-taxed form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIpi", propOrder = { "cEnq", "IPITrib", "IPINT" })
public class TIpi {

    @XmlElement(name = "cEnq", required = true)
    protected String cEnq;
    // Written only when non-null; if both IPITrib and IPINT are set, both appear, IPITrib first.
    @XmlElement(name = "IPITrib", required = true)
    protected TIpi.IPITrib IPITrib;
    @XmlElement(name = "IPINT", required = true)
    protected TIpi.IPINT IPINT;

    public String getCEnq() {
        return cEnq;
    }

    public void setCEnq(String value) {
        this.cEnq = value;
    }

    public TIpi.IPITrib getIPITrib() {
        return IPITrib;
    }

    public void setIPITrib(TIpi.IPITrib value) {
        this.IPITrib = value;
    }

    public TIpi.IPINT getIPINT() {
        return IPINT;
    }

    public void setIPINT(TIpi.IPINT value) {
        this.IPINT = value;
    }

    // Carries a single CST element and no amounts.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "CST" })
    public static class IPINT {

        @XmlElement(name = "CST", required = true)
        protected String CST;

        public String getCST() {
            return CST;
        }

        public void setCST(String value) {
            this.CST = value;
        }
    }

    // Carries CST, vBC, pIPI and vIPI as Strings. Nothing here derives vIPI from vBC and pIPI: vBC
    // "100.00", pIPI "10.00" and vIPI "10.00" are each written exactly as given.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "CST", "vBC", "pIPI", "vIPI" })
    public static class IPITrib {

        @XmlElement(name = "CST", required = true)
        protected String CST;
        @XmlElement(name = "vBC", required = true)
        protected String vBC;
        @XmlElement(name = "pIPI", required = true)
        protected String pIPI;
        @XmlElement(name = "vIPI", required = true)
        protected String vIPI;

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

        public String getPIPI() {
            return pIPI;
        }

        public void setPIPI(String value) {
            this.pIPI = value;
        }

        public String getVIPI() {
            return vIPI;
        }

        public void setVIPI(String value) {
            this.vIPI = value;
        }
    }
}
