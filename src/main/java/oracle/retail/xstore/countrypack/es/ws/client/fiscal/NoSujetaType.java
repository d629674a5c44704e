/*
 * Holds the two amounts of the NoSujeta part of TipoSinDesgloseType, both Strings written exactly
 * as given and left out when null.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSujetaType", propOrder = {
    "importePorArticulos714Otros",
    "importeTAIReglasLocalizacion"
})
public class NoSujetaType {

    // The Java name drops the underscores of ImportePorArticulos7_14_Otros. The mapping rests
    // entirely on this annotation and on propOrder using the field name.
    @XmlElement(name = "ImportePorArticulos7_14_Otros")
    protected String importePorArticulos714Otros;
    @XmlElement(name = "ImporteTAIReglasLocalizacion")
    protected String importeTAIReglasLocalizacion;

    public String getImportePorArticulos714Otros() {
        return importePorArticulos714Otros;
    }

    public void setImportePorArticulos714Otros(String value) {
        this.importePorArticulos714Otros = value;
    }

    public String getImporteTAIReglasLocalizacion() {
        return importeTAIReglasLocalizacion;
    }

    public void setImporteTAIReglasLocalizacion(String value) {
        this.importeTAIReglasLocalizacion = value;
    }

}
