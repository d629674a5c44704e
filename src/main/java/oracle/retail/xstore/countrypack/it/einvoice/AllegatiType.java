/*
 * Binds one attachment entry: a name, optional compression, format and description texts, and the
 * content bytes, written in propOrder order. FIELD access binds the fields directly, and null
 * optional fields are left out.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An attachment.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllegatiType", propOrder = {"nomeAttachment", "algoritmoCompressione", "formatoAttachment", "descrizioneAttachment", "attachment"})
public class AllegatiType {

    // required = true marks the element as mandatory in the schema JAXB describes; the setter
    // still accepts null and stores it.
    @XmlElement(name = "NomeAttachment", required = true)
    protected String nomeAttachment;
    @XmlElement(name = "AlgoritmoCompressione")
    protected String algoritmoCompressione;
    @XmlElement(name = "FormatoAttachment")
    protected String formatoAttachment;
    @XmlElement(name = "DescrizioneAttachment")
    protected String descrizioneAttachment;
    // JAXB writes a byte array as base64 text and decodes it on unmarshal, so the field holds raw
    // bytes, not encoded text.
    @XmlElement(name = "Attachment", required = true)
    protected byte[] attachment;

    public String getNomeAttachment() {
        return nomeAttachment;
    }

    public void setNomeAttachment(String value) {
        this.nomeAttachment = value;
    }

    public String getAlgoritmoCompressione() {
        return algoritmoCompressione;
    }

    public void setAlgoritmoCompressione(String value) {
        this.algoritmoCompressione = value;
    }

    public String getFormatoAttachment() {
        return formatoAttachment;
    }

    public void setFormatoAttachment(String value) {
        this.formatoAttachment = value;
    }

    public String getDescrizioneAttachment() {
        return descrizioneAttachment;
    }

    public void setDescrizioneAttachment(String value) {
        this.descrizioneAttachment = value;
    }

    public byte[] getAttachment() {
        return attachment;
    }

    // Stores the array reference itself, so changing the array after this call changes what is
    // marshalled.
    public void setAttachment(byte[] value) {
        this.attachment = value;
    }

}
