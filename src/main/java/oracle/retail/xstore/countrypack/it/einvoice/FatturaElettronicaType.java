/*
 * Binds the invoice root for JAXB: one header, a list of bodies and a versione attribute. The
 * header precedes the bodies as propOrder sets, and the attribute is written on the element
 * itself, outside propOrder.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An electronic invoice: its header, one body for each document, and the format version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FatturaElettronicaType", propOrder = {"fatturaElettronicaHeader", "fatturaElettronicaBody"})
public class FatturaElettronicaType {

    @XmlElement(name = "FatturaElettronicaHeader", required = true)
    protected FatturaElettronicaHeaderType fatturaElettronicaHeader;
    @XmlElement(name = "FatturaElettronicaBody")
    protected List<FatturaElettronicaBodyType> fatturaElettronicaBody;
    // Reuses the transmission-format enum, so only FPA12 or FPR12 can appear. Nothing here links
    // it to the format set in the header's transmission block.
    @XmlAttribute(name = "versione", required = true)
    protected FormatoTrasmissioneType versione;

    public FatturaElettronicaHeaderType getFatturaElettronicaHeader() {
        return fatturaElettronicaHeader;
    }

    public void setFatturaElettronicaHeader(FatturaElettronicaHeaderType value) {
        this.fatturaElettronicaHeader = value;
    }

    // One entry per body. The list is created on first call and shared, so callers add bodies to
    // it directly.
    public List<FatturaElettronicaBodyType> getFatturaElettronicaBody() {
        if (fatturaElettronicaBody == null) {
            fatturaElettronicaBody = new ArrayList<>();
        }
        return fatturaElettronicaBody;
    }

    public FormatoTrasmissioneType getVersione() {
        return versione;
    }

    public void setVersione(FormatoTrasmissioneType value) {
        this.versione = value;
    }

}
