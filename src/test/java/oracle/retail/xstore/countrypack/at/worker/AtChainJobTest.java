package oracle.retail.xstore.countrypack.at.worker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Start;

/**
 * Jobs A3 to A7 on a stored chain of four signed transactions (a sale, the November closing
 * receipt, two sales): the closing receipts fall due, the chain is verified (a signature file out of step
 * with it found), receipts are marked, the DEP is exported; VAT numbers are checked.
 */
class AtChainJobTest {

    @TempDir
    Path _exportDir;

    private static ObjectNode job(String argFile) throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/" + argFile));
    }

    @Test
    void closingReceiptsFallDueInANewMonthAndYear() throws Exception {
        String out = Start.run(job("a3-closing-receipts.json"));
        assertTrue(out.contains("EndOfMonthCondition\"}\n  shouldRun: true") && out.contains("EndOfYearCondition\"}\n  shouldRun: true"), out);
        assertTrue(out.contains("propertyCode=AT_END_OF, type=DATE, dateValue=Wed Dec 02"), out);
        ObjectNode sameMonth = job("a3-closing-receipts.json");
        ((ObjectNode) sameMonth.get("config")).put("BusinessDate", "2026-12-20");
        out = Start.run(sameMonth);
        assertTrue(out.contains("EndOfMonthCondition\"}\n  shouldRun: false") && out.contains("EndOfYearCondition\"}\n  shouldRun: false"), out);
    }

    @Test
    void chainIsVerifiedAndATamperedTurnoverIsFound() throws Exception {
        String out = Start.run(job("a4-verify-chain.json"));
        assertTrue(out.contains("propertyCode=AT_SIGNATURE_CHECK_FAILURE, type=BOOLEAN, booleanValue=false"), out);
        assertTrue(out.contains("not applicable") && out.contains("AtSignatureFilePreFlightCheck passed"), out);
        ObjectNode tampered = job("a4-verify-chain.json");
        List<JsonNode> signatures = new java.util.ArrayList<>();
        tampered.get("seed").forEach(s -> {
            if (s.get("table").asText().equals("trn_trans_p")) {
                signatures.add(s);
            }
        });
        ((ObjectNode) signatures.get(2).get("row")).put("string_value", signatures.get(3).get("row").get("string_value").asText());
        out = Start.run(tampered);
        assertTrue(out.contains("The turn over value is not consistent in transaction: [1::101::2026-12-02 00:00:00.0::1::42]"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.AT.SIGNATURE_CHECK_FAILURE") && out.contains("event logged: The signature chain is broken"), out);
    }

    @Test
    void depExportWritesTheSignaturesOfTheRange() throws Exception {
        ObjectNode job = job("a6-dep-export.json");
        ((ObjectNode) job.get("config")).put("ExportFolder", _exportDir.toString());
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.AT.DEP_SUCCESS") && out.contains("prompt COUNTRYPACK.AT.DEP_ERROR"), out);
        List<Path> files;
        try (Stream<Path> all = Files.walk(_exportDir)) {
            files = all.filter(p -> p.toString().endsWith(".json")).collect(Collectors.toList());
        }
        assertEquals(1, files.size());
        JsonNode dep = new ObjectMapper().readTree(files.get(0).toFile());
        assertEquals(3, dep.get("Belege-Gruppe").get(0).get("Belege-kompakt").size());
    }

    @Test
    void signatureFileOutOfStepWithTheDatabaseIsFound() throws Exception {
        Path files = Files.createDirectories(_exportDir.resolve("signature/at-a4"));
        ObjectNode job = job("a4-verify-chain.json");
        ((ObjectNode) job.get("config")).put("DataDir", _exportDir.toString());
        List<String> signatures = new java.util.ArrayList<>();
        job.get("seed").forEach(s -> {
            if (s.get("table").asText().equals("trn_trans_p")) {
                signatures.add(s.get("row").get("string_value").asText());
            }
        });
        Files.copy(Path.of("jobs/a4-data/signature/at-a4/at_turnover_101-1.sig"), files.resolve("at_turnover_101-1.sig"));
        Files.write(files.resolve("at_signature_101-1.sig"), List.of(signatures.get(2)));
        String out = Start.run(job);
        assertTrue(out.contains("The last signature chain in DB is not consistent with the signature from file"), out);
        assertTrue(out.contains("preflight: AtSignatureFilePreFlightCheck failed"), out);
    }

    @Test
    void dummySignatureMarksTheReceipt() throws Exception {
        String out = Start.run(job("a5-receipt-marks.json"));
        assertTrue(out.contains("field: _countrypack.at.receiptBanner.reConnect"), out);
        assertTrue(out.contains("condition: true") && out.contains("condition: false") && out.contains("visibility: DENIED"), out);
        assertTrue(out.contains("\"QrCodeInformation\",\"checkNotEmptyValue\":\"true\"}}\n  condition: true")
            && out.contains("\"DummySignatureFlag\"}}\n  condition: true") && out.contains("Unknown Country value required: FiscalNumber"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.AT.RECONNECT_WARNING[]\n  answer: IXstDataAction{actionKey=OK}")
            && out.contains("ReConnectWarningOp\",\"parameters\":{\"PromptKey\":\"COUNTRYPACK.AT.RECONNECT_WARNING\"}}\n  response: COMPLETE\ntransaction ended"), out);
    }

    @Test
    void austrianVatNumbersAreChecked() throws Exception {
        String out = Start.run(job("a7-vat-number.json"));
        assertEquals(1, out.split("field validation: VALID", -1).length - 1, out);
        assertEquals(3, out.split("field validation: FAILED: _countrypack.invoice.InvoiceVatNumberInvalid", -1).length - 1, out);
    }
}
