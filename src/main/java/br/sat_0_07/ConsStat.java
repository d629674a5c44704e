/*
 * Maps the consStat XML document to a JAXB-bound object. The root carries seven child elements and
 * a versao attribute, and the nested Status groups twenty-two more string elements written inside
 * the status element. With field access, JAXB reads and writes the protected fields directly, so
 * the getters and setters only serve callers and never affect binding. Nothing here validates or
 * converts a value, and a Status reaches the output only once it is attached with setStatus.
 */
package br.sat_0_07;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of the child elements and must name every bound element field by its
 * Java name, so it lists cuf rather than cUF. Leaving a field out makes JAXB reject the class when
 * the context is created. The empty type name makes the type anonymous inside the consStat root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "tpAmb", "cuf", "xServ", "nSeg", "dhEnvio", "nserieSAT", "status" })
@XmlRootElement(name = "consStat")
public class ConsStat {

	// required = true only shapes a generated schema. When marshalling, a null field is simply
	// left out unless a schema is set for validation.
	@XmlElement(required = true)
	protected String tpAmb;
	// The element is written as cUF while the field is cuf, and the accessor names follow the
	// element name.
	@XmlElement(name = "cUF", required = true)
	protected String cuf;
	@XmlElement(required = true)
	protected String xServ;
	@XmlElement(required = true)
	protected String nSeg;
	@XmlElement(required = true)
	protected String dhEnvio;
	@XmlElement(required = true)
	protected String nserieSAT;
	// This field has no XmlElement but is still bound as element status through field access. It
	// is not required, so a null Status is just omitted.
	protected ConsStat.Status status;
	// Written as an attribute of consStat, which is why it is absent from propOrder.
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

	public String getXServ() {
		return xServ;
	}

	public void setXServ(String value) {
		this.xServ = value;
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

	// Returns the held Status itself, so edits made through its setters show in this object
	// without another setStatus call.
	public ConsStat.Status getStatus() {
		return status;
	}

	public void setStatus(ConsStat.Status value) {
		this.status = value;
	}

	public String getVersao() {
		return versao;
	}

	public void setVersao(String value) {
		this.versao = value;
	}

	// Static so that JAXB can build it through its no-argument constructor without an enclosing
	// ConsStat. Its propOrder must likewise list every field in element order.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "tipoLan", "lanIP", "lanMAC", "lanMASK", "lanGW", "lanDNS1", "lanDNS2",
			"statLan", "nBat", "mtTotal", "mtUsada", "datahora", "verSoft", "verLay", "ultimoCFe", "listaInicial",
			"listafinal", "dhTransmissao", "dhComunicacao", "certemissao", "certvencimento", "estadooperacao" })
	public static class Status {

		@XmlElement(required = true)
		protected String tipoLan;
		@XmlElement(required = true)
		protected String lanIP;
		@XmlElement(required = true)
		protected String lanMAC;
		@XmlElement(required = true)
		protected String lanMASK;
		@XmlElement(required = true)
		protected String lanGW;
		@XmlElement(required = true)
		protected String lanDNS1;
		@XmlElement(required = true)
		protected String lanDNS2;
		@XmlElement(required = true)
		protected String statLan;
		@XmlElement(required = true)
		protected String nBat;
		@XmlElement(required = true)
		protected String mtTotal;
		@XmlElement(required = true)
		protected String mtUsada;
		@XmlElement(required = true)
		protected String datahora;
		@XmlElement(required = true)
		protected String verSoft;
		@XmlElement(required = true)
		protected String verLay;
		@XmlElement(required = true)
		protected String ultimoCFe;
		@XmlElement(required = true)
		protected String listaInicial;
		@XmlElement(required = true)
		protected String listafinal;
		@XmlElement(required = true)
		protected String dhTransmissao;
		@XmlElement(required = true)
		protected String dhComunicacao;
		// These three use upper-case element names with underscores, unlike the field names. The
		// accessor names drop the underscores.
		@XmlElement(name = "CERT_EMISSAO", required = true)
		protected String certemissao;
		@XmlElement(name = "CERT_VENCIMENTO", required = true)
		protected String certvencimento;
		@XmlElement(name = "ESTADO_OPERACAO", required = true)
		protected String estadooperacao;

		public String getTipoLan() {
			return tipoLan;
		}

		public void setTipoLan(String value) {
			this.tipoLan = value;
		}

		public String getLanIP() {
			return lanIP;
		}

		public void setLanIP(String value) {
			this.lanIP = value;
		}

		public String getLanMAC() {
			return lanMAC;
		}

		public void setLanMAC(String value) {
			this.lanMAC = value;
		}

		public String getLanMASK() {
			return lanMASK;
		}

		public void setLanMASK(String value) {
			this.lanMASK = value;
		}

		public String getLanGW() {
			return lanGW;
		}

		public void setLanGW(String value) {
			this.lanGW = value;
		}

		public String getLanDNS1() {
			return lanDNS1;
		}

		public void setLanDNS1(String value) {
			this.lanDNS1 = value;
		}

		public String getLanDNS2() {
			return lanDNS2;
		}

		public void setLanDNS2(String value) {
			this.lanDNS2 = value;
		}

		public String getStatLan() {
			return statLan;
		}

		public void setStatLan(String value) {
			this.statLan = value;
		}

		public String getNBat() {
			return nBat;
		}

		public void setNBat(String value) {
			this.nBat = value;
		}

		public String getMtTotal() {
			return mtTotal;
		}

		public void setMtTotal(String value) {
			this.mtTotal = value;
		}

		public String getMtUsada() {
			return mtUsada;
		}

		public void setMtUsada(String value) {
			this.mtUsada = value;
		}

		public String getDatahora() {
			return datahora;
		}

		public void setDatahora(String value) {
			this.datahora = value;
		}

		public String getVerSoft() {
			return verSoft;
		}

		public void setVerSoft(String value) {
			this.verSoft = value;
		}

		public String getVerLay() {
			return verLay;
		}

		public void setVerLay(String value) {
			this.verLay = value;
		}

		public String getUltimoCFe() {
			return ultimoCFe;
		}

		public void setUltimoCFe(String value) {
			this.ultimoCFe = value;
		}

		public String getListaInicial() {
			return listaInicial;
		}

		public void setListaInicial(String value) {
			this.listaInicial = value;
		}

		public String getListafinal() {
			return listafinal;
		}

		public void setListafinal(String value) {
			this.listafinal = value;
		}

		public String getDhTransmissao() {
			return dhTransmissao;
		}

		public void setDhTransmissao(String value) {
			this.dhTransmissao = value;
		}

		public String getDhComunicacao() {
			return dhComunicacao;
		}

		public void setDhComunicacao(String value) {
			this.dhComunicacao = value;
		}

		public String getCERTEMISSAO() {
			return certemissao;
		}

		public void setCERTEMISSAO(String value) {
			this.certemissao = value;
		}

		public String getCERTVENCIMENTO() {
			return certvencimento;
		}

		public void setCERTVENCIMENTO(String value) {
			this.certvencimento = value;
		}

		public String getESTADOOPERACAO() {
			return estadooperacao;
		}

		public void setESTADOOPERACAO(String value) {
			// Like every setter here, it stores the value as given, null included, with no format
			// check.
			this.estadooperacao = value;
		}

	}

}
