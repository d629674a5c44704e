/*
 * Binds the envLog XML document to a JAXB object. It holds a log element between cUF and nSeg, the
 * other elements endServ also has, and a versao attribute.
 */
package br.sat_0_07;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "tpAmb", "cuf", "log", "nSeg", "dhEnvio", "nserieSAT" })
@XmlRootElement(name = "envLog")
public class EnvLog {

	// Here tpAmb is a BigInteger rather than the String used in consStat and endServ. JAXB
	// therefore reads and writes it as an XML integer, and callers pass a BigInteger instead of
	// text.
	@XmlElement(required = true)
	protected BigInteger tpAmb;
	@XmlElement(name = "cUF", required = true)
	protected String cuf;
	// The log content is held as one string. JAXB escapes markup characters in it when
	// marshalling, so callers pass raw text, not pre-escaped XML.
	@XmlElement(required = true)
	protected String log;
	@XmlElement(required = true)
	protected String nSeg;
	@XmlElement(required = true)
	protected String dhEnvio;
	@XmlElement(required = true)
	protected String nserieSAT;
	@XmlAttribute(name = "versao", required = true)
	protected String versao;

	public BigInteger getTpAmb() {
		return tpAmb;
	}

	public void setTpAmb(BigInteger value) {
		this.tpAmb = value;
	}

	public String getCUF() {
		return cuf;
	}

	public void setCUF(String value) {
		this.cuf = value;
	}

	public String getLog() {
		return log;
	}

	public void setLog(String value) {
		this.log = value;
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
