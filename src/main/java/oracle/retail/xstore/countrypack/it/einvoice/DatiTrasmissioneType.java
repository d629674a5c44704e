/*
 * Binds the transmission block for JAXB: the sender's fiscal identifier, a sending sequence
 * string, the format, the recipient code, optional sender contacts and an optional recipient
 * certified e-mail. Fields are bound directly and emitted in propOrder order, and the accessors
 * only read and write them.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * How the invoice is sent: sender, sending number, format, the recipient's code or certified e-mail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiTrasmissioneType", propOrder = {"idTrasmittente", "progressivoInvio", "formatoTrasmissione", "codiceDestinatario", "contattiTrasmittente", "pECDestinatario"})
public class DatiTrasmissioneType {

    // Held by reference: the setter stores the caller's IdFiscaleType as is, so later changes to
    // that object show up in this block.
    @XmlElement(name = "IdTrasmittente", required = true)
    protected IdFiscaleType idTrasmittente;
    @XmlElement(name = "ProgressivoInvio", required = true)
    protected String progressivoInvio;
    // Written as the @XmlEnumValue text of the constant, FPA12 or FPR12. The same enum also types
    // the version attribute of the invoice root.
    @XmlElement(name = "FormatoTrasmissione", required = true)
    protected FormatoTrasmissioneType formatoTrasmissione;
    @XmlElement(name = "CodiceDestinatario", required = true)
    protected String codiceDestinatario;
    @XmlElement(name = "ContattiTrasmittente")
    protected ContattiTrasmittenteType contattiTrasmittente;
    // The field name starts with a lower-case p while the element and accessors use
    // PECDestinatario. JAXB takes the element name from the annotation, but propOrder lists the
    // field name, so the two must be renamed together.
    @XmlElement(name = "PECDestinatario")
    protected String pECDestinatario;

    public IdFiscaleType getIdTrasmittente() {
        return idTrasmittente;
    }

    public void setIdTrasmittente(IdFiscaleType value) {
        this.idTrasmittente = value;
    }

    public String getProgressivoInvio() {
        return progressivoInvio;
    }

    public void setProgressivoInvio(String value) {
        this.progressivoInvio = value;
    }

    public FormatoTrasmissioneType getFormatoTrasmissione() {
        return formatoTrasmissione;
    }

    public void setFormatoTrasmissione(FormatoTrasmissioneType value) {
        this.formatoTrasmissione = value;
    }

    public String getCodiceDestinatario() {
        return codiceDestinatario;
    }

    public void setCodiceDestinatario(String value) {
        this.codiceDestinatario = value;
    }

    public ContattiTrasmittenteType getContattiTrasmittente() {
        return contattiTrasmittente;
    }

    public void setContattiTrasmittente(ContattiTrasmittenteType value) {
        this.contattiTrasmittente = value;
    }

    public String getPECDestinatario() {
        return pECDestinatario;
    }

    public void setPECDestinatario(String value) {
        this.pECDestinatario = value;
    }

}
