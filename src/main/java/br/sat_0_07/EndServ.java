/*
 * Binds the endServ XML document to a plain JAXB object with five string child elements and a
 * versao attribute. JAXB reads and writes the protected fields directly, and the accessors only
 * expose them to callers.
 */
package br.sat_0_07;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike consStat, this order has no xServ and no status element. Elements must appear as listed,
 * with cuf written under the name cUF.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "tpAmb", "cuf", "nSeg", "dhEnvio", "nserieSAT" })
@XmlRootElement(name = "endServ")
public class EndServ {

	@XmlElement(required = true)
	protected String tpAmb;
	@XmlElement(name = "cUF", required = true)
	protected String cuf;
	@XmlElement(required = true)
	protected String nSeg;
	@XmlElement(required = true)
	protected String dhEnvio;
	@XmlElement(required = true)
	protected String nserieSAT;
	// Kept as an attribute of the endServ root, so it stays out of propOrder.
	@XmlAttribute(name = "versao", required = true)
	protected String versao;

	public String getTpAmb() {
		return tpAmb;
	}

	public void setTpAmb(String value) {
		this.tpAmb = value;
	}

	public String getCUF() {
		return cuf;
	}

	public void setCUF(String value) {
		this.cuf = value;
	}

	public String getNSeg() {
		return nSeg;
	}

	public void setNSeg(String value) {
		this.nSeg = value;
	}

	public String getDhEnvio() {
		return dhEnvio;
	}

	public void setDhEnvio(String value) {
		this.dhEnvio = value;
	}

	public String getNserieSAT() {
		return nserieSAT;
	}

	public void setNserieSAT(String value) {
		this.nserieSAT = value;
	}

	public String getVersao() {
		return versao;
	}

	public void setVersao(String value) {
		this.versao = value;
	}

}
