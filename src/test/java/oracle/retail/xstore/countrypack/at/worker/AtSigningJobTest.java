package oracle.retail.xstore.countrypack.at.worker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Start;

/**
 * Jobs A1 and A2: a transaction is signed in the RKSV chain through the signing service, with the
 * dummy signature when the service is down or by the dummy worker, taken back on cancel, its QR code given to the receipt
 * by the Austrian data accessor; a register is commissioned.
 */
class AtSigningJobTest {

    private static final String PAYLOAD = "_R1-AT2_101-1_42_2026-12-17T00:00:00_20,00_12,50_0,00_0,00_0,00_";
    private static final String DUMMY = "U2ljaGVyaGVpdHNlaW5yaWNodHVuZyBhdXNnZWZhbGxlbg";

    @TempDir
    Path _dataDir;

    private ObjectNode job(String argFile) throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/" + argFile));
        ((ObjectNode) job.get("config")).put("DataDir", _dataDir.toString());
        return job;
    }

    private String file(String argName) throws Exception {
        return Files.readAllLines(_dataDir.resolve("signature/at-a1/" + argName + ".sig")).get(0);
    }

    @Test
    void transactionIsSignedByTheServiceInTheChain() throws Exception {
        String out = Start.run(job("a1-sign-transaction.json"));
        assertTrue(out.contains("signing service signed for Default-Cashbox") && out.contains("shouldRun: false"), out);
        // the first receipt of a cash box chains to the cash box id; the turnover counter is encrypted
        assertTrue(out.contains("stringValue=" + PAYLOAD + "lM2DzH1k6uU=_1a2b3c_yQpw6JuVNcM=_"), out);
        assertEquals("32.50", file("at_turnover_101-1"));
        assertTrue(out.contains("stringValue=" + file("at_signature_101-1")), out);
        // the receipt's QR code as the Austrian data accessor gives it
        assertTrue(out.contains("QRCode\"}}\n  field: " + PAYLOAD + "lM2DzH1k6uU=_1a2b3c_yQpw6JuVNcM=_"), out);
    }

    @Test
    void serviceDownGivesTheDummySignature() throws Exception {
        ObjectNode job = job("a1-sign-transaction.json");
        job.remove("servers");
        ((ObjectNode) job.get("config")).put("Service.AT_WS_GLOBALTRUST.WsdlLocation", "http://127.0.0.1:9/RKSVNet.svc?wsdl");
        String out = Start.run(job);
        assertTrue(out.contains("IsDummySignatureCondition\"}\n  shouldRun: true") && out.contains(DUMMY + "==}"), out);
        assertTrue(file("at_signature_101-1").endsWith("." + DUMMY));
    }

    @Test
    void signingAgainAfterAMissingAesKeyCountsTheAmountsOnce() throws Exception {
        ObjectNode job = job("a1-sign-transaction.json");
        ArrayNode steps = (ArrayNode) job.get("steps");
        ((ObjectNode) steps.get(0).get("properties")).remove("AT_AES_KEY_BASE64");
        steps.insertObject(4).put("class", "oracle.retail.xstore.countrypack.at.worker.GenerateAESKeyWorker");
        steps.insert(5, steps.get(3));
        String out = Start.run(job);
        assertTrue(out.contains("THREW java.lang.IllegalStateException: The workstation has no AES key"), out);
        assertEquals("32.50", file("at_turnover_101-1"));
    }

    @Test
    void dummySignatureIsTakenBackOnCancel() throws Exception {
        String out = Start.run(job("a1-dummy-rollback.json"));
        // the last signature is the dummy until the cancel takes it back: first to none (the cash box's first
        // receipt), then to the service's signature
        List<String> lastDummy = new ArrayList<>();
        for (Matcher m = Pattern.compile("shouldRun: (\\w+)").matcher(out); m.find();) {
            lastDummy.add(m.group(1));
        }
        assertEquals(Arrays.asList("true", "false", "true", "false"), lastDummy, out);
        assertEquals(2, out.split("signing service signed for Default-Cashbox", -1).length, out);
        String last = Files.readAllLines(_dataDir.resolve("signature/at-a1-rollback/at_signature_101-1.sig")).get(0);
        assertTrue(!last.endsWith("." + DUMMY) && out.contains("AT_JWS_SIGNATURE, type=STRING, stringValue=" + last + "}"), out);
        assertTrue(out.contains("transactionStatusCode=CANCEL"), out);
    }

    @Test
    void registerIsCommissioned() throws Exception {
        String out = Start.run(job("a2-commission-register.json"));
        assertTrue(out.contains("validation: FAILED: _countrypack.at.deactivate.worstation.validation.notActivated"), out);
        assertTrue(out.contains("signing service keeps cashboxes [101-2]") && out.contains("validation: VALID"), out);
        assertTrue(out.contains("propertyCode=AT_UNIQUE_WORKSTATION, stringValue=101-2"), out);
    }
}
