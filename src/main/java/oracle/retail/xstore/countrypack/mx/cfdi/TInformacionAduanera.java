/*
 * Binds the t_InformacionAduanera type of the SAT cfd/3 namespace for JAXB. Field access maps each
 * field straight to an XML attribute: numero and fecha are marked required and aduana is optional.
 * The getters and setters only read and write these fields.
 */
package oracle.retail.xstore.countrypack.mx.cfdi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_InformacionAduanera", namespace = "http://www.sat.gob.mx/cfd/3")
public class TInformacionAduanera {
    @XmlAttribute(name = "numero", required = true)
    protected String numero;
    @XmlAttribute(name = "fecha", required = true)
    protected XMLGregorianCalendar fecha;
    @XmlAttribute(name = "aduana")
    protected String aduana;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String value) {
        this.numero = value;
    }

    public XMLGregorianCalendar getFecha() {
        return fecha;
    }

    public void setFecha(XMLGregorianCalendar value) {
        this.fecha = value;
    }

    public String getAduana() {
        return aduana;
    }

    public void setAduana(String value) {
        this.aduana = value;
    }
}
