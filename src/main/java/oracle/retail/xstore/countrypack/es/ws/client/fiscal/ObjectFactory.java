/*
 * Acts as the JAXB registry for the client: SiiSOAP lists it in @XmlSeeAlso, which brings the
 * types its factory methods return into the JAXBContext. It holds the three namespace strings the
 * other classes use in their annotations, one create method per bound class, and one element
 * declaration for the answer. The create methods only call the no-argument constructors and set
 * nothing on the new object.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the SII client's types.
 */
@XmlRegistry
public class ObjectFactory {

    /** Namespace of the shared types (SuministroInformacion.xsd). */
    public static final String SII_NAMESPACE = "https://www2.agenciatributaria.gob.es/static_files/common/internet/dep/aplicaciones/es/aeat/ssii/fact/ws/SuministroInformacion.xsd";
    /** Namespace of the sending elements (SuministroLR.xsd). */
    public static final String LR_NAMESPACE = "https://www2.agenciatributaria.gob.es/static_files/common/internet/dep/aplicaciones/es/aeat/ssii/fact/ws/SuministroLR.xsd";
    /** Namespace of the answer elements (RespuestaSuministro.xsd). */
    public static final String RESPONSE_NAMESPACE = "https://www2.agenciatributaria.gob.es/static_files/common/internet/dep/aplicaciones/es/aeat/ssii/fact/ws/RespuestaSuministro.xsd";

    private static final QName _RespuestaLRFEmitidas_QNAME = new QName(RESPONSE_NAMESPACE, "RespuestaLRFEmitidas");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = RESPONSE_NAMESPACE, name = "RespuestaLRFEmitidas")
    public JAXBElement<RespuestaLRFEmitidasType> createRespuestaLRFEmitidas(RespuestaLRFEmitidasType value) {
        return new JAXBElement<>(_RespuestaLRFEmitidas_QNAME, RespuestaLRFEmitidasType.class, null, value);
    }

    public SuministroLRFacturasEmitidas createSuministroLRFacturasEmitidas() {
        return new SuministroLRFacturasEmitidas();
    }

    public CabeceraSii createCabeceraSii() {
        return new CabeceraSii();
    }

    public FacturaExpedidaType createFacturaExpedidaType() {
        return new FacturaExpedidaType();
    }

    /**
     * Nested classes each get a factory, named by joining the outer and inner class names.
     */
    public FacturaExpedidaType.TipoDesglose createFacturaExpedidaTypeTipoDesglose() {
        return new FacturaExpedidaType.TipoDesglose();
    }

    public TipoSinDesgloseType createTipoSinDesgloseType() {
        return new TipoSinDesgloseType();
    }

    public NoSujetaType createNoSujetaType() {
        return new NoSujetaType();
    }

    public SujetaType createSujetaType() {
        return new SujetaType();
    }

    public SujetaType.NoExenta createSujetaTypeNoExenta() {
        return new SujetaType.NoExenta();
    }

    public SujetaType.NoExenta.DesgloseIVA createSujetaTypeNoExentaDesgloseIVA() {
        return new SujetaType.NoExenta.DesgloseIVA();
    }

    public SujetaType.Exenta createSujetaTypeExenta() {
        return new SujetaType.Exenta();
    }

    public IDFacturaExpedidaType createIDFacturaExpedidaType() {
        return new IDFacturaExpedidaType();
    }

    public IDFacturaExpedidaType.IDEmisorFactura createIDFacturaExpedidaTypeIDEmisorFactura() {
        return new IDFacturaExpedidaType.IDEmisorFactura();
    }

    public LRfacturasEmitidasType createLRfacturasEmitidasType() {
        return new LRfacturasEmitidasType();
    }

    public PersonaFisicaJuridicaESType createPersonaFisicaJuridicaESType() {
        return new PersonaFisicaJuridicaESType();
    }

    public PersonaFisicaJuridicaType createPersonaFisicaJuridicaType() {
        return new PersonaFisicaJuridicaType();
    }

    public IDOtroType createIDOtroType() {
        return new IDOtroType();
    }

    public RegistroSii.PeriodoLiquidacion createRegistroSiiPeriodoLiquidacion() {
        return new RegistroSii.PeriodoLiquidacion();
    }

    public DetalleIVAEmitidaType createDetalleIVAEmitidaType() {
        return new DetalleIVAEmitidaType();
    }

    public DetalleExentaType createDetalleExentaType() {
        return new DetalleExentaType();
    }

    public RespuestaLRFEmitidasType createRespuestaLRFEmitidasType() {
        return new RespuestaLRFEmitidasType();
    }

    public RespuestaExpedidaType createRespuestaExpedidaType() {
        return new RespuestaExpedidaType();
    }

}
