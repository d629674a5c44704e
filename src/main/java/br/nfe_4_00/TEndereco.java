/*
 * Binds a second address layout with one more part than TEnderEmi (xCpl), and with UF typed TUf.
 * The fields are declared in a different order from propOrder. JAXB writes elements in propOrder
 * order, so the declaration order has no effect on output. Every other part is a String passed
 * through unchanged, and a null field is omitted when marshalled.
 */
package br.nfe_4_00;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A recipient's address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEndereco", propOrder = { "xLgr", "nro", "xCpl", "xBairro", "cMun", "xMun", "UF", "CEP", "cPais", "xPais", "fone" })
public class TEndereco {

    @XmlElement(name = "xLgr", required = true)
    protected String xLgr;
    @XmlElement(name = "nro", required = true)
    protected String nro;
    // The one element TEnderEmi lacks; in the output it sits between nro and xBairro.
    @XmlElement(name = "xCpl", required = true)
    protected String xCpl;
    @XmlElement(name = "xBairro", required = true)
    protected String xBairro;
    @XmlElement(name = "cMun", required = true)
    protected String cMun;
    // Declared before xMun, yet propOrder places xMun first, so the output reads cMun, xMun, UF.
    // Reordering the fields alone would not change that.
    @XmlElement(name = "UF", required = true)
    protected TUf UF;
    @XmlElement(name = "xMun", required = true)
    protected String xMun;
    @XmlElement(name = "cPais", required = true)
    protected String cPais;
    @XmlElement(name = "xPais", required = true)
    protected String xPais;
    // Declared near the end, but propOrder writes CEP right after UF and before cPais and xPais.
    // Any change to element order has to be made in propOrder.
    @XmlElement(name = "CEP", required = true)
    protected String CEP;
    @XmlElement(name = "fone", required = true)
    protected String fone;

    public String getXLgr() {
        return xLgr;
    }

    public void setXLgr(String value) {
        this.xLgr = value;
    }

    public String getNro() {
        return nro;
    }

    public void setNro(String value) {
        this.nro = value;
    }

    public String getXCpl() {
        return xCpl;
    }

    public void setXCpl(String value) {
        this.xCpl = value;
    }

    public String getXBairro() {
        return xBairro;
    }

    public void setXBairro(String value) {
        this.xBairro = value;
    }

    public String getCMun() {
        return cMun;
    }

    public void setCMun(String value) {
        this.cMun = value;
    }

    public TUf getUF() {
        return UF;
    }

    public void setUF(TUf value) {
        this.UF = value;
    }

    public String getXMun() {
        return xMun;
    }

    public void setXMun(String value) {
        this.xMun = value;
    }

    public String getCPais() {
        return cPais;
    }

    public void setCPais(String value) {
        this.cPais = value;
    }

    public String getXPais() {
        return xPais;
    }

    public void setXPais(String value) {
        this.xPais = value;
    }

    public String getCEP() {
        return CEP;
    }

    public void setCEP(String value) {
        this.CEP = value;
    }

    public String getFone() {
        return fone;
    }

    public void setFone(String value) {
        this.fone = value;
    }
}
