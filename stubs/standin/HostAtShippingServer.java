// Stand-in for the absent outside service: the Portuguese tax authority's transport-document service, on 127.0.0.1.
// It reads the WS-Security username token of each call, checks the document it is sent and answers with an AT code
// it issues, or with the error of the first required value the document lacks.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPHeader;
import javax.xml.ws.Endpoint;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import oracle.retail.xstore.countrypack.pt.shipping.ws.client.AddressStructurePT;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.DocumentosTransporte;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.Line;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.ResponseStatus;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.StockMovement;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.StockMovementResponse;

/**
 * Started by a job's {@code servers} key. It makes a key pair of its own (the JDK's keytool) and a truststore holding
 * its certificate, and points the client at itself: config {@code Service.PT_SHIPPING_WS.WsdlLocation},
 * {@code PtShipping.TruststorePath}, {@code .TruststorePassword} and {@code .PublicKeyCertAlias}. A call is refused
 * (SOAP fault) unless its username token, once the AES key in its nonce is decrypted with the private key, gives the
 * account of config {@code AtShipping.UserName} and {@code AtShipping.Password}. A document lacking a required value
 * (tax number, company, number, dates, type, an address with a postal code, a line with a quantity) or sent again is answered with
 * an error code; else with an AT code. What it receives and answers is printed.
 */
public class HostAtShippingServer implements Closeable {
    private static final String ALIAS = "at-sgdt";
    private static final String SECEXT = "http://schemas.xmlsoap.org/ws/2002/12/secext";

    private final HttpServer _server;
    private final Endpoint _endpoint;
    private final File _folder;

    public HostAtShippingServer() throws Exception {
        _folder = Files.createTempDirectory("at-sgdt").toFile();
        String password = Long.toHexString(Double.doubleToLongBits(Math.random()));
        File keyStore = new File(_folder, "server.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
            "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=AT transport documents stand-in",
            "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", password).redirectErrorStream(true).start();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool: " + new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        }
        KeyStore own = KeyStore.getInstance(keyStore, password.toCharArray());
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry(ALIAS, own.getCertificate(ALIAS));
        File trustStore = new File(_folder, "truststore.p12");
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            trust.store(out, password.toCharArray());
        }

        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        _endpoint = Endpoint.create(new Service());
        List<Handler> handlers = new ArrayList<>();
        handlers.add(new TokenCheck((PrivateKey) own.getKey(ALIAS, password.toCharArray())));
        _endpoint.getBinding().setHandlerChain(handlers);
        _endpoint.publish(_server.createContext("/sgdtws"));
        _server.start();
        HostConfig.set("Service.PT_SHIPPING_WS.WsdlLocation", "http://127.0.0.1:" + _server.getAddress().getPort() + "/sgdtws");
        HostConfig.set("PtShipping.TruststorePath", trustStore.getPath());
        HostConfig.set("PtShipping.TruststorePassword", password);
        HostConfig.set("PtShipping.PublicKeyCertAlias", ALIAS);
    }

    @Override
    public void close() {
        _endpoint.stop();
        _server.stop(0);
        for (File f : _folder.listFiles()) {
            f.delete();
        }
        _folder.delete();
    }

    /** Reads the username token: the AES key of the nonce, then the password and the time it encrypts. */
    static class TokenCheck implements SOAPHandler<SOAPMessageContext> {
        private final PrivateKey _key;

        TokenCheck(PrivateKey argKey) {
            _key = argKey;
        }

        @Override
        public boolean handleMessage(SOAPMessageContext argContext) {
            if (Boolean.TRUE.equals(argContext.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
                return true;
            }
            String user = null;
            String error;
            try {
                SOAPHeader header = argContext.getMessage().getSOAPHeader();
                SOAPElement token = (header == null) ? null : child(child(header, "Security"), "UsernameToken");
                if (token == null) {
                    throw new SecurityException("no username token");
                }
                Cipher rsa = Cipher.getInstance("RSA");
                rsa.init(Cipher.DECRYPT_MODE, _key);
                byte[] aesKey = rsa.doFinal(Base64.getDecoder().decode(text(token, "Nonce")));
                Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
                aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
                String password = new String(aes.doFinal(Base64.getDecoder().decode(text(token, "Password"))), StandardCharsets.UTF_8);
                String created = new String(aes.doFinal(Base64.getDecoder().decode(text(token, "Created"))), StandardCharsets.UTF_8);
                user = text(token, "Username");
                boolean known = user.equals(HostConfig.get("AtShipping.UserName")) && password.equals(HostConfig.get("AtShipping.Password"));
                error = known ? null : "wrong user or password";
                System.out.println("  AT token of " + user + " created " + created + ": " + (known ? "accepted" : error));
            }
            catch (Exception ex) {
                error = "unreadable security header (" + ex.getMessage() + ")";
            }
            if (error != null) {
                throw new SecurityException("Authentication failed for " + user + ": " + error);
            }
            return true;
        }

        private static SOAPElement child(SOAPElement argParent, String argName) {
            if (argParent == null) {
                return null;
            }
            java.util.Iterator<?> it = argParent.getChildElements(new QName(SECEXT, argName));
            return it.hasNext() ? (SOAPElement) it.next() : null;
        }

        private static String text(SOAPElement argParent, String argName) {
            SOAPElement e = child(argParent, argName);
            if (e == null) {
                throw new SecurityException("no " + argName);
            }
            return e.getValue();
        }

        @Override
        public boolean handleFault(SOAPMessageContext argContext) {
            return true;
        }

        @Override
        public void close(MessageContext argContext) {
        }

        @Override
        public Set<QName> getHeaders() {
            return Collections.singleton(new QName(SECEXT, "Security"));
        }
    }

    /** The service: checks the document and issues its AT code. */
    @WebService(endpointInterface = "oracle.retail.xstore.countrypack.pt.shipping.ws.client.DocumentosTransporte",
        targetNamespace = "https://servicos.portaldasfinancas.gov.pt/sgdtws/documentosTransporte/",
        serviceName = "DocumentosTransporteService", portName = "DocumentosTransportePort")
    public static class Service implements DocumentosTransporte {
        private final Map<String, String> _issued = new ConcurrentHashMap<>();
        private final AtomicLong _codes = new AtomicLong(100000000000L);

        @Override
        public StockMovementResponse envioDocumentoTransporte(StockMovement argDocument) {
            StockMovementResponse answer = new StockMovementResponse();
            answer.setDocumentNumber(argDocument.getDocumentNumber());
            String error = check(argDocument);
            ResponseStatus status = new ResponseStatus();
            if (error == null) {
                String code = String.valueOf(_codes.incrementAndGet());
                _issued.put(argDocument.getDocumentNumber(), code);
                answer.setATDocCodeID(code);
                status.setReturnCode(BigInteger.ZERO);
                status.setReturnMessage("Documento registado com sucesso");
            }
            else {
                status.setReturnCode(BigInteger.valueOf(-100));
                status.setReturnMessage(error);
            }
            answer.getResponseStatus().add(status);
            System.out.println("  AT received " + argDocument.getDocumentNumber() + " (" + argDocument.getMovementType() + ", "
                + argDocument.getLine().size() + " lines): " + (error == null ? "AT code " + answer.getATDocCodeID() : error));
            return answer;
        }

        /** The first required value the document lacks, or null. */
        private String check(StockMovement argDocument) {
            // The Portuguese tax number carries a mod-11 check digit, which the tax authority
            // validates; this check only asks for a nine-digit value, so a number with a wrong
            // check digit, such as 123456780, passes here.
            if (argDocument.getTaxRegistrationNumber() < 100000000 || argDocument.getTaxRegistrationNumber() > 999999999) {
                return "NIF do remetente invalido";
            }
            if (missing(argDocument.getCompanyName()) || missing(argDocument.getDocumentNumber())) {
                return "Falta o nome da empresa ou o numero do documento";
            }
            if (_issued.containsKey(argDocument.getDocumentNumber())) {
                return "Documento ja comunicado com o codigo " + _issued.get(argDocument.getDocumentNumber());
            }
            if (argDocument.getMovementDate() == null || argDocument.getMovementStartTime() == null || argDocument.getMovementType() == null
                    || argDocument.getMovementStatus() == null) {
                return "Falta a data, a hora de inicio, o tipo ou o estado do movimento";
            }
            for (AddressStructurePT address : new AddressStructurePT[] {argDocument.getCompanyAddress(), argDocument.getAddressFrom(),
                argDocument.getAddressTo()}) {
                if (address == null || missing(address.getAddressdetail()) || missing(address.getCity())
                        || address.getPostalCode() == null || !address.getPostalCode().matches("\\d{4}-\\d{3}")) {
                    return "Morada incompleta ou codigo postal invalido: carga, descarga ou sede";
                }
            }
            if (argDocument.getLine().isEmpty()) {
                return "O documento nao tem linhas";
            }
            for (Line line : argDocument.getLine()) {
                if (missing(line.getProductDescription()) || line.getQuantity() == null || line.getQuantity().compareTo(BigDecimal.ZERO) <= 0) {
                    return "Linha sem descricao ou quantidade";
                }
            }
            return null;
        }

        private static boolean missing(String argValue) {
            return argValue == null || argValue.trim().isEmpty();
        }
    }
}
