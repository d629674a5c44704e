/*
 * Binds a CFDI 4.0 Comprobante to Java for JAXB. The root carries the header attributes, and
 * nested static classes carry the issuer, receiver, related documents, line items with their own
 * taxes and kit parts, document tax totals, global invoice data and complements. A caller builds
 * the tree through setters and the live lists the getters return; a Marshaller then reads the
 * fields directly and writes them, and unmarshalling fills the same fields. No method here
 * computes, checks or cross-links values, so every amount, total and code is exactly what was
 * stored.
 */
package oracle.retail.xstore.countrypack.mx.cfdi.v40;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for the Comprobante element of the CFDI 4.0 schema (cfdv40.xsd): the electronic tax
 * document, with its issuer, receiver, line items (Conceptos), taxes and complements.
 * <p>
 * Attributes and child elements carry the names the schema spells. Child elements are written in
 * the schema's order, given by propOrder. A list getter never returns null: it creates the list
 * on first use, so items can be added to what it returns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "informacionGlobal", "cfdiRelacionados", "emisor", "receptor", "conceptos", "impuestos", "complemento" })
@XmlRootElement(name = "Comprobante")
public class Comprobante {

    // Optional: a null field writes no InformacionGlobal element.
    @XmlElement(name = "InformacionGlobal")
    protected Comprobante.InformacionGlobal informacionGlobal;
    // Repeatable element: each list entry becomes one CfdiRelacionados element, in list order. A
    // null or empty list writes none.
    @XmlElement(name = "CfdiRelacionados")
    protected List<Comprobante.CfdiRelacionados> cfdiRelacionados;
    // Required in the derived schema only. The setter takes null, and JAXB then leaves the element
    // out instead of refusing to marshal.
    @XmlElement(name = "Emisor", required = true)
    protected Comprobante.Emisor emisor;
    @XmlElement(name = "Receptor", required = true)
    protected Comprobante.Receptor receptor;
    // Holds every line item. A Conceptos object with an empty list is still written, as an element
    // without Concepto children.
    @XmlElement(name = "Conceptos", required = true)
    protected Comprobante.Conceptos conceptos;
    // Document-level taxes, kept apart from each Concepto's own Impuestos. Nothing here derives
    // one from the other.
    @XmlElement(name = "Impuestos")
    protected Comprobante.Impuestos impuestos;
    // Optional: null writes no Complemento element.
    @XmlElement(name = "Complemento")
    protected Comprobante.Complemento complemento;
    // A plain string written as given. Nothing fixes it to the schema version named in the class
    // comment. Attributes need not appear in propOrder, which lists only the element fields.
    @XmlAttribute(name = "Version", required = true)
    protected String version;
    // Serie and Folio are optional free strings, left out of the XML when null.
    @XmlAttribute(name = "Serie")
    protected String serie;
    @XmlAttribute(name = "Folio")
    protected String folio;
    // Marshalled from the calendar's own fields, so any timezone offset or fractional seconds it
    // holds appear in the attribute text. To leave them out, unset them on the calendar before
    // marshalling.
    @XmlAttribute(name = "Fecha", required = true)
    protected XMLGregorianCalendar fecha;
    // Sello, NoCertificado and Certificado hold whatever strings the caller stored. Nothing here
    // computes a signature or reads a certificate.
    @XmlAttribute(name = "Sello", required = true)
    protected String sello;
    // Written as the enum's annotated code, not the constant name: CFormaPago.VALUE_4 writes
    // FormaPago="04", and VALUE_7 writes "08", because the constant number counts positions.
    @XmlAttribute(name = "FormaPago")
    protected CFormaPago formaPago;
    @XmlAttribute(name = "NoCertificado", required = true)
    protected String noCertificado;
    @XmlAttribute(name = "Certificado", required = true)
    protected String certificado;
    // BigDecimal attributes are written in plain form with their scale kept. new
    // BigDecimal("150.50") writes 150.50 and new BigDecimal("1E+2") writes 100, so the scale the
    // caller sets decides how many decimals appear.
    @XmlAttribute(name = "SubTotal", required = true)
    protected BigDecimal subTotal;
    // Optional: a null Descuento writes no attribute, which differs from writing 0.
    @XmlAttribute(name = "Descuento")
    protected BigDecimal descuento;
    // Required; for example, CMoneda.USD writes Moneda="USD". No code here ties TipoCambio to the
    // chosen currency.
    @XmlAttribute(name = "Moneda", required = true)
    protected CMoneda moneda;
    // Optional rate, stored only. Nothing here multiplies any amount by it.
    @XmlAttribute(name = "TipoCambio")
    protected BigDecimal tipoCambio;
    // Not computed. With SubTotal 100.00, Descuento 10.00 and transferred taxes of 14.40, the
    // class writes whatever Total was set, even a value other than 104.40.
    @XmlAttribute(name = "Total", required = true)
    protected BigDecimal total;
    // For example, CTipoDeComprobante.E writes TipoDeComprobante="E".
    @XmlAttribute(name = "TipoDeComprobante", required = true)
    protected CTipoDeComprobante tipoDeComprobante;
    @XmlAttribute(name = "Exportacion", required = true)
    protected CExportacion exportacion;
    // Optional, unlike FormaPago's neighbour Moneda: null writes no MetodoPago attribute.
    @XmlAttribute(name = "MetodoPago")
    protected CMetodoPago metodoPago;
    // A plain string with no format check here; the text is written exactly as set.
    @XmlAttribute(name = "LugarExpedicion", required = true)
    protected String lugarExpedicion;
    // Optional: null writes no Confirmacion attribute.
    @XmlAttribute(name = "Confirmacion")
    protected String confirmacion;

    public Comprobante.InformacionGlobal getInformacionGlobal() {
        return informacionGlobal;
    }

    public void setInformacionGlobal(Comprobante.InformacionGlobal value) {
        this.informacionGlobal = value;
    }

    public List<Comprobante.CfdiRelacionados> getCfdiRelacionados() {
        if (cfdiRelacionados == null) {
            cfdiRelacionados = new ArrayList<>();
        }
        return this.cfdiRelacionados;
    }

    // Stores the caller's list reference itself, so later changes to that list show in this
    // object. Passing null makes the next get start a new empty list.
    public void setCfdiRelacionados(List<Comprobante.CfdiRelacionados> value) {
        this.cfdiRelacionados = value;
    }

    public Comprobante.Emisor getEmisor() {
        return emisor;
    }

    public void setEmisor(Comprobante.Emisor value) {
        this.emisor = value;
    }

    public Comprobante.Receptor getReceptor() {
        return receptor;
    }

    public void setReceptor(Comprobante.Receptor value) {
        this.receptor = value;
    }

    // Unlike the list getters, this and the other single-object getters return null until a value
    // is set. A caller must set a Conceptos before adding line items to it.
    public Comprobante.Conceptos getConceptos() {
        return conceptos;
    }

    public void setConceptos(Comprobante.Conceptos value) {
        this.conceptos = value;
    }

    public Comprobante.Impuestos getImpuestos() {
        return impuestos;
    }

    public void setImpuestos(Comprobante.Impuestos value) {
        this.impuestos = value;
    }

    public Comprobante.Complemento getComplemento() {
        return complemento;
    }

    // Replacing the Complemento drops every entry the old one held, including any
    // TimbreFiscalDigital object in its list.
    public void setComplemento(Comprobante.Complemento value) {
        this.complemento = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String value) {
        this.serie = value;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String value) {
        this.folio = value;
    }

    // Returns the stored calendar itself, so changing it afterwards changes what is marshalled.
    public XMLGregorianCalendar getFecha() {
        return fecha;
    }

    public void setFecha(XMLGregorianCalendar value) {
        this.fecha = value;
    }

    public String getSello() {
        return sello;
    }

    public void setSello(String value) {
        this.sello = value;
    }

    public CFormaPago getFormaPago() {
        return formaPago;
    }

    public void setFormaPago(CFormaPago value) {
        this.formaPago = value;
    }

    public String getNoCertificado() {
        return noCertificado;
    }

    public void setNoCertificado(String value) {
        this.noCertificado = value;
    }

    public String getCertificado() {
        return certificado;
    }

    public void setCertificado(String value) {
        this.certificado = value;
    }

    public BigDecimal getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(BigDecimal value) {
        this.subTotal = value;
    }

    public BigDecimal getDescuento() {
        return descuento;
    }

    public void setDescuento(BigDecimal value) {
        this.descuento = value;
    }

    public CMoneda getMoneda() {
        return moneda;
    }

    public void setMoneda(CMoneda value) {
        this.moneda = value;
    }

    public BigDecimal getTipoCambio() {
        return tipoCambio;
    }

    public void setTipoCambio(BigDecimal value) {
        this.tipoCambio = value;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal value) {
        this.total = value;
    }

    public CTipoDeComprobante getTipoDeComprobante() {
        return tipoDeComprobante;
    }

    public void setTipoDeComprobante(CTipoDeComprobante value) {
        this.tipoDeComprobante = value;
    }

    public CExportacion getExportacion() {
        return exportacion;
    }

    public void setExportacion(CExportacion value) {
        this.exportacion = value;
    }

    public CMetodoPago getMetodoPago() {
        return metodoPago;
    }

    public void setMetodoPago(CMetodoPago value) {
        this.metodoPago = value;
    }

    public String getLugarExpedicion() {
        return lugarExpedicion;
    }

    public void setLugarExpedicion(String value) {
        this.lugarExpedicion = value;
    }

    public String getConfirmacion() {
        return confirmacion;
    }

    public void setConfirmacion(String value) {
        this.confirmacion = value;
    }

    /**
     * The schema's extension point for anything that is not a CFDI node, such as the customer's
     * own data. Nothing here fills it.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Addenda {
    }

    /**
     * Complements of the document. The stamping service adds the TimbreFiscalDigital here. An
     * unmarshalled complement whose element no class in the JAXB context knows stays a DOM
     * element.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "any" })
    public static class Complemento {

        // Lax any-element. When marshalling, each entry must be a DOM Element or an instance of a
        // class known to the JAXB context, or marshalling fails. When unmarshalling, elements of
        // known classes come back as those objects.
        @XmlAnyElement(lax = true)
        protected List<Object> any;

        // Returns the live list; entries are written in list order.
        public List<Object> getAny() {
            if (any == null) {
                any = new ArrayList<>();
            }
            return this.any;
        }
    }

    /**
     * The line items of the document.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "concepto" })
    public static class Conceptos {

        // Marked required, but nothing here stops an empty list, which writes no Concepto element.
        // Each entry becomes one Concepto, in list order.
        @XmlElement(name = "Concepto", required = true)
        protected List<Comprobante.Conceptos.Concepto> concepto;

        public List<Comprobante.Conceptos.Concepto> getConcepto() {
            if (concepto == null) {
                concepto = new ArrayList<>();
            }
            return this.concepto;
        }

        // Stores the given list reference without copying. null resets the getter to create a
        // fresh list on next use.
        public void setConcepto(List<Comprobante.Conceptos.Concepto> value) {
            this.concepto = value;
        }

        /**
         * One line item: the product or service, its quantity, unit value, amount, discount and
         * taxes, and the parts of a kit.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "impuestos", "parte" })
        public static class Concepto {

            // Per-line taxes: null writes no Impuestos child for this line.
            @XmlElement(name = "Impuestos")
            protected Comprobante.Conceptos.Concepto.Impuestos impuestos;
            // Kit parts, written after Impuestos as propOrder sets. Each entry becomes one Parte
            // element.
            @XmlElement(name = "Parte")
            protected List<Comprobante.Conceptos.Concepto.Parte> parte;
            @XmlAttribute(name = "ClaveProdServ", required = true)
            protected String claveProdServ;
            @XmlAttribute(name = "NoIdentificacion")
            protected String noIdentificacion;
            // Cantidad, ValorUnitario and Importe are independent fields. Setting Cantidad 3 and
            // ValorUnitario 20.00 leaves Importe unset until the caller stores 60.00 or any other
            // value.
            @XmlAttribute(name = "Cantidad", required = true)
            protected BigDecimal cantidad;
            @XmlAttribute(name = "ClaveUnidad", required = true)
            protected String claveUnidad;
            @XmlAttribute(name = "Descripcion", required = true)
            protected String descripcion;
            @XmlAttribute(name = "ValorUnitario", required = true)
            protected BigDecimal valorUnitario;
            @XmlAttribute(name = "Importe", required = true)
            protected BigDecimal importe;
            // Optional line discount, independent of the document-level Descuento. Nothing sums
            // line discounts into it.
            @XmlAttribute(name = "Descuento")
            protected BigDecimal descuento;
            // Despite required=true, a null value simply writes no ObjetoImp attribute.
            @XmlAttribute(name = "ObjetoImp", required = true)
            protected CObjetoImp objetoImp;

            public Comprobante.Conceptos.Concepto.Impuestos getImpuestos() {
                return impuestos;
            }

            public void setImpuestos(Comprobante.Conceptos.Concepto.Impuestos value) {
                this.impuestos = value;
            }

            public List<Comprobante.Conceptos.Concepto.Parte> getParte() {
                if (parte == null) {
                    parte = new ArrayList<>();
                }
                return this.parte;
            }

            // Keeps the given list reference. Later additions to it by the caller appear in the
            // marshalled Parte elements.
            public void setParte(List<Comprobante.Conceptos.Concepto.Parte> value) {
                this.parte = value;
            }

            public String getClaveProdServ() {
                return claveProdServ;
            }

            public void setClaveProdServ(String value) {
                this.claveProdServ = value;
            }

            public String getNoIdentificacion() {
                return noIdentificacion;
            }

            public void setNoIdentificacion(String value) {
                this.noIdentificacion = value;
            }

            public BigDecimal getCantidad() {
                return cantidad;
            }

            public void setCantidad(BigDecimal value) {
                this.cantidad = value;
            }

            public String getClaveUnidad() {
                return claveUnidad;
            }

            public void setClaveUnidad(String value) {
                this.claveUnidad = value;
            }

            public String getDescripcion() {
                return descripcion;
            }

            public void setDescripcion(String value) {
                this.descripcion = value;
            }

            public BigDecimal getValorUnitario() {
                return valorUnitario;
            }

            public void setValorUnitario(BigDecimal value) {
                this.valorUnitario = value;
            }

            public BigDecimal getImporte() {
                return importe;
            }

            public void setImporte(BigDecimal value) {
                this.importe = value;
            }

            public BigDecimal getDescuento() {
                return descuento;
            }

            public void setDescuento(BigDecimal value) {
                this.descuento = value;
            }

            public CObjetoImp getObjetoImp() {
                return objetoImp;
            }

            public void setObjetoImp(CObjetoImp value) {
                this.objetoImp = value;
            }

            /**
             * Third party on whose behalf the line is billed. Nothing here fills it.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class ACuentaTerceros {
            }

            /**
             * Additional data of the line item. Nothing here fills it.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class ComplementoConcepto {
            }

            /**
             * Property tax account of a line billed for a lease. Nothing here fills it.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class CuentaPredial {
            }

            /**
             * Customs document of an imported line item. Nothing here fills it.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class InformacionAduanera {
            }

            /**
             * Taxes of one line item: transferred (Traslados) before withheld (Retenciones), as the
             * schema orders them here.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "traslados", "retenciones" })
            public static class Impuestos {

                // Either field may be null, and a null one writes no element. If both are null,
                // the line's Impuestos element is written empty.
                @XmlElement(name = "Traslados")
                protected Comprobante.Conceptos.Concepto.Impuestos.Traslados traslados;
                @XmlElement(name = "Retenciones")
                protected Comprobante.Conceptos.Concepto.Impuestos.Retenciones retenciones;

                public Comprobante.Conceptos.Concepto.Impuestos.Traslados getTraslados() {
                    return traslados;
                }

                public void setTraslados(Comprobante.Conceptos.Concepto.Impuestos.Traslados value) {
                    this.traslados = value;
                }

                public Comprobante.Conceptos.Concepto.Impuestos.Retenciones getRetenciones() {
                    return retenciones;
                }

                public void setRetenciones(Comprobante.Conceptos.Concepto.Impuestos.Retenciones value) {
                    this.retenciones = value;
                }

                // Wrapper for the taxes withheld on one line.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "retencion" })
                public static class Retenciones {

                    // Each entry becomes one Retencion element, in list order. Two entries for the
                    // same tax are kept and both written.
                    @XmlElement(name = "Retencion", required = true)
                    protected List<Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion> retencion;

                    public List<Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion> getRetencion() {
                        if (retencion == null) {
                            retencion = new ArrayList<>();
                        }
                        return this.retencion;
                    }

                    // Stores the reference as given; null resets the getter to a fresh empty list.
                    public void setRetencion(List<Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion> value) {
                        this.retencion = value;
                    }

                    /**
                     * A tax withheld on the line item. Every attribute is required.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Retencion {

                        /**
                         * Every value here is a separate input. Importe is not computed from Base
                         * and TasaOCuota: Base 1000.00 with TasaOCuota 0.100000 yields Importe
                         * 100.00 only if the caller sets it.
                         */
                        @XmlAttribute(name = "Base", required = true)
                        protected BigDecimal base;
                        @XmlAttribute(name = "Impuesto", required = true)
                        protected CImpuesto impuesto;
                        @XmlAttribute(name = "TipoFactor", required = true)
                        protected CTipoFactor tipoFactor;
                        /**
                         * Scale is kept on output, so a factor set as 0.160000 is written with six
                         * decimals, and one set as 0.16 is written with two.
                         */
                        @XmlAttribute(name = "TasaOCuota", required = true)
                        protected BigDecimal tasaOCuota;
                        @XmlAttribute(name = "Importe", required = true)
                        protected BigDecimal importe;

                        public BigDecimal getBase() {
                            return base;
                        }

                        public void setBase(BigDecimal value) {
                            this.base = value;
                        }

                        public CImpuesto getImpuesto() {
                            return impuesto;
                        }

                        public void setImpuesto(CImpuesto value) {
                            this.impuesto = value;
                        }

                        public CTipoFactor getTipoFactor() {
                            return tipoFactor;
                        }

                        public void setTipoFactor(CTipoFactor value) {
                            this.tipoFactor = value;
                        }

                        public BigDecimal getTasaOCuota() {
                            return tasaOCuota;
                        }

                        public void setTasaOCuota(BigDecimal value) {
                            this.tasaOCuota = value;
                        }

                        public BigDecimal getImporte() {
                            return importe;
                        }

                        public void setImporte(BigDecimal value) {
                            this.importe = value;
                        }
                    }
                }

                // Wrapper for the taxes transferred on one line.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "traslado" })
                public static class Traslados {

                    // Each entry becomes one Traslado element, written in insertion order.
                    @XmlElement(name = "Traslado", required = true)
                    protected List<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> traslado;

                    public List<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> getTraslado() {
                        if (traslado == null) {
                            traslado = new ArrayList<>();
                        }
                        return this.traslado;
                    }

                    // Stores the reference as given; null resets the getter to a fresh empty list.
                    public void setTraslado(List<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> value) {
                        this.traslado = value;
                    }

                    /**
                     * A tax transferred to the customer on the line item. An exempt tax (TipoFactor
                     * Exento) carries neither TasaOCuota nor Importe.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Traslado {

                        /**
                         * Base, Impuesto and TipoFactor are required for every TipoFactor,
                         * including Exento.
                         */
                        @XmlAttribute(name = "Base", required = true)
                        protected BigDecimal base;
                        @XmlAttribute(name = "Impuesto", required = true)
                        protected CImpuesto impuesto;
                        @XmlAttribute(name = "TipoFactor", required = true)
                        protected CTipoFactor tipoFactor;
                        /**
                         * Optional here, unlike the same attribute in the line's Retencion; a null
                         * value writes no attribute.
                         */
                        @XmlAttribute(name = "TasaOCuota")
                        protected BigDecimal tasaOCuota;
                        @XmlAttribute(name = "Importe")
                        protected BigDecimal importe;

                        public BigDecimal getBase() {
                            return base;
                        }

                        public void setBase(BigDecimal value) {
                            this.base = value;
                        }

                        public CImpuesto getImpuesto() {
                            return impuesto;
                        }

                        public void setImpuesto(CImpuesto value) {
                            this.impuesto = value;
                        }

                        public CTipoFactor getTipoFactor() {
                            return tipoFactor;
                        }

                        public void setTipoFactor(CTipoFactor value) {
                            this.tipoFactor = value;
                        }

                        public BigDecimal getTasaOCuota() {
                            return tasaOCuota;
                        }

                        public void setTasaOCuota(BigDecimal value) {
                            this.tasaOCuota = value;
                        }

                        public BigDecimal getImporte() {
                            return importe;
                        }

                        public void setImporte(BigDecimal value) {
                            this.importe = value;
                        }
                    }
                }
            }

            /**
             * A part of a kit line item.
             * <p>
             * ClaveUnidad and ObjetoImp are not attributes of a Parte in the schema. They are kept
             * here, and left out of the XML, because the document fills a Concepto and its Partes
             * through the same property names.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Parte {

                /**
                 * ClaveProdServ and Cantidad are required for a part as for a line, but
                 * ValorUnitario and Importe are optional here, unlike in Concepto.
                 */
                @XmlAttribute(name = "ClaveProdServ", required = true)
                protected String claveProdServ;
                @XmlAttribute(name = "NoIdentificacion")
                protected String noIdentificacion;
                @XmlAttribute(name = "Cantidad", required = true)
                protected BigDecimal cantidad;
                @XmlAttribute(name = "Descripcion", required = true)
                protected String descripcion;
                @XmlAttribute(name = "ValorUnitario")
                protected BigDecimal valorUnitario;
                @XmlAttribute(name = "Importe")
                protected BigDecimal importe;
                /**
                 * JAXB skips this field in both directions. It is never written, and it stays null
                 * after unmarshalling even if the XML carried such an attribute.
                 */
                @XmlTransient
                protected String claveUnidad;
                @XmlTransient
                protected CObjetoImp objetoImp;

                public String getClaveProdServ() {
                    return claveProdServ;
                }

                public void setClaveProdServ(String value) {
                    this.claveProdServ = value;
                }

                public String getNoIdentificacion() {
                    return noIdentificacion;
                }

                public void setNoIdentificacion(String value) {
                    this.noIdentificacion = value;
                }

                public BigDecimal getCantidad() {
                    return cantidad;
                }

                public void setCantidad(BigDecimal value) {
                    this.cantidad = value;
                }

                public String getDescripcion() {
                    return descripcion;
                }

                public void setDescripcion(String value) {
                    this.descripcion = value;
                }

                public BigDecimal getValorUnitario() {
                    return valorUnitario;
                }

                public void setValorUnitario(BigDecimal value) {
                    this.valorUnitario = value;
                }

                public BigDecimal getImporte() {
                    return importe;
                }

                public void setImporte(BigDecimal value) {
                    this.importe = value;
                }

                /**
                 * Plain accessors over the transient fields, whose values live only in memory.
                 */
                public String getClaveUnidad() {
                    return claveUnidad;
                }

                public void setClaveUnidad(String value) {
                    this.claveUnidad = value;
                }

                public CObjetoImp getObjetoImp() {
                    return objetoImp;
                }

                public void setObjetoImp(CObjetoImp value) {
                    this.objetoImp = value;
                }

                /**
                 * Customs document of an imported part. Nothing here fills it.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class InformacionAduanera {
                }
            }
        }
    }

    /**
     * Issuer of the document: its RFC, name and tax regime.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Emisor {

        /**
         * Rfc and Nombre are plain strings written as set, with no format or length check here.
         */
        @XmlAttribute(name = "Rfc", required = true)
        protected String rfc;
        @XmlAttribute(name = "Nombre", required = true)
        protected String nombre;
        /**
         * Written as the annotated code: CRegimenFiscal.VALUE_1 writes RegimenFiscal="601" and
         * VALUE_3 writes "605", since the constant number is a position, not the code.
         */
        @XmlAttribute(name = "RegimenFiscal", required = true)
        protected CRegimenFiscal regimenFiscal;

        public String getRfc() {
            return rfc;
        }

        public void setRfc(String value) {
            this.rfc = value;
        }

        public String getNombre() {
            return nombre;
        }

        public void setNombre(String value) {
            this.nombre = value;
        }

        public CRegimenFiscal getRegimenFiscal() {
            return regimenFiscal;
        }

        public void setRegimenFiscal(CRegimenFiscal value) {
            this.regimenFiscal = value;
        }
    }

    /**
     * Documents this one relates to, all under one relation type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "cfdiRelacionado" })
    public static class CfdiRelacionados {

        // One TipoRelacion applies to every UUID in this list. Documents under another relation
        // need a second CfdiRelacionados entry in the root list.
        @XmlElement(name = "CfdiRelacionado", required = true)
        protected List<Comprobante.CfdiRelacionados.CfdiRelacionado> cfdiRelacionado;
        // Required attribute; for example, CTipoRelacion.VALUE_4 writes TipoRelacion="04".
        @XmlAttribute(name = "TipoRelacion", required = true)
        protected CTipoRelacion tipoRelacion;

        public List<Comprobante.CfdiRelacionados.CfdiRelacionado> getCfdiRelacionado() {
            if (cfdiRelacionado == null) {
                cfdiRelacionado = new ArrayList<>();
            }
            return this.cfdiRelacionado;
        }

        public void setCfdiRelacionado(List<Comprobante.CfdiRelacionados.CfdiRelacionado> value) {
            this.cfdiRelacionado = value;
        }

        public CTipoRelacion getTipoRelacion() {
            return tipoRelacion;
        }

        public void setTipoRelacion(CTipoRelacion value) {
            this.tipoRelacion = value;
        }

        /**
         * One related document, named by the UUID of its stamp.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class CfdiRelacionado {

            /**
             * Stored as given: nothing here checks the UUID's format or letter case.
             */
            @XmlAttribute(name = "UUID", required = true)
            protected String uuid;

            /**
             * The accessors are named getUUID/setUUID while the field is uuid. With field access,
             * JAXB uses the field and its annotation, so the method names do not affect the XML.
             */
            public String getUUID() {
                return uuid;
            }

            public void setUUID(String value) {
                this.uuid = value;
            }
        }
    }

    /**
     * Taxes of the whole document: withheld (Retenciones) before transferred (Traslados), as the
     * schema orders them here, with their totals.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "retenciones", "traslados" })
    public static class Impuestos {

        @XmlElement(name = "Retenciones")
        protected Comprobante.Impuestos.Retenciones retenciones;
        @XmlElement(name = "Traslados")
        protected Comprobante.Impuestos.Traslados traslados;
        // Totals are stored, not computed. With Retencion entries of 10.00 and 5.50, this stays
        // null and writes no attribute until the caller sets 15.50 or another value.
        @XmlAttribute(name = "TotalImpuestosRetenidos")
        protected BigDecimal totalImpuestosRetenidos;
        // Likewise independent of the Traslado entries: nothing here sums their Importe values
        // into it.
        @XmlAttribute(name = "TotalImpuestosTrasladados")
        protected BigDecimal totalImpuestosTrasladados;

        public Comprobante.Impuestos.Retenciones getRetenciones() {
            return retenciones;
        }

        public void setRetenciones(Comprobante.Impuestos.Retenciones value) {
            this.retenciones = value;
        }

        public Comprobante.Impuestos.Traslados getTraslados() {
            return traslados;
        }

        public void setTraslados(Comprobante.Impuestos.Traslados value) {
            this.traslados = value;
        }

        public BigDecimal getTotalImpuestosRetenidos() {
            return totalImpuestosRetenidos;
        }

        public void setTotalImpuestosRetenidos(BigDecimal value) {
            this.totalImpuestosRetenidos = value;
        }

        public BigDecimal getTotalImpuestosTrasladados() {
            return totalImpuestosTrasladados;
        }

        public void setTotalImpuestosTrasladados(BigDecimal value) {
            this.totalImpuestosTrasladados = value;
        }

        // Wrapper for the document's withholdings, each carrying only a tax and an amount, unlike
        // the line Retencion.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "retencion" })
        public static class Retenciones {

            // Nothing here stops two entries for the same tax; each is written as its own
            // Retencion.
            @XmlElement(name = "Retencion", required = true)
            protected List<Comprobante.Impuestos.Retenciones.Retencion> retencion;

            public List<Comprobante.Impuestos.Retenciones.Retencion> getRetencion() {
                if (retencion == null) {
                    retencion = new ArrayList<>();
                }
                return this.retencion;
            }

            // Stores the reference as given; null resets the getter to a fresh empty list.
            public void setRetencion(List<Comprobante.Impuestos.Retenciones.Retencion> value) {
                this.retencion = value;
            }

            /**
             * Total withheld of one tax over the document.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Retencion {

                /**
                 * For example, CImpuesto.VALUE_1 writes Impuesto="001".
                 */
                @XmlAttribute(name = "Impuesto", required = true)
                protected CImpuesto impuesto;
                @XmlAttribute(name = "Importe", required = true)
                protected BigDecimal importe;

                public CImpuesto getImpuesto() {
                    return impuesto;
                }

                public void setImpuesto(CImpuesto value) {
                    this.impuesto = value;
                }

                public BigDecimal getImporte() {
                    return importe;
                }

                public void setImporte(BigDecimal value) {
                    this.importe = value;
                }
            }
        }

        // Document-level transferred taxes. Each Traslado carries its own Base, TipoFactor and
        // rate, and nothing here merges entries that share them.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "traslado" })
        public static class Traslados {

            @XmlElement(name = "Traslado", required = true)
            protected List<Comprobante.Impuestos.Traslados.Traslado> traslado;

            public List<Comprobante.Impuestos.Traslados.Traslado> getTraslado() {
                if (traslado == null) {
                    traslado = new ArrayList<>();
                }
                return this.traslado;
            }

            // Stores the reference as given; null resets the getter to a fresh empty list.
            public void setTraslado(List<Comprobante.Impuestos.Traslados.Traslado> value) {
                this.traslado = value;
            }

            /**
             * Total transferred of one tax, way of computing and rate over the document, with its
             * base.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Traslado {

                @XmlAttribute(name = "Base", required = true)
                protected BigDecimal base;
                @XmlAttribute(name = "Impuesto", required = true)
                protected CImpuesto impuesto;
                @XmlAttribute(name = "TipoFactor", required = true)
                protected CTipoFactor tipoFactor;
                /**
                 * Optional, as in the line Traslado: null writes no attribute.
                 */
                @XmlAttribute(name = "TasaOCuota")
                protected BigDecimal tasaOCuota;
                @XmlAttribute(name = "Importe")
                protected BigDecimal importe;

                public BigDecimal getBase() {
                    return base;
                }

                public void setBase(BigDecimal value) {
                    this.base = value;
                }

                public CImpuesto getImpuesto() {
                    return impuesto;
                }

                public void setImpuesto(CImpuesto value) {
                    this.impuesto = value;
                }

                public CTipoFactor getTipoFactor() {
                    return tipoFactor;
                }

                public void setTipoFactor(CTipoFactor value) {
                    this.tipoFactor = value;
                }

                public BigDecimal getTasaOCuota() {
                    return tasaOCuota;
                }

                public void setTasaOCuota(BigDecimal value) {
                    this.tasaOCuota = value;
                }

                public BigDecimal getImporte() {
                    return importe;
                }

                public void setImporte(BigDecimal value) {
                    this.importe = value;
                }
            }
        }
    }

    /**
     * Data of a global invoice: the period it covers, by periodicity, month and year.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class InformacionGlobal {

        /**
         * Periodicidad and Meses are written as their two-digit codes; for example,
         * CMeses.VALUE_13 writes Meses="13".
         */
        @XmlAttribute(name = "Periodicidad", required = true)
        protected CPeriodicidad periodicidad;
        @XmlAttribute(name = "Meses", required = true)
        protected CMeses meses;
        /**
         * A primitive short, so it has no null: if never set, it stays 0 and is still written as
         * Año="0". The name holds a non-ASCII letter, so the source must be compiled with an
         * encoding that reads it, or the attribute name written will differ.
         */
        @XmlAttribute(name = "Año", required = true)
        protected short año;

        public CPeriodicidad getPeriodicidad() {
            return periodicidad;
        }

        public void setPeriodicidad(CPeriodicidad value) {
            this.periodicidad = value;
        }

        public CMeses getMeses() {
            return meses;
        }

        public void setMeses(CMeses value) {
            this.meses = value;
        }

        public short getAño() {
            return año;
        }

        public void setAño(short value) {
            this.año = value;
        }
    }

    /**
     * Receiver of the document: its RFC, name, fiscal postal code, tax regime and the use it gives
     * the CFDI; ResidenciaFiscal only for a receiver abroad.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Receptor {

        /**
         * Rfc, Nombre and DomicilioFiscalReceptor are plain strings. Because the postal code is
         * text, any leading zeros the caller sets are kept.
         */
        @XmlAttribute(name = "Rfc", required = true)
        protected String rfc;
        @XmlAttribute(name = "Nombre", required = true)
        protected String nombre;
        @XmlAttribute(name = "DomicilioFiscalReceptor", required = true)
        protected String domicilioFiscalReceptor;
        /**
         * Optional: null writes no ResidenciaFiscal attribute.
         */
        @XmlAttribute(name = "ResidenciaFiscal")
        protected CPais residenciaFiscal;
        /**
         * Uses the same catalog enum as the issuer's RegimenFiscal, so the same codes apply to
         * both.
         */
        @XmlAttribute(name = "RegimenFiscalReceptor", required = true)
        protected CRegimenFiscal regimenFiscalReceptor;
        /**
         * For example, CUsoCFDI.G_03 writes UsoCFDI="G03".
         */
        @XmlAttribute(name = "UsoCFDI", required = true)
        protected CUsoCFDI usoCFDI;

        public String getRfc() {
            return rfc;
        }

        public void setRfc(String value) {
            this.rfc = value;
        }

        public String getNombre() {
            return nombre;
        }

        public void setNombre(String value) {
            this.nombre = value;
        }

        public String getDomicilioFiscalReceptor() {
            return domicilioFiscalReceptor;
        }

        public void setDomicilioFiscalReceptor(String value) {
            this.domicilioFiscalReceptor = value;
        }

        public CPais getResidenciaFiscal() {
            return residenciaFiscal;
        }

        public void setResidenciaFiscal(CPais value) {
            this.residenciaFiscal = value;
        }

        public CRegimenFiscal getRegimenFiscalReceptor() {
            return regimenFiscalReceptor;
        }

        public void setRegimenFiscalReceptor(CRegimenFiscal value) {
            this.regimenFiscalReceptor = value;
        }

        public CUsoCFDI getUsoCFDI() {
            return usoCFDI;
        }

        public void setUsoCFDI(CUsoCFDI value) {
            this.usoCFDI = value;
        }
    }
}
