// Stand-in for the absent outside service: the Brazilian fiscal middleware (SOAP service IWebServiceXStore,
// namespace http://www.oracle.com/BrazilWS) as a JAX-WS endpoint on 127.0.0.1. It reads the NF-e, NFC-e and
// CF-e documents it is sent, checks their access key and totals and answers authorized with a protocol
// number, or rejected with the reason; it cancels and voids what it authorized and answers for the SAT device.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import dtv.util.xml.DomUtils;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.*;

/**
 * Started by a job's {@code servers} key: it points the config of service {@code BR_FISCAL_WS}
 * ({@code WsdlLocation}) at itself. Every call and its answer are printed.
 */
@WebService(endpointInterface = "oracle.retail.xstore.countrypack.br.ws.client.fiscal.IWebServiceXStore",
        targetNamespace = "http://www.oracle.com/BrazilWS", serviceName = "IWebServiceXStoreService",
        portName = "IWebServiceXStorePort")
public class HostBrFiscalMiddleware implements IWebServiceXStore, Closeable {
    private final HttpServer _server;
    private final Endpoint _endpoint;
    /** The documents it authorized: access key to the document's XML. */
    private final Map<String, String> _authorized = new ConcurrentHashMap<>();
    private final Map<String, String> _protocols = new ConcurrentHashMap<>();
    /** The NF-e issued in contingency while SEFAZ was out of reach, to be sent: model/series/number to the XML. */
    private final Map<String, String> _contingency = new ConcurrentHashMap<>();
    private final AtomicLong _protocolCounter = new AtomicLong();
    private final AtomicLong _session = new AtomicLong(100000);
    private boolean _blocked;
    private final List<String> _log = new ArrayList<>();

    public HostBrFiscalMiddleware() throws IOException {
        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        _endpoint = Endpoint.create(this);
        _endpoint.publish(_server.createContext("/BrazilWS"));
        _server.start();
        HostConfig.set("Service.BR_FISCAL_WS.WsdlLocation",
            "http://127.0.0.1:" + _server.getAddress().getPort() + "/BrazilWS?wsdl");
    }

    @Override
    public void close() {
        _endpoint.stop();
        _server.stop(0);
    }

    @Override
    public AuthNFeResponse authNFe(AuthNFe par) {
        AuthNFeResponse response = new AuthNFeResponse();
        response.setStringXML(authorize(par.getStringXML()));
        return response;
    }

    /**
     * Cancels any note it authorized, given the matching protocol and a justification of at least
     * 15 characters, however long ago it was authorized; SEFAZ also rejects a cancellation made
     * after its deadline, which is never checked here.
     */
    @Override
    public VoidNFeResponse voidNFe(VoidNFe par) {
        Document doc = parse(par.getStringXML());
        String key = text(doc, "chNFe");
        String protocol = text(doc, "nProt");
        String cStat;
        String reason;
        if (!_authorized.containsKey(key)) {
            cStat = "217";
            reason = "Rejeicao: NF-e nao consta na base de dados da SEFAZ";
        } else if (!protocol.equals(_protocols.get(key))) {
            cStat = "222";
            reason = "Rejeicao: Protocolo de Autorizacao de Uso difere do cadastrado";
        } else if (text(doc, "xJust").trim().length() < 15) {
            cStat = "215";
            reason = "Rejeicao: Justificativa com menos de 15 caracteres";
        } else {
            _authorized.remove(key);
            cStat = "135";
            reason = "Evento registrado e vinculado a NF-e";
        }
        System.out.println("  fiscal middleware: cancel " + key + " (layout " + attribute(doc, "cancNFe", "versao") + ") -> " + cStat + " " + reason);
        VoidNFeResponse response = new VoidNFeResponse();
        response.setStringXML("<OracleRoot><retEvento><infEvento><tpAmb>2</tpAmb><verAplic>STANDIN</verAplic>"
            + "<cStat>" + cStat + "</cStat><xMotivo>" + reason + "</xMotivo><chNFe>" + key + "</chNFe>"
            + "<dhRegEvento>" + now() + "</dhRegEvento><nProt>" + ("135".equals(cStat) ? nextProtocol(key) : "")
            + "</nProt></infEvento></retEvento></OracleRoot>");
        return response;
    }

    @Override
    public SkipNFeResponse skipNFe(SkipNFe par) {
        Document doc = parse(par.getStringXML());
        String series = text(doc, "serie");
        long first = Long.parseLong(text(doc, "nNFIni"));
        long last = Long.parseLong(text(doc, "nNFFin"));
        String cStat = "102";
        String reason = "Inutilizacao de numero homologado";
        if (first > last) {
            cStat = "453";
            reason = "Rejeicao: Ano de inutilizacao nao pode ser superior ao Ano atual";
        }
        for (String key : _authorized.keySet()) {
            long number = Long.parseLong(key.substring(25, 34));
            if (key.substring(20, 22).equals(text(doc, "mod")) && Long.parseLong(key.substring(22, 25)) == Long.parseLong(series)
                && number >= first && number <= last) {
                cStat = "241";
                reason = "Rejeicao: Um numero da faixa ja foi utilizado";
            }
        }
        System.out.println("  fiscal middleware: void numbers " + first + "-" + last + " (layout " + attribute(doc, "inutNFe", "versao") + ") -> " + cStat + " " + reason);
        SkipNFeResponse response = new SkipNFeResponse();
        response.setStringXML("<OracleRoot><retInutNFe><infInut><tpAmb>2</tpAmb><verAplic>STANDIN</verAplic>"
            + "<cStat>" + cStat + "</cStat><xMotivo>" + reason + "</xMotivo><serie>" + series + "</serie><nNFIni>" + first
            + "</nNFIni><nNFFin>" + last + "</nNFFin><mod>" + text(doc, "mod") + "</mod><dhRecbto>" + now()
            + "</dhRecbto><nProt>" + ("102".equals(cStat) ? nextProtocol(text(doc, "cUF")) : "") + "</nProt></infInut></retInutNFe></OracleRoot>");
        return response;
    }

    @Override
    public GetStatusUpdateResponse getStatusUpdate(GetStatusUpdate par) {
        // The status of a note issued in contingency: still held while SEFAZ is out of reach, else sent now.
        Document doc = parse(par.getStringXML());
        String note = text(doc, "Modelo") + "/" + Long.parseLong(text(doc, "Serie")) + "/" + Long.parseLong(text(doc, "NumeroNota"));
        String held = _contingency.get(note);
        GetStatusUpdateResponse response = new GetStatusUpdateResponse();
        if (held == null) {
            System.out.println("  fiscal middleware: status of NF-e " + note + " -> 217 not issued in contingency");
            response.setStringXML("<OracleRoot><NfeResponse><protNFe><infProt><cStat>217</cStat><xMotivo>Rejeicao: NF-e nao consta "
                + "na base de dados da SEFAZ</xMotivo><dhRecbto>" + now() + "</dhRecbto></infProt></protNFe></NfeResponse></OracleRoot>");
        } else if (sefazOffline()) {
            response.setStringXML(contingency(parse(held), held));
        } else {
            _contingency.remove(note);
            System.out.println("  fiscal middleware: SEFAZ within reach, NF-e " + note + " issued in contingency is sent");
            response.setStringXML(authorize(held));
        }
        return response;
    }

    /**
     * Whether SEFAZ is out of reach comes from the config value BrFiscalMiddleware.SefazOffline
     * (false when unset), not from any attempt to reach SEFAZ, as the real middleware's calls to
     * SEFAZ would.
     */
    private static boolean sefazOffline() {
        return Boolean.parseBoolean(HostConfig.get("BrFiscalMiddleware.SefazOffline", "false"));
    }

    /**
     * SEFAZ is out of reach: the note is issued in offline contingency, emission type 9 in its key, and held to be sent
     * once SEFAZ answers again (108).
     */
    private String contingency(Document argDoc, String argXml) {
        String key = attribute(argDoc, "infNFe", "Id").replaceFirst("^NFe", "");
        String base = key.substring(0, 34) + "9" + key.substring(35, 43);
        String contingencyKey = base + checkDigit(base);
        _contingency.put(text(argDoc, "mod") + "/" + Long.parseLong(text(argDoc, "serie")) + "/" + Long.parseLong(text(argDoc, "nNF")),
            argXml.replace("NFe" + key, "NFe" + contingencyKey).replace("<tpEmis>1</tpEmis>", "<tpEmis>9</tpEmis>"));
        System.out.println("  fiscal middleware: SEFAZ out of reach, NF-e " + key + " -> 108 held in contingency as " + contingencyKey);
        return "<OracleRoot><NfeResponse><chNFeOrigem>" + key + "</chNFeOrigem><protNFe><infProt><tpAmb>" + text(argDoc, "tpAmb")
            + "</tpAmb><verAplic>STANDIN</verAplic><chNFe>" + contingencyKey + "</chNFe><dhRecbto>" + now() + "</dhRecbto><cStat>108"
            + "</cStat><xMotivo>Servico Paralisado Momentaneamente (curto prazo)</xMotivo></infProt></protNFe></NfeResponse></OracleRoot>";
    }

    @Override
    public GetPdfDANFEResponse getPdfDANFE(GetPdfDANFE par) {
        Document request = parse(par.getStringXML());
        String key = attribute(request, "NFe", "Chave");
        GetPdfDANFEResponse response = new GetPdfDANFEResponse();
        String xml = _authorized.get(key);
        if (xml == null) {
            response.setStringXML("<OracleRoot><PDF><Value></Value><Error>NF-e " + key + " nao encontrada</Error></PDF></OracleRoot>");
            System.out.println("  fiscal middleware: DANFE of " + key + " not found");
        } else {
            byte[] pdf = danfe(key, parse(xml));
            response.setStringXML("<OracleRoot><PDF><Value>" + Base64.getEncoder().encodeToString(pdf)
                + "</Value><Compression>NONE</Compression><Encoding>BASE64</Encoding><Error></Error></PDF></OracleRoot>");
            System.out.println("  fiscal middleware: DANFE of " + key + ", a PDF of " + pdf.length + " bytes with "
                + parse(xml).getElementsByTagNameNS("*", "prod").getLength() + " items, total " + text(parse(xml), "vNF"));
        }
        return response;
    }

    @Override
    public AuthCFeResponse authCFe(AuthCFe par) {
        AuthCFeResponse response = new AuthCFeResponse();
        response.setStringXML(sellCfe(par.getStringXML()));
        return response;
    }

    /**
     * Cancels any CF-e it emitted and still holds, whatever its age and whether or not it was the
     * last sale; a SAT device's CancelarUltimaVenda cancels only its last sale, within a time
     * limit.
     */
    @Override
    public VoidCFeResponse voidCFe(VoidCFe par) {
        Document doc = parse(par.getStringXML());
        String key = attribute(doc, "infCFe", "chCanc").replaceFirst("^CFe", "");
        String[] fields;
        if (_blocked) {
            fields = new String[] {session(), "07098", "", "SAT bloqueado pelo contribuinte", "", ""};
        } else if (!_authorized.containsKey(key)) {
            fields = new String[] {session(), "07007", "", "Rejeicao: CF-e-SAT nao encontrado", "", ""};
        } else {
            _authorized.remove(key);
            fields = new String[] {session(), "07000", "0000", "Cupom cancelado com sucesso", "", "", "", stamp(),
                "CFe" + key, "", "", ""};
        }
        System.out.println("  fiscal middleware: SAT cancel " + key + " -> " + fields[1] + " " + fields[3]);
        VoidCFeResponse response = new VoidCFeResponse();
        response.setStringXML(satReply("CancelarUltimaVenda", fields));
        return response;
    }

    @Override
    public BlockDeviceResponse blockDevice(BlockDevice par) {
        BlockDeviceResponse response = new BlockDeviceResponse();
        response.setStringXML(lock(true));
        return response;
    }

    @Override
    public UnBlockDeviceResponse unBlockDevice(UnBlockDevice par) {
        UnBlockDeviceResponse response = new UnBlockDeviceResponse();
        response.setStringXML(lock(false));
        return response;
    }

    @Override
    public ExtractLogsResponse extractLogs(ExtractLogs par) {
        StringBuilder log = new StringBuilder();
        for (String line : _log) {
            log.append(line).append('\n');
        }
        ExtractLogsResponse response = new ExtractLogsResponse();
        response.setStringXML(satReply("ExtrairLogs", new String[] {session(), "15000", "Transferencia completa", "",
            "", Base64.getEncoder().encodeToString(log.toString().getBytes(StandardCharsets.UTF_8))}));
        return response;
    }

    @Override
    public GetDeviceStatusResponse getDeviceStatus(GetDeviceStatus par) {
        GetDeviceStatusResponse response = new GetDeviceStatusResponse();
        response.setStringXML(satReply("ConsultarStatusOperacional", new String[] {session(), "10000",
            "Resposta com Sucesso. " + (_blocked ? "SAT BLOQUEADO" : "SAT DESBLOQUEADO"), ""}));
        return response;
    }

    @Override
    public EmitirCartaDeCorrecaoResponse emitirCartaDeCorrecao(EmitirCartaDeCorrecao par) {
        return new EmitirCartaDeCorrecaoResponse();
    }

    @Override
    public ImprimirResponse imprimir(Imprimir par) {
        return new ImprimirResponse();
    }

    @Override
    public CommandResponse command(Command par) {
        return new CommandResponse();
    }

    /** Checks an NF-e or NFC-e and answers with its protocol or the rejection. */
    String authorize(String argXml) {
        // The note is neither checked against the NF-e schema nor for its XML signature, both of
        // which SEFAZ rejects when missing or wrong; only the access key, tax ids, referenced
        // keys, duplicates and totals are checked below.
        Document doc = parse(argXml);
        if (sefazOffline()) {
            return contingency(doc, argXml);
        }
        String id = attribute(doc, "infNFe", "Id");
        String key = id.replaceFirst("^NFe", "");
        String cStat = "100";
        String reason = "Autorizado o uso da NF-e";
        BigDecimal itemsTotal = BigDecimal.ZERO;
        NodeList products = doc.getElementsByTagNameNS("*", "prod");
        for (int i = 0; i < products.getLength(); i++) {
            itemsTotal = itemsTotal.add(decimal(child((Element) products.item(i), "vProd")));
        }
        Element totals = (Element) doc.getElementsByTagNameNS("*", "ICMSTot").item(0);
        if (!key.matches("[0-9]{44}")) {
            cStat = "502";
            reason = "Rejeicao: Erro na Chave de Acesso - Campo Id nao corresponde a concatenacao dos campos correspondentes";
        } else if (checkDigit(key.substring(0, 43)) != key.charAt(43) - '0') {
            cStat = "236";
            reason = "Rejeicao: Chave de Acesso com digito verificador invalido";
        } else if (!key.substring(20, 22).equals(text(doc, "mod")) || Long.parseLong(key.substring(25, 34)) != Long.parseLong(text(doc, "nNF"))) {
            cStat = "502";
            reason = "Rejeicao: Erro na Chave de Acesso - Campo Id nao corresponde a concatenacao dos campos correspondentes";
        } else if (!validTaxId(text(child(first(doc, "emit"), "CNPJ")))) {
            cStat = "207";
            reason = "Rejeicao: CNPJ do emitente invalido";
        } else if (!validTaxId(text(child(first(doc, "dest"), "CPF"))) || !validTaxId(text(child(first(doc, "dest"), "CNPJ")))) {
            cStat = text(child(first(doc, "dest"), "CPF")).isEmpty() ? "208" : "237";
            reason = "237".equals(cStat) ? "Rejeicao: CPF do destinatario invalido" : "Rejeicao: CNPJ do destinatario invalido";
        } else if (!validReferences(doc)) {
            cStat = "547";
            reason = "Rejeicao: Digito Verificador da Chave de Acesso da NF-e Referenciada invalido";
        } else if (_authorized.containsKey(key)) {
            cStat = "204";
            reason = "Rejeicao: Duplicidade de NF-e";
        } else if (totals == null || itemsTotal.compareTo(decimal(child(totals, "vProd"))) != 0) {
            cStat = "564";
            reason = "Rejeicao: Total do Produto / Servico difere do somatorio dos itens";
        } else if (decimal(child(totals, "vNF")).subtract(invoiceTotal(totals)).abs().compareTo(new BigDecimal("0.01")) > 0) {
            cStat = "610";
            reason = "Rejeicao: Total da NF difere do somatorio dos Valores compoe o valor Total da NF";
        }
        String protocol = "";
        // digVal here is the SHA-1 of the whole XML as received, whereas in an NF-e authorization
        // protocol it is the digest value from the note's own signature.
        String digest = digest(argXml);
        if ("100".equals(cStat)) {
            protocol = nextProtocol(key);
            _authorized.put(key, argXml);
            _protocols.put(key, protocol);
            _log.add(stamp() + "|NFE|" + key + "|" + protocol);
        }
        System.out.println("  fiscal middleware: " + (key.length() > 21 && "65".equals(key.substring(20, 22)) ? "NFC-e " : "NF-e ")
            + key + " -> " + cStat + " " + reason + ("100".equals(cStat) ? " protocol " + protocol : ""));
        return "<OracleRoot><NfeResponse><chNFeOrigem>" + key + "</chNFeOrigem><protNFe><infProt><tpAmb>"
            + text(doc, "tpAmb") + "</tpAmb><verAplic>STANDIN</verAplic><chNFe>" + key + "</chNFe><dhRecbto>" + now()
            + "</dhRecbto><nProt>" + protocol + "</nProt><digVal>" + digest + "</digVal><cStat>" + cStat + "</cStat><xMotivo>"
            + reason + "</xMotivo>" + ("100".equals(cStat) && "65".equals(text(doc, "mod"))
                ? "<QRCodeRes>http://127.0.0.1/nfce/consulta?p=" + key + "|2|" + text(doc, "tpAmb") + "</QRCodeRes>" : "")
            + "</infProt></protNFe><Tributo><Federal/><Estadual/><Municipal/></Tributo></NfeResponse></OracleRoot>";
    }

    /** The SAT device's answer to a sale: the CF-e it signs with its key, or the rejection. */
    private String sellCfe(String argXml) {
        Document doc = parse(argXml);
        String cnpj = text(doc, "CNPJ");
        BigDecimal total = BigDecimal.ZERO;
        NodeList products = doc.getElementsByTagNameNS("*", "prod");
        for (int i = 0; i < products.getLength(); i++) {
            Element prod = (Element) products.item(i);
            total = total.add(decimal(child(prod, "qCom")).multiply(decimal(child(prod, "vUnCom")))
                .subtract(decimal(child(prod, "vDesc"))).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        BigDecimal paid = BigDecimal.ZERO;
        NodeList payments = doc.getElementsByTagNameNS("*", "vMP");
        for (int i = 0; i < payments.getLength(); i++) {
            paid = paid.add(decimal(payments.item(i).getTextContent()));
        }
        String[] fields;
        if (_blocked) {
            fields = new String[] {session(), "06098", "", "SAT bloqueado pelo contribuinte", "", ""};
        } else if (products.getLength() == 0) {
            fields = new String[] {session(), "06010", "", "Rejeicao: CF-e-SAT sem itens", "", ""};
        } else if (paid.compareTo(total) < 0) {
            fields = new String[] {session(), "06010", "", "Rejeicao: Valor dos pagamentos menor que o total do CF-e", "", ""};
        } else {
            String number = String.format("%06d", _protocolCounter.incrementAndGet());
            String base = "35" + new SimpleDateFormat("yyMM").format(new Date()) + String.format("%14s", cnpj).replace(' ', '0')
                + "59" + "900000001" + number + String.format("%06d", (Math.abs(argXml.hashCode()) % 1000000));
            String key = base + checkDigit(base);
            String signed = complete(doc, key, number, total, paid);
            _authorized.put(key, signed);
            _log.add(stamp() + "|VENDA|" + key + "|" + total.toPlainString());
            fields = new String[] {session(), "06000", "0000", "Emitido com sucesso + conteudo notas.", "", "",
                Base64.getEncoder().encodeToString(signed.getBytes(StandardCharsets.UTF_8)), stamp(), "CFe" + key,
                total.toPlainString(), text(doc, "CPF"), digest(signed)};
        }
        System.out.println("  fiscal middleware: SAT sale -> " + fields[1] + " " + fields[3]
            + (fields.length > 8 ? " key " + fields[8] : ""));
        return satReply("EnviarDadosVenda", fields);
    }

    /**
     * The CF-e as the SAT signs it: its key, the values the SAT fills in (number, date and time, the SAT's serial,
     * each item's amount, the totals, the change) and the QR signature.
     */
    private static String complete(Document argDoc, String argKey, String argNumber, BigDecimal argTotal, BigDecimal argPaid) {
        Element infCfe = first(argDoc, "infCFe");
        infCfe.setAttribute("Id", "CFe" + argKey);
        Element ide = first(argDoc, "ide");
        Date now = new Date();
        String[][] ideValues = {{"cUF", argKey.substring(0, 2)}, {"cNF", argKey.substring(37, 43)}, {"mod", "59"},
            {"nserieSAT", argKey.substring(22, 31)}, {"nCFe", argNumber}, {"dEmi", new SimpleDateFormat("yyyyMMdd").format(now)},
            {"hEmi", new SimpleDateFormat("HHmmss").format(now)}, {"cDV", argKey.substring(43)}, {"tpAmb", "2"}};
        for (String[] value : ideValues) {
            add(ide, value[0], value[1]);
        }
        BigDecimal discounts = BigDecimal.ZERO;
        NodeList products = argDoc.getElementsByTagNameNS("*", "prod");
        for (int i = 0; i < products.getLength(); i++) {
            Element prod = (Element) products.item(i);
            BigDecimal amount = decimal(child(prod, "qCom")).multiply(decimal(child(prod, "vUnCom"))).setScale(2, BigDecimal.ROUND_HALF_UP);
            discounts = discounts.add(decimal(child(prod, "vDesc")));
            add(prod, "vProd", amount.toPlainString());
            add(prod, "vItem", amount.subtract(decimal(child(prod, "vDesc"))).toPlainString());
        }
        Element total = first(argDoc, "total");
        Element icmsTot = add(total, "ICMSTot", null);
        add(icmsTot, "vProd", argTotal.add(discounts).toPlainString());
        add(icmsTot, "vDesc", discounts.toPlainString());
        add(total, "vCFe", argTotal.toPlainString());
        add(first(argDoc, "pgto"), "vTroco", argPaid.subtract(argTotal).toPlainString());
        add(ide, "assinaturaQRCODE", digest(argKey + argTotal.toPlainString()));
        try {
            java.io.StringWriter xml = new java.io.StringWriter();
            javax.xml.transform.TransformerFactory.newInstance().newTransformer()
                .transform(new javax.xml.transform.dom.DOMSource(argDoc), new javax.xml.transform.stream.StreamResult(xml));
            return xml.toString();
        }
        catch (javax.xml.transform.TransformerException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Sets the element's child of that name (made when it has none) to the value. */
    private static Element add(Element argParent, String argName, String argValue) {
        Element element = child(argParent, argName);
        if (element == null) {
            element = argParent.getOwnerDocument().createElementNS(argParent.getNamespaceURI(), argName);
            argParent.appendChild(element);
        }
        if (argValue != null) {
            element.setTextContent(argValue);
        }
        return element;
    }

    private String lock(boolean argBlock) {
        _blocked = argBlock;
        _log.add(stamp() + "|" + (argBlock ? "BLOQUEIO" : "DESBLOQUEIO"));
        System.out.println("  fiscal middleware: SAT " + (argBlock ? "blocked" : "unblocked"));
        return satReply(argBlock ? "BloquearSAT" : "DesbloquearSAT", new String[] {session(), argBlock ? "16000" : "17000",
            argBlock ? "Equipamento SAT bloqueado com sucesso." : "Equipamento SAT desbloqueado com sucesso.", "", ""});
    }

    private static String satReply(String argCall, String[] argFields) {
        StringBuilder xml = new StringBuilder("<OracleRoot><SatResponse><").append(argCall).append('>');
        for (int i = 0; i < argFields.length; i++) {
            xml.append("<Field").append(i + 1).append('>').append(argFields[i]).append("</Field").append(i + 1).append('>');
        }
        return xml.append("</").append(argCall).append("></SatResponse></OracleRoot>").toString();
    }

    /** Each NF-e the note refers to (a return's original) has a 44-digit key with its right check digit. */
    private static boolean validReferences(Document argDoc) {
        NodeList references = argDoc.getElementsByTagNameNS("*", "refNFe");
        for (int i = 0; i < references.getLength(); i++) {
            String reference = references.item(i).getTextContent().trim();
            if (!reference.matches("[0-9]{44}") || checkDigit(reference.substring(0, 43)) != reference.charAt(43) - '0') {
                return false;
            }
        }
        return true;
    }

    /** vNF: products less discounts and relieved ICMS, plus ST, FCP-ST, freight, insurance, other, II and IPI. */
    private static BigDecimal invoiceTotal(Element argTotals) {
        BigDecimal total = decimal(child(argTotals, "vProd")).subtract(decimal(child(argTotals, "vDesc")))
            .subtract(decimal(child(argTotals, "vICMSDeson")));
        for (String name : new String[] {"vST", "vFCPST", "vFrete", "vSeg", "vOutro", "vII", "vIPI", "vIPIDevol"}) {
            total = total.add(decimal(child(argTotals, name)));
        }
        return total;
    }

    /** A CPF (11 digits) or CNPJ (14 digits) whose two check digits are right; empty passes. */
    static boolean validTaxId(String argId) {
        if (argId.isEmpty()) {
            return true;
        }
        if (!argId.matches("[0-9]{11}|[0-9]{14}") || argId.chars().distinct().count() == 1) {
            return false;
        }
        int length = argId.length();
        for (int digits = length - 2; digits < length; digits++) {
            int sum = 0;
            for (int i = 0; i < digits; i++) {
                int weight = (length == 11) ? digits + 1 - i : ((digits - i - 1) % 8) + 2;
                sum += (argId.charAt(i) - '0') * weight;
            }
            int check = 11 - (sum % 11);
            if ((check >= 10 ? 0 : check) != argId.charAt(digits) - '0') {
                return false;
            }
        }
        return true;
    }

    /** The modulo-11 check digit of the first 43 digits of an access key. */
    static int checkDigit(String argDigits) {
        int sum = 0;
        int weight = 2;
        for (int i = argDigits.length() - 1; i >= 0; i--) {
            sum += (argDigits.charAt(i) - '0') * weight;
            weight = (weight == 9) ? 2 : weight + 1;
        }
        int digit = 11 - (sum % 11);
        return (digit >= 10) ? 0 : digit;
    }

    private String nextProtocol(String argKey) {
        return argKey.substring(0, 2) + "1" + new SimpleDateFormat("yy").format(new Date())
            + String.format("%010d", _protocolCounter.incrementAndGet());
    }

    private String session() {
        return String.valueOf(_session.incrementAndGet());
    }

    /** The DANFE: the note's own values, one line each, as a PDF. */
    private static byte[] danfe(String argKey, Document argNote) {
        List<String> lines = new ArrayList<>();
        lines.add("DANFE - Documento Auxiliar da Nota Fiscal Eletronica");
        lines.add("Chave de acesso: " + argKey);
        lines.add("Emitente: " + text(child(first(argNote, "emit"), "xNome")) + "  CNPJ " + text(child(first(argNote, "emit"), "CNPJ")));
        lines.add("Destinatario: " + text(child(first(argNote, "dest"), "xNome")));
        lines.add("Numero " + text(argNote, "nNF") + "  Serie " + text(argNote, "serie") + "  Emissao " + text(argNote, "dhEmi"));
        NodeList products = argNote.getElementsByTagNameNS("*", "prod");
        for (int i = 0; i < products.getLength(); i++) {
            Element prod = (Element) products.item(i);
            lines.add(text(child(prod, "cProd")) + "  " + text(child(prod, "xProd")) + "  " + text(child(prod, "qCom")) + " x "
                + text(child(prod, "vUnCom")) + " = " + text(child(prod, "vProd")));
        }
        lines.add("Valor total da nota: " + text(argNote, "vNF"));
        try (PDDocument pdf = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            pdf.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 10);
                content.newLineAtOffset(40, 750);
                for (String line : lines) {
                    content.showText(line.replaceAll("[^\\x20-\\x7e]", "?"));
                    content.newLineAtOffset(0, -14);
                }
                content.endText();
            }
            pdf.save(out);
            return out.toByteArray();
        }
        catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Document parse(String argXml) {
        try {
            return DomUtils.parseXml(argXml);
        }
        catch (Exception ex) {
            throw new IllegalArgumentException("not XML: " + argXml, ex);
        }
    }

    private static Element first(Document argDoc, String argName) {
        return (Element) argDoc.getElementsByTagNameNS("*", argName).item(0);
    }

    private static Element child(Element argParent, String argName) {
        return (argParent == null) ? null : (Element) argParent.getElementsByTagNameNS("*", argName).item(0);
    }

    private static String text(Element argElement) {
        return (argElement == null) ? "" : argElement.getTextContent().trim();
    }

    private static String text(Document argDoc, String argName) {
        return text(first(argDoc, argName));
    }


    private static String attribute(Document argDoc, String argElement, String argAttribute) {
        Element element = first(argDoc, argElement);
        return (element == null) ? "" : element.getAttribute(argAttribute);
    }

    private static BigDecimal decimal(Element argElement) {
        return decimal(text(argElement));
    }

    private static BigDecimal decimal(String argText) {
        return (argText == null || argText.trim().isEmpty()) ? BigDecimal.ZERO : new BigDecimal(argText.trim());
    }

    private static String digest(String argXml) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(argXml.getBytes(StandardCharsets.UTF_8)));
        }
        catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
