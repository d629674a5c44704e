// Stand-in for the absent outside service: the tax authority's SII service for issued invoices, on 127.0.0.1.
// It checks each invoice it is sent and answers it accepted, accepted with errors or rejected, from the
// invoice's own values.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import oracle.retail.xstore.countrypack.es.ws.client.fiscal.DetalleExentaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.DetalleIVAEmitidaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.EstadoEnvioType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.EstadoRegistroType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.FacturaExpedidaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.LRfacturasEmitidasType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.RespuestaExpedidaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.RespuestaLRFEmitidasType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.SiiSOAP;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.SuministroLRFacturasEmitidas;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.TipoSinDesgloseType;

/**
 * Started by a job's {@code servers} key: it points the config of service {@code SII} ({@code WsdlLocation})
 * at itself. An invoice without issuer NIF, number, date, type, total or breakdown, a full invoice (F1)
 * without counterparty, or a number already accepted is rejected; one whose total differs from its
 * breakdown by more than a cent is accepted with errors. What it receives and answers is printed.
 */
public class HostSiiServer implements Closeable {
    private final HttpServer _server;
    private final Endpoint _endpoint;

    public HostSiiServer() throws Exception {
        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        _endpoint = Endpoint.create(new Service());
        _endpoint.publish(_server.createContext("/sii"));
        _server.start();
        HostConfig.set("Service.SII.WsdlLocation", "http://127.0.0.1:" + _server.getAddress().getPort() + "/sii");
    }

    @Override
    public void close() {
        _endpoint.stop();
        _server.stop(0);
    }

    /** The service: one answer line an invoice. */
    @WebService(endpointInterface = "oracle.retail.xstore.countrypack.es.ws.client.fiscal.SiiSOAP",
        targetNamespace = "https://www2.agenciatributaria.gob.es/static_files/common/internet/dep/aplicaciones/es/aeat/ssii/fact/ws/SuministroFactEmitidas.wsdl",
        serviceName = "SiiSOAPService", portName = "SiiSOAPPort")
    public static class Service implements SiiSOAP {
        private final Set<String> _accepted = ConcurrentHashMap.newKeySet();
        private final AtomicLong _csv = new AtomicLong(1000);

        @Override
        public RespuestaLRFEmitidasType suministroLRFacturasEmitidas(SuministroLRFacturasEmitidas argRequest) {
            RespuestaLRFEmitidasType answer = new RespuestaLRFEmitidasType();
            answer.setCabecera(argRequest.getCabecera());
            int correct = 0;
            int rejected = 0;
            for (LRfacturasEmitidasType invoice : argRequest.getRegistroLRFacturasEmitidas()) {
                RespuestaExpedidaType line = check(invoice);
                correct += EstadoRegistroType.CORRECTO.equals(line.getEstadoRegistro()) ? 1 : 0;
                rejected += EstadoRegistroType.INCORRECTO.equals(line.getEstadoRegistro()) ? 1 : 0;
                answer.getRespuestaLinea().add(line);
                System.out.println("  SII received " + invoice.getIDFactura().getNumSerieFacturaEmisor() + " total "
                    + invoice.getFacturaExpedida().getImporteTotal() + ": " + line.getEstadoRegistro().value()
                    + (line.getCodigoErrorRegistro() == null ? "" : " " + line.getCodigoErrorRegistro() + " " + line.getDescripcionErrorRegistro()));
            }
            int count = answer.getRespuestaLinea().size();
            answer.setEstadoEnvio(correct == count ? EstadoEnvioType.CORRECTO
                : rejected == count ? EstadoEnvioType.INCORRECTO : EstadoEnvioType.PARCIALMENTE_CORRECTO);
            if (rejected < count) {
                answer.setCSV("CSV" + _csv.incrementAndGet());
            }
            System.out.println("  SII answered " + answer.getEstadoEnvio().value() + " for " + count + " invoices");
            return answer;
        }

        private RespuestaExpedidaType check(LRfacturasEmitidasType argInvoice) {
            RespuestaExpedidaType line = new RespuestaExpedidaType();
            line.setIDFactura(argInvoice.getIDFactura());
            FacturaExpedidaType invoice = argInvoice.getFacturaExpedida();
            String number = argInvoice.getIDFactura().getNumSerieFacturaEmisor();
            if (argInvoice.getIDFactura().getIDEmisorFactura() == null || empty(argInvoice.getIDFactura().getIDEmisorFactura().getNIF())
                || empty(number) || empty(argInvoice.getIDFactura().getFechaExpedicionFacturaEmisor()) || invoice == null
                || invoice.getTipoFactura() == null || empty(invoice.getImporteTotal()) || invoice.getTipoDesglose() == null) {
                // Every missing field listed above gets this one code 1100; the real service
                // checks far more fields and rules, with more specific error codes.
                return reject(line, 1100, "Valor o tipo incorrecto del campo obligatorio");
            }
            if ("F1".equals(invoice.getTipoFactura().value()) && invoice.getContraparte() == null) {
                return reject(line, 1104, "Factura completa sin contraparte");
            }
            // Duplicates are found by invoice number alone, kept only in this server's memory, so
            // an invoice with the same number from another issuer or date is rejected too; the
            // real SII service identifies an invoice by issuer NIF, number and issue date
            // together.
            if (!_accepted.add(number)) {
                return reject(line, 3000, "Registro de factura ya existente");
            }
            BigDecimal breakdown = sum(invoice.getTipoDesglose().getDesgloseFactura());
            if (new BigDecimal(invoice.getImporteTotal()).subtract(breakdown).abs().compareTo(new BigDecimal("0.01")) > 0) {
                line.setEstadoRegistro(EstadoRegistroType.ACEPTADO_CON_ERRORES);
                line.setCodigoErrorRegistro(BigInteger.valueOf(2011));
                line.setDescripcionErrorRegistro("El importe total no coincide con el desglose (" + breakdown + ")");
                return line;
            }
            line.setEstadoRegistro(EstadoRegistroType.CORRECTO);
            return line;
        }

        /** Bases, quotas, exempt and not subject amounts of the breakdown. */
        private static BigDecimal sum(TipoSinDesgloseType argBreakdown) {
            BigDecimal total = BigDecimal.ZERO;
            if (argBreakdown == null) {
                return total;
            }
            if (argBreakdown.getNoSujeta() != null && !empty(argBreakdown.getNoSujeta().getImportePorArticulos714Otros())) {
                total = total.add(new BigDecimal(argBreakdown.getNoSujeta().getImportePorArticulos714Otros()));
            }
            if (argBreakdown.getSujeta() != null && argBreakdown.getSujeta().getNoExenta() != null) {
                for (DetalleIVAEmitidaType detail : argBreakdown.getSujeta().getNoExenta().getDesgloseIVA().getDetalleIVA()) {
                    total = total.add(new BigDecimal(detail.getBaseImponible())).add(new BigDecimal(detail.getCuotaRepercutida()));
                }
            }
            if (argBreakdown.getSujeta() != null && argBreakdown.getSujeta().getExenta() != null) {
                for (DetalleExentaType detail : argBreakdown.getSujeta().getExenta().getDetalleExenta()) {
                    total = total.add(new BigDecimal(detail.getBaseImponible()));
                }
            }
            return total;
        }

        private static RespuestaExpedidaType reject(RespuestaExpedidaType argLine, int argCode, String argText) {
            argLine.setEstadoRegistro(EstadoRegistroType.INCORRECTO);
            argLine.setCodigoErrorRegistro(BigInteger.valueOf(argCode));
            argLine.setDescripcionErrorRegistro(argText);
            return argLine;
        }

        private static boolean empty(String argValue) {
            return argValue == null || argValue.trim().isEmpty();
        }
    }
}
