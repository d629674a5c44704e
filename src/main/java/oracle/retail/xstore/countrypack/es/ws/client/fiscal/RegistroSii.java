/*
 * Base class for the sending records, holding the PeriodoLiquidacion that LRfacturasEmitidasType
 * inherits. JAXB writes a base type's content before the subclass's, so PeriodoLiquidacion always
 * comes ahead of the subclass elements.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroSii", propOrder = {
    "periodoLiquidacion"
})
public class RegistroSii {

    // No namespace is given, so this element takes the package default, even inside records whose
    // own elements use LR_NAMESPACE.
    @XmlElement(name = "PeriodoLiquidacion")
    protected RegistroSii.PeriodoLiquidacion periodoLiquidacion;

    public RegistroSii.PeriodoLiquidacion getPeriodoLiquidacion() {
        return periodoLiquidacion;
    }

    public void setPeriodoLiquidacion(RegistroSii.PeriodoLiquidacion value) {
        this.periodoLiquidacion = value;
    }

    // An anonymous type with Ejercicio then Periodo. Both are kept as Strings and written without
    // any check, so their form is up to the caller.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "ejercicio",
        "periodo"
    })
    public static class PeriodoLiquidacion {

        @XmlElement(name = "Ejercicio")
        protected String ejercicio;
        @XmlElement(name = "Periodo")
        protected String periodo;

        public String getEjercicio() {
            return ejercicio;
        }

        public void setEjercicio(String value) {
            this.ejercicio = value;
        }

        public String getPeriodo() {
            return periodo;
        }

        public void setPeriodo(String value) {
            this.periodo = value;
        }

    }
}
