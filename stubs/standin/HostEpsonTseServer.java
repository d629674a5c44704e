// Stand-in for the absent device: an Epson TSE on 127.0.0.1 (a free port, or config EpsonTse.Port; its address put in config EpsonTse.Address) that speaks the line-per-message JSON of EpsonTseDeviceCommunicator.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * One TSE, held by one client at a time. It keeps a signature counter and a transaction counter,
 * the started transactions of each client, the registered clients, its PINs and PUK (set by SetUp),
 * the shared secret (config EpsonTse.SecretKey, EPSONKEY by default) that the login hashes prove,
 * and signs each transaction's log message (the process type and data, counter and time) with an
 * EC key of its own. Config EpsonTse.RegisteredClients lists the clients registered at the start
 * (comma-separated ids, e.g. "0101-001"), EpsonTse.StartedTransactions the transactions left started
 * (client:number, comma-separated). The answers carry "result" EXECUTION_OK or the TSE's error code.
 */
public class HostEpsonTseServer implements Closeable {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String OK = "EXECUTION_OK";

    private final ServerSocket _server;
    private final KeyPair _key;
    private final String _serialNumber;
    private final Map<String, Socket> _clients = new ConcurrentHashMap<>();
    private final Map<Integer, String> _started = new TreeMap<>();
    private final Set<String> _registered = ConcurrentHashMap.newKeySet();
    private final Set<String> _timeAdmins = ConcurrentHashMap.newKeySet();
    private final SecureRandom _random = new SecureRandom();
    private volatile String _holder;
    private String _secretKey = HostConfig.get("EpsonTse.SecretKey", "EPSONKEY");
    private String _challenge;
    private String _puk;
    private String _adminPin;
    private String _timeAdminPin;
    private boolean _initialized;
    private boolean _admin;
    private boolean _timeSet;
    /** Whether the TSE is locked (LockTSE) until unlocked. */
    private boolean _locked;
    private int _signatureCounter;
    /** The signatures the TSE can make in all: config EpsonTse.MaxSignatures, 20,000,000 by default. */
    private final int _maxSignatures = Integer.parseInt(HostConfig.get("EpsonTse.MaxSignatures", "20000000"));
    private int _transactionCounter;
    private int _clientCounter;

    public HostEpsonTseServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        _key = generator.generateKeyPair();
        _serialNumber = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(_key.getPublic().getEncoded()));
        _initialized = Boolean.parseBoolean(HostConfig.get("EpsonTse.Initialized", "true"));
        _puk = HostConfig.get("EpsonTse.Puk", "123456");
        _adminPin = HostConfig.get("EpsonTse.AdminPin", "12345");
        _timeAdminPin = HostConfig.get("EpsonTse.TimeAdminPin", "54321");
        for (String started : HostConfig.get("EpsonTse.StartedTransactions", "").split(",")) {
            if (started.contains(":")) {
                int number = Integer.parseInt(started.substring(started.indexOf(':') + 1).trim());
                _started.put(number, started.substring(0, started.indexOf(':')).trim());
                _transactionCounter = Math.max(_transactionCounter, number);
            }
        }
        for (String client : HostConfig.get("EpsonTse.RegisteredClients", "").split(",")) {
            if (!client.trim().isEmpty()) {
                _registered.add(client.trim());
            }
        }
        _server = new ServerSocket(Integer.parseInt(HostConfig.get("EpsonTse.Port", "0")), 10, InetAddress.getLoopbackAddress());
        HostConfig.set("EpsonTse.Address", "127.0.0.1:" + _server.getLocalPort());
        HostConfig.set("EpsonTse.SerialNumber", _serialNumber);
        Thread acceptor = new Thread(this::accept, "HostEpsonTseServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    @Override
    public void close() throws IOException {
        _server.close();
        for (Socket client : _clients.values()) {
            client.close();
        }
    }

    private void accept() {
        while (!_server.isClosed()) {
            try {
                Socket client = _server.accept();
                Thread reader = new Thread(() -> serve(client), "HostEpsonTseServer-client");
                reader.setDaemon(true);
                reader.start();
            }
            catch (IOException ex) {
                return;
            }
        }
    }

    /** Reads the client's messages until it leaves; the TSE is free again then. */
    private void serve(Socket argClient) {
        String clientId = null;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(argClient.getInputStream(), StandardCharsets.UTF_8))) {
            OutputStream out = argClient.getOutputStream();
            String line;
            while ((line = in.readLine()) != null) {
                JsonNode msg = MAPPER.readTree(line);
                ObjectNode answer = MAPPER.createObjectNode();
                synchronized (this) {
                    switch (msg.path("type").asText()) {
                        case "open":
                            if (_holder != null && !_holder.equals(clientId)) {
                                answer.put("type", "in_use");
                            }
                            else {
                                clientId = (clientId == null) ? "C" + (++_clientCounter) : clientId;
                                _holder = clientId;
                                _clients.put(clientId, argClient);
                                answer.put("type", "opened").put("clientId", clientId);
                            }
                            break;
                        case "close":
                            release(clientId);
                            answer.put("type", "closed");
                            break;
                        case "disconnect":
                            Socket other = _clients.remove(msg.path("clientId").asText());
                            if (other != null) {
                                other.close();
                            }
                            release(msg.path("clientId").asText());
                            continue;
                        case "operate":
                            answer.put("type", "result").put("id", msg.path("id").asLong())
                                .put("data", MAPPER.writeValueAsString(operate(MAPPER.readTree(msg.path("data").asText()))));
                            break;
                        default:
                            continue;
                    }
                }
                out.write((MAPPER.writeValueAsString(answer) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        }
        catch (Exception ex) {
            // the client left
        }
        finally {
            synchronized (this) {
                release(clientId);
            }
        }
    }

    private void release(String argClientId) {
        if (argClientId != null && argClientId.equals(_holder)) {
            _holder = null;
            _clients.remove(argClientId);
        }
    }

    /** Runs one function of the TSE. */
    private ObjectNode operate(JsonNode argRequest) throws Exception {
        String function = argRequest.path("function").asText();
        JsonNode input = argRequest.path("input");
        ObjectNode result = MAPPER.createObjectNode().put("function", function);
        ObjectNode output = result.putObject("output");
        String error = null;
        switch (function) {
            case "GetStorageInfo":
                storageInfo(output);
                break;
            case "GetChallenge":
                _challenge = Base64.getEncoder().encodeToString(_random.generateSeed(16));
                output.put("challenge", _challenge);
                break;
            case "AuthenticateUserForAdmin":
            case "AuthenticateHost":
                error = checkHash(input);
                // The retry count is always 2 here, and a wrong PIN never blocks the user. A real
                // TSE counts failed PIN entries down and blocks the PIN at zero until it is
                // unblocked with the PUK.
                if (error == null && "AuthenticateUserForAdmin".equals(function) && !input.path("pin").asText().equals(_adminPin)) {
                    error = "TSE1_ERROR_AUTHENTICATION_FAILED";
                    output.put("remainingRetries", 2);
                }
                _admin = (error == null);
                break;
            case "AuthenticateUserForTimeAdmin":
                error = checkHash(input);
                if (error == null && !input.path("pin").asText().equals(_timeAdminPin)) {
                    error = "TSE1_ERROR_AUTHENTICATION_FAILED";
                    output.put("remainingRetries", 2);
                }
                if (error == null) {
                    _timeAdmins.add(input.path("clientId").asText());
                }
                break;
            case "LogOutForAdmin":
            case "DeauthenticateHost":
                _admin = false;
                break;
            case "LogOutForTimeAdmin":
                _timeAdmins.remove(input.path("clientId").asText());
                break;
            case "UpdateTime":
            case "UpdateTimeForFirst":
                if (!_timeAdmins.contains(input.path("userId").asText()) && !_admin) {
                    error = "OTHER_ERROR_UNAUTHENTICATED_TIME_ADMIN_USER";
                }
                _timeSet |= (error == null);
                break;
            case "SetUp":
                _puk = input.path("puk").asText();
                _adminPin = input.path("adminPin").asText();
                _timeAdminPin = input.path("timeAdminPin").asText();
                _initialized = true;
                break;
            case "RegisterClient":
            case "DeregisterClient":
                error = _admin ? null : "OTHER_ERROR_UNAUTHENTICATED_ADMIN_USER";
                if (error == null && "RegisterClient".equals(function)) {
                    _registered.add(input.path("clientId").asText());
                }
                else if (error == null) {
                    _registered.remove(input.path("clientId").asText());
                }
                break;
            case "ChangePinForAdmin":
                error = input.path("oldPin").asText().equals(_adminPin) ? null : "TSE1_ERROR_AUTHENTICATION_FAILED";
                _adminPin = (error == null) ? input.path("newPin").asText() : _adminPin;
                break;
            case "UnblockUserForAdmin":
            case "UnblockUserForTimeAdmin":
                error = input.path("puk").asText().equals(_puk) ? null : "TSE1_ERROR_AUTHENTICATION_FAILED";
                if (error == null && "UnblockUserForAdmin".equals(function)) {
                    _adminPin = input.path("newPin").asText();
                }
                else if (error == null) {
                    _timeAdminPin = input.path("newPin").asText();
                }
                break;
            case "RegisterSecretKey":
                _secretKey = input.path("secretKey").asText();
                break;
            case "StartTransaction":
                error = transactionError(input.path("clientId").asText());
                if (error == null) {
                    int number = ++_transactionCounter;
                    _started.put(number, input.path("clientId").asText());
                    output.put("transactionNumber", number).put("logTime", now()).put("serialNumber", _serialNumber)
                        .put("signatureCounter", ++_signatureCounter)
                        .put("signature", sign("StartTransaction", number, "", ""));
                }
                break;
            case "FinishTransaction":
                error = transactionError(input.path("clientId").asText());
                int number = input.path("transactionNumber").asInt();
                if (error == null && !input.path("clientId").asText().equals(_started.get(number))) {
                    error = "TSE1_ERROR_NO_SUCH_TRANSACTION";
                }
                if (error == null) {
                    _started.remove(number);
                    output.put("logTime", now()).put("signatureCounter", ++_signatureCounter)
                        .put("signature", sign("FinishTransaction", number, input.path("processType").asText(), input.path("processData").asText()));
                }
                break;
            case "GetStartedTransactionList":
                _started.forEach((n, client) -> {
                    if (client.equals(input.path("clientId").asText())) {
                        output.withArray("startedTransactionNumberList").add(n);
                    }
                });
                output.withArray("startedTransactionNumberList");
                break;
            case "GetLogMessageCertificate":
                output.put("logMessageCertificate", Base64.getEncoder().encodeToString(_key.getPublic().getEncoded()));
                break;
            case "ArchiveExport":
                output.put("tarExportSize", export().length);
                break;
            case "GetExportData":
                output.put("exportData", Base64.getEncoder().encodeToString(export())).put("exportStatus", "EXPORT_COMPLETE");
                break;
            case "FinalizeExport":
            case "CancelExport":
            case "RunTSESelfTest":
            case "LockTSE":
            case "UnlockTSE":
                _locked = "LockTSE".equals(function);
                break;
            case "SetUpForPrinter":
            case "FactoryReset":
                break;
            default:
                error = "OTHER_ERROR_FUNCTION_NOT_SUPPORTED";
        }
        result.put("result", (error == null) ? OK : error);
        if (function.endsWith("Transaction") || function.startsWith("GetStarted")
            || function.matches("SetUpForPrinter|LockTSE|UnlockTSE|FactoryReset|ChangePinForAdmin|UnblockUserFor.*|GetLogMessageCertificate")) {
            System.out.println("  TSE " + function + " " + input.path("clientId").asText() + " " + input.path("transactionNumber").asText("")
                + " " + input.path("processType").asText("") + " -> " + ((error == null) ? OK : error));
        }
        if (error != null) {
            result.putObject("error").put("fact", error).put("errorinfo", function);
        }
        return result;
    }

    private String checkHash(JsonNode argInput) throws Exception {
        String expected = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-256").digest((_challenge + _secretKey).getBytes(StandardCharsets.UTF_8)));
        return (_challenge != null && expected.equals(argInput.path("hash").asText())) ? null : "OTHER_ERROR_HOST_AUTHENTICATION_FAILED";
    }

    /** Why a transaction can't be started or finished now, or null. */
    private String transactionError(String argClientId) {
        if (!_initialized) {
            return "TSE1_ERROR_TSE_NOT_INITIALIZED";
        }
        if (!_timeSet) {
            return "TSE1_ERROR_NO_TIME_SET";
        }
        return _registered.contains(argClientId) ? null : "TSE1_ERROR_CLIENT_NOT_REGISTERED";
    }

    private void storageInfo(ObjectNode argOutput) {
        ObjectNode info = argOutput.putObject("tseInformation");
        info.put("serialNumber", _serialNumber).put("tsePublicKey", Base64.getEncoder().encodeToString(_key.getPublic().getEncoded()))
            .put("signatureAlgorithm", "ecdsa-plain-SHA256").put("vendorType", "TSE1")
            .put("tseInitializationState", _initialized ? "INITIALIZED" : "UNINITIALIZED")
            .put("certificateExpirationDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(System.currentTimeMillis()
                + Long.parseLong(HostConfig.get("EpsonTse.CertificateValidDays", "1000")) * 86_400_000L)))
            .put("createdSignatures", _signatureCounter).put("maxSignatures", _maxSignatures)
            .put("remainingSignatures", _maxSignatures - _signatureCounter).put("registeredClients", _registered.size())
            .put("maxRegisteredClients", 100).put("startedTransactions", _started.size()).put("maxStartedTransactions", 512)
            .put("hasValidTime", _timeSet).put("hasPassedSelfTest", true).put("isTSEUnlocked", !_locked)
            .put("isDataImportInProgress", false).put("isExportEnabledIfCspTestFails", false).put("timeUntilNextSelfTest", 86400)
            .put("tarExportSize", 0).put("tseCapacity", 1000000).put("tseCurrentSize", _signatureCounter)
            .put("hardwareVersion", 1).put("softwareVersion", 1).put("maxUpdateDelay", 45).put("tseDescription", "Stand-in TSE")
            .put("lastExportExecutedDate", "");
    }

    /** The base64 ECDSA signature of the log message (function, transaction, counter, process type and data). */
    private String sign(String argFunction, int argTransaction, String argProcessType, String argProcessData) throws Exception {
        // The signed data here is a pipe-joined text of these values. A real TSE signs a log
        // message built as the ASN.1 structure of BSI TR-03151.
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(_key.getPrivate());
        signer.update((argFunction + "|" + argTransaction + "|" + _signatureCounter + "|" + argProcessType + "|" + argProcessData)
            .getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signer.sign());
    }

    /** The archive: the TSE's counters as a gzipped text. */
    private byte[] export() throws IOException {
        // The export here is a gzipped text of three counters. A real TSE exports a TAR archive of
        // its log messages and certificates.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(bytes)) {
            zip.write(("serialNumber=" + _serialNumber + "\nsignatureCounter=" + _signatureCounter + "\ntransactionCounter="
                + _transactionCounter + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
