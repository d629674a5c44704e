/*
 * Maps the TimbreFiscalDigital root element to a Java object for JAXB, binding each XML attribute
 * to one field. Field access means JAXB reads and writes the fields directly. The getters and
 * setters only give other code plain access to the same values, with no checks or conversion.
 */
package oracle.retail.xstore.countrypack.mx.tfd.v11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Java class for the TimbreFiscalDigital element of the TFD 1.1 schema: the stamp the certified
 * provider gives a CFDI, with its UUID, stamping date, the provider's RFC, the CFDI's seal and the
 * SAT certificate number and seal. Only Leyenda is optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "TimbreFiscalDigital")
public class TimbreFiscalDigital
{
    /**
     * The annotation names, not the field names, must match the XML attributes exactly, including
     * case. Because of field access, renaming a field changes nothing in the XML.
     */
    @XmlAttribute(name = "Version", required = true)
    protected String version;
    /**
     * required = true only describes the schema. Without a schema attached for validation, JAXB
     * does not reject a null value here.
     */
    @XmlAttribute(name = "UUID", required = true)
    protected String uuid;
    /**
     * JAXB parses this from the attribute's date/time text and prints it back in that lexical
     * form.
     */
    @XmlAttribute(name = "FechaTimbrado", required = true)
    protected XMLGregorianCalendar fechaTimbrado;
    @XmlAttribute(name = "RfcProvCertif", required = true)
    protected String rfcProvCertif;
    /**
     * Unlike its neighbours this is not marked required. A null value is simply left out when
     * marshalling.
     */
    @XmlAttribute(name = "Leyenda")
    protected String leyenda;
    @XmlAttribute(name = "SelloCFD", required = true)
    protected String selloCFD;
    @XmlAttribute(name = "NoCertificadoSAT", required = true)
    protected String noCertificadoSAT;
    @XmlAttribute(name = "SelloSAT", required = true)
    protected String selloSAT;

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String value)
    {
        this.version = value;
    }

    public String getUUID()
    {
        return uuid;
    }

    public void setUUID(String value)
    {
        this.uuid = value;
    }

    public XMLGregorianCalendar getFechaTimbrado()
    {
        return fechaTimbrado;
    }

    public void setFechaTimbrado(XMLGregorianCalendar value)
    {
        this.fechaTimbrado = value;
    }

    public String getRfcProvCertif()
    {
        return rfcProvCertif;
    }

    public void setRfcProvCertif(String value)
    {
        this.rfcProvCertif = value;
    }

    public String getLeyenda()
    {
        return leyenda;
    }

    public void setLeyenda(String value)
    {
        this.leyenda = value;
    }

    public String getSelloCFD()
    {
        return selloCFD;
    }

    public void setSelloCFD(String value)
    {
        this.selloCFD = value;
    }

    public String getNoCertificadoSAT()
    {
        return noCertificadoSAT;
    }

    public void setNoCertificadoSAT(String value)
    {
        this.noCertificadoSAT = value;
    }

    public String getSelloSAT()
    {
        return selloSAT;
    }

    public void setSelloSAT(String value)
    {
        this.selloSAT = value;
    }
}
