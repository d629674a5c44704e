/*
 * Splits the Sujeta part of a breakdown into an Exenta branch and a NoExenta branch, each an
 * optional element written in that order. Exenta wraps a list of DetalleExentaType. NoExenta holds
 * a TipoNoExenta code and a DesgloseIVA, which wraps a list of DetalleIVAEmitidaType. The list
 * getters create their list on demand, so callers can add entries to the returned list. The
 * single-object fields must still be created and set level by level.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SujetaType", propOrder = {
    "exenta",
    "noExenta"
})
public class SujetaType {

    // Nothing here keeps Exenta and NoExenta apart: both may be set, and each non-null one is
    // written.
    @XmlElement(name = "Exenta")
    protected SujetaType.Exenta exenta;
    @XmlElement(name = "NoExenta")
    protected SujetaType.NoExenta noExenta;

    public SujetaType.Exenta getExenta() {
        return exenta;
    }

    public void setExenta(SujetaType.Exenta value) {
        this.exenta = value;
    }

    public SujetaType.NoExenta getNoExenta() {
        return noExenta;
    }

    public void setNoExenta(SujetaType.NoExenta value) {
        this.noExenta = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "detalleExenta"
    })
    public static class Exenta {

        // Each entry becomes one DetalleExenta element, in list order. An empty or null list
        // writes none, so a non-null Exenta then appears with no children.
        @XmlElement(name = "DetalleExenta")
        protected List<DetalleExentaType> detalleExenta;

        /**
         * The live list: adding to it adds to the element.
         */
        public List<DetalleExentaType> getDetalleExenta() {
            // Lazy creation keeps the getter from returning null. For example,
            // getDetalleExenta().add(d) on a new Exenta leaves a one-entry list that marshals as
            // one DetalleExenta element.
            if (detalleExenta == null) {
                detalleExenta = new ArrayList<>();
            }
            return detalleExenta;
        }

        // The setter stores the caller's list itself, so later changes the caller makes to that
        // list show up in the output. Passing null brings back lazy creation on the next get.
        public void setDetalleExenta(List<DetalleExentaType> value) {
            this.detalleExenta = value;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tipoNoExenta",
        "desgloseIVA"
    })
    public static class NoExenta {

        // Holds one of the three TipoOperacionSujetaNoExentaType constants, which is written as
        // its XML value, such as S1, rather than the constant name S_1.
        @XmlElement(name = "TipoNoExenta")
        protected TipoOperacionSujetaNoExentaType tipoNoExenta;
        @XmlElement(name = "DesgloseIVA")
        protected SujetaType.NoExenta.DesgloseIVA desgloseIVA;

        public TipoOperacionSujetaNoExentaType getTipoNoExenta() {
            return tipoNoExenta;
        }

        public void setTipoNoExenta(TipoOperacionSujetaNoExentaType value) {
            this.tipoNoExenta = value;
        }

        public SujetaType.NoExenta.DesgloseIVA getDesgloseIVA() {
            return desgloseIVA;
        }

        public void setDesgloseIVA(SujetaType.NoExenta.DesgloseIVA value) {
            this.desgloseIVA = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "detalleIVA"
        })
        public static class DesgloseIVA {

            @XmlElement(name = "DetalleIVA")
            protected List<DetalleIVAEmitidaType> detalleIVA;

            /**
             * The live list: adding to it adds to the element.
             */
            public List<DetalleIVAEmitidaType> getDetalleIVA() {
                // This follows the same lazy pattern as Exenta: each DetalleIVAEmitidaType added
                // here becomes one DetalleIVA element, in order of insertion.
                if (detalleIVA == null) {
                    detalleIVA = new ArrayList<>();
                }
                return detalleIVA;
            }

            public void setDetalleIVA(List<DetalleIVAEmitidaType> value) {
                this.detalleIVA = value;
            }

        }
    }
}
