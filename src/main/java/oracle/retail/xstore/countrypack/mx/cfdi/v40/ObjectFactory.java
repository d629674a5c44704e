package oracle.retail.xstore.countrypack.mx.cfdi.v40;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the mx.cfdi.v40 package.
 * 
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: oracle.retail.xstore.countrypack.mx.cfdi.v40
     * 
     */
     public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Comprobante }
     * 
     * @return new instance of {@link Comprobante }
     */
     public Comprobante createComprobante() {
        // Every factory method takes no arguments and returns a new, empty instance. Callers set
        // attributes and add children themselves.
        return new Comprobante();
    }

    /**
     * Create an instance of {@link Comprobante.Impuestos }
     * 
     * @return new instance of {@link Comprobante.Impuestos }
     */
     public Comprobante.Impuestos createComprobanteImpuestos() {
        // This is the document-level Impuestos. A separate per-concept Impuestos type is built by
        // createComprobanteConceptosConceptoImpuestos, so pick the method by nested path, not by
        // simple name.
        return new Comprobante.Impuestos();
    }

    /**
     * Create an instance of {@link Comprobante.Impuestos.Traslados }
     * 
     * @return new instance of {@link Comprobante.Impuestos.Traslados }
     */
     public Comprobante.Impuestos.Traslados createComprobanteImpuestosTraslados() {
        // Container only. Each Traslado entry inside it comes from
        // createComprobanteImpuestosTrasladosTraslado.
        return new Comprobante.Impuestos.Traslados();
    }

    /**
     * Create an instance of {@link Comprobante.Impuestos.Retenciones }
     * 
     * @return new instance of {@link Comprobante.Impuestos.Retenciones }
     */
     public Comprobante.Impuestos.Retenciones createComprobanteImpuestosRetenciones() {
        // Container only. Each Retencion entry inside it comes from
        // createComprobanteImpuestosRetencionesRetencion.
        return new Comprobante.Impuestos.Retenciones();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos }
     * 
     * @return new instance of {@link Comprobante.Conceptos }
     */
     public Comprobante.Conceptos createComprobanteConceptos() {
        // Wrapper for the line items. Each Concepto inside it comes from
        // createComprobanteConceptosConcepto.
        return new Comprobante.Conceptos();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto }
     */
     public Comprobante.Conceptos.Concepto createComprobanteConceptosConcepto() {
        return new Comprobante.Conceptos.Concepto();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto.Parte }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto.Parte }
     */
     public Comprobante.Conceptos.Concepto.Parte createComprobanteConceptosConceptoParte() {
        // Parte is nested under Concepto and has its own InformacionAduanera type, built by
        // createComprobanteConceptosConceptoParteInformacionAduanera.
        return new Comprobante.Conceptos.Concepto.Parte();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto.Impuestos }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto.Impuestos }
     */
     public Comprobante.Conceptos.Concepto.Impuestos createComprobanteConceptosConceptoImpuestos() {
        // Per-concept Impuestos. It is not interchangeable with the document-level
        // Comprobante.Impuestos.
        return new Comprobante.Conceptos.Concepto.Impuestos();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto.Impuestos.Retenciones }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto.Impuestos.Retenciones }
     */
     public Comprobante.Conceptos.Concepto.Impuestos.Retenciones createComprobanteConceptosConceptoImpuestosRetenciones() {
        // Per-concept retentions container. Its entries come from
        // createComprobanteConceptosConceptoImpuestosRetencionesRetencion.
        return new Comprobante.Conceptos.Concepto.Impuestos.Retenciones();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto.Impuestos.Traslados }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto.Impuestos.Traslados }
     */
     public Comprobante.Conceptos.Concepto.Impuestos.Traslados createComprobanteConceptosConceptoImpuestosTraslados() {
        // Per-concept transfers container. Its entries come from
        // createComprobanteConceptosConceptoImpuestosTrasladosTraslado.
        return new Comprobante.Conceptos.Concepto.Impuestos.Traslados();
    }

    /**
     * Create an instance of {@link Comprobante.CfdiRelacionados }
     * 
     * @return new instance of {@link Comprobante.CfdiRelacionados }
     */
     public Comprobante.CfdiRelacionados createComprobanteCfdiRelacionados() {
        return new Comprobante.CfdiRelacionados();
    }

    /**
     * Create an instance of {@link Comprobante.InformacionGlobal }
     * 
     * @return new instance of {@link Comprobante.InformacionGlobal }
     */
     public Comprobante.InformacionGlobal createComprobanteInformacionGlobal() {
        return new Comprobante.InformacionGlobal();
    }

    /**
     * Create an instance of {@link Comprobante.Emisor }
     * 
     * @return new instance of {@link Comprobante.Emisor }
     */
     public Comprobante.Emisor createComprobanteEmisor() {
        return new Comprobante.Emisor();
    }

    /**
     * Create an instance of {@link Comprobante.Receptor }
     * 
     * @return new instance of {@link Comprobante.Receptor }
     */
     public Comprobante.Receptor createComprobanteReceptor() {
        return new Comprobante.Receptor();
    }

    /**
     * Create an instance of {@link Comprobante.Complemento }
     * 
     * @return new instance of {@link Comprobante.Complemento }
     */
     public Comprobante.Complemento createComprobanteComplemento() {
        return new Comprobante.Complemento();
    }

    /**
     * Create an instance of {@link Comprobante.Addenda }
     * 
     * @return new instance of {@link Comprobante.Addenda }
     */
     public Comprobante.Addenda createComprobanteAddenda() {
        return new Comprobante.Addenda();
    }

    /**
     * Create an instance of {@link Comprobante.Impuestos.Traslados.Traslado }
     * 
     * @return new instance of {@link Comprobante.Impuestos.Traslados.Traslado }
     */
     public Comprobante.Impuestos.Traslados.Traslado createComprobanteImpuestosTrasladosTraslado() {
        return new Comprobante.Impuestos.Traslados.Traslado();
    }

    /**
     * Create an instance of {@link Comprobante.Impuestos.Retenciones.Retencion }
     * 
     * @return new instance of {@link Comprobante.Impuestos.Retenciones.Retencion }
     */
     public Comprobante.Impuestos.Retenciones.Retencion createComprobanteImpuestosRetencionesRetencion() {
        return new Comprobante.Impuestos.Retenciones.Retencion();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto.ACuentaTerceros }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto.ACuentaTerceros }
     */
     public Comprobante.Conceptos.Concepto.ACuentaTerceros createComprobanteConceptosConceptoACuentaTerceros() {
        return new Comprobante.Conceptos.Concepto.ACuentaTerceros();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto.InformacionAduanera }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto.InformacionAduanera }
     */
     public Comprobante.Conceptos.Concepto.InformacionAduanera createComprobanteConceptosConceptoInformacionAduanera() {
        // This InformacionAduanera hangs directly under Concepto. It is a different class from the
        // one under Parte.
        return new Comprobante.Conceptos.Concepto.InformacionAduanera();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto.CuentaPredial }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto.CuentaPredial }
     */
     public Comprobante.Conceptos.Concepto.CuentaPredial createComprobanteConceptosConceptoCuentaPredial() {
        return new Comprobante.Conceptos.Concepto.CuentaPredial();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto.ComplementoConcepto }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto.ComplementoConcepto }
     */
     public Comprobante.Conceptos.Concepto.ComplementoConcepto createComprobanteConceptosConceptoComplementoConcepto() {
        return new Comprobante.Conceptos.Concepto.ComplementoConcepto();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto.Parte.InformacionAduanera }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto.Parte.InformacionAduanera }
     */
     public Comprobante.Conceptos.Concepto.Parte.InformacionAduanera createComprobanteConceptosConceptoParteInformacionAduanera() {
        // This InformacionAduanera hangs under Parte. Do not mix it with the Concepto-level class
        // of the same simple name.
        return new Comprobante.Conceptos.Concepto.Parte.InformacionAduanera();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion }
     */
     public Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion createComprobanteConceptosConceptoImpuestosRetencionesRetencion() {
        return new Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion();
    }

    /**
     * Create an instance of {@link Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado }
     * 
     * @return new instance of {@link Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado }
     */
     public Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado createComprobanteConceptosConceptoImpuestosTrasladosTraslado() {
        return new Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado();
    }

    /**
     * Create an instance of {@link Comprobante.CfdiRelacionados.CfdiRelacionado }
     * 
     * @return new instance of {@link Comprobante.CfdiRelacionados.CfdiRelacionado }
     */
     public Comprobante.CfdiRelacionados.CfdiRelacionado createComprobanteCfdiRelacionadosCfdiRelacionado() {
        // Single related entry. Add it to the container built by
        // createComprobanteCfdiRelacionados.
        return new Comprobante.CfdiRelacionados.CfdiRelacionado();
    }

}
