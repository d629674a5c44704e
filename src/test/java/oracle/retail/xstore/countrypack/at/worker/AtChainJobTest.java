/*
 * Runs the Austrian job files under jobs/ through Start.run and asserts on the printed log. The
 * tests cover the closing-receipt conditions, chain verification (also across a month closure and
 * against files of another chain), the DEP export, receipt marks and VAT-number checks. Each test
 * reads a fresh job tree and may patch its config (BusinessDate, DataDir, ExportFolder) or add
 * seed rows. Signature files and exports go to a per-test temporary directory. Occurrences are
 * counted by splitting with limit -1 and subtracting one.
 */
package oracle.retail.xstore.countrypack.at.worker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Start;

/**
 * Jobs A3 to A7: the closing receipts fall due after the last signature of the signature files; a sale signed and
 * stored in the run is verified in its chain (signature files of another chain found) and exported in the DEP (a range
 * ending before its start refused first); receipts are marked; VAT numbers are checked.
 */
class AtChainJobTest {

    /**
     * JUnit gives each test its own empty directory, so signature files and DEP exports written by
     * one test are never seen by another.
     */
    @TempDir
    Path _exportDir;

    /**
     * The file is read anew on every call, so a test can change the returned tree without
     * affecting any other run.
     */
    private static ObjectNode job(String argFile) throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/" + argFile));
    }

    @Test
    void closingReceiptsFallDueInANewMonthAndYear() throws Exception {
        String out = Start.run(job("a3-closing-receipts.json"));
        // For the job's own business date, both the end-of-month and end-of-year conditions must
        // report that they should run.
        assertTrue(out.contains("EndOfMonthCondition\"}\n  shouldRun: true") && out.contains("EndOfYearCondition\"}\n  shouldRun: true"), out);
        // The AT_END_OF property written holds the date of the closing.
        assertTrue(out.contains("propertyCode=AT_END_OF, type=DATE, dateValue=Wed Dec 02"), out);
        // In a fresh copy moved to 2026-12-20, both conditions report false.
        ObjectNode sameMonth = job("a3-closing-receipts.json");
        ((ObjectNode) sameMonth.get("config")).put("BusinessDate", "2026-12-20");
        out = Start.run(sameMonth);
        assertTrue(out.contains("EndOfMonthCondition\"}\n  shouldRun: false") && out.contains("EndOfYearCondition\"}\n  shouldRun: false"), out);
        // the same month of the next year is a new month
        ((ObjectNode) sameMonth.get("config")).put("BusinessDate", "2027-12-20");
        out = Start.run(sameMonth);
        // For 2027-12-20 only the month condition is asserted.
        assertTrue(out.contains("EndOfMonthCondition\"}\n  shouldRun: true"), out);
    }

    @Test
    void chainOfTheSaleSignedInTheRunIsVerified() throws Exception {
        String out = Start.run(job("a4-verify-chain.json"));
        // the sale's voided line is not signed; its rows are stored with its signature
        assertTrue(out.matches("(?s).*\"persist\":\"transaction\"}\n  row written TRN_TRANS: [^\n]*TRANS_SEQ=44, [^\n]*TRANS_STATCODE=COMPLETE"
            + ".*row written TRN_TRANS_P: [^\n]*TRANS_SEQ=44, PROPERTY_CODE=AT_QR_INFORMATION, STRING_VALUE=_R1-AT2_101-1_44_2026-12-02T10:30:00_20,00_12,50_0,00_0,00_0,00_.*"), out);
        // A false AT_SIGNATURE_CHECK_FAILURE flag means the chain was found consistent.
        assertTrue(out.contains("propertyCode=AT_SIGNATURE_CHECK_FAILURE, type=BOOLEAN, booleanValue=false"), out);
        // No failure event may be logged, and some step reports "not applicable".
        assertTrue(out.contains("not applicable") && !out.contains("event logged"), out);
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one is the
        // number of matches. For example, "a P b P" gives three parts and so two passes.
        assertEquals(2, out.split("preflight: AtSignatureFilePreFlightCheck passed", -1).length - 1, out);
    }

    /** An earlier month's sale and closing receipt stored before the run: the run's sale is verified across the closure. */
    @Test
    void chainIsVerifiedAcrossTheMonthClosure() throws Exception {
        // These stored signatures are used exactly as given, as the string values of the seeded
        // rows below.
        String sale = "eyJhbGciOiJFUzI1NiJ9.X1IxLUFUMl8xMDEtMV80MF8yMDI2LTExLTMwVDAwOjAwOjAwXzEwLDAwXzAsMDBfMCwwMF8wLDAwXzAsMDBf"
            + "WkEzTXFjWWFpOW89XzFhMmIzY195UXB3Nkp1Vk5jTT0.FeLFaxuxvA_XrJFG8xlwU2hUq8iXvIz_WkUO7a7ovuNPwsydkVinfQKKg2qFXe9l9WcgjlgI_0sQt2Lh2PnSCg";
        String closing = "eyJhbGciOiJFUzI1NiJ9.X1IxLUFUMl8xMDEtMV80MV8yMDI2LTEyLTAxVDAwOjAwOjAwXzAsMDBfMCwwMF8wLDAwXzAsMDBfMCwwMF95"
            + "czl6QUhtU0d0RT1fMWEyYjNjXy9oNHlFWEIyUUtjPQ.UFkvj8iWhUC5sMa8l49akRmyqi6rS4lQB614U5q3wQ5ztsunlm7VESlp9hpbCmF-Y0UpEfxz893tfyJUSCFaBg";
        ObjectNode job = job("a4-verify-chain.json");
        // putArray replaces any seed already in the job file with the rows built here.
        com.fasterxml.jackson.databind.node.ArrayNode seed = job.putArray("seed");
        // Each entry holds a business date, a transaction sequence, a type code and the stored
        // signature.
        String[][] stored = {{"2026-11-30", "40", "RETAIL_SALE", sale}, {"2026-12-01", "41", "END_OF_MONTH", closing}};
        for (String[] t : stored) {
            // One key fragment is shared by the header row and its property row, so the property
            // belongs to that transaction.
            String key = "\"organization_id\": 1, \"rtl_loc_id\": 101, \"business_date\": \"" + t[0] + "\", \"wkstn_id\": 1, \"trans_seq\": " + t[1];
            seed.add(new ObjectMapper().readTree("{\"table\": \"trn_trans\", \"row\": {" + key + ", \"trans_typcode\": \"" + t[2]
                + "\", \"trans_statcode\": \"COMPLETE\"}}"));
            seed.add(new ObjectMapper().readTree("{\"table\": \"trn_trans_p\", \"row\": {" + key
                + ", \"property_code\": \"AT_JWS_SIGNATURE\", \"string_value\": \"" + t[3] + "\"}}"));
        }
        // The local files are set so that the closing receipt's signature is the chain's last one
        // and the turnover is 10.00.
        Path files = Files.createDirectories(_exportDir.resolve("signature/at-a4"));
        Files.write(files.resolve("at_signature_101-1.sig"), List.of(closing));
        Files.write(files.resolve("at_turnover_101-1.sig"), List.of("10.00"));
        ((ObjectNode) job.get("config")).put("DataDir", _exportDir.toString());
        String out = Start.run(job);
        // the sale chains to the closing receipt, its turnover counter 10.00 + 32.50
        assertTrue(out.contains("propertyCode=AT_SIGNATURE_CHECK_FAILURE, type=BOOLEAN, booleanValue=false")
            && out.contains("not applicable") && !out.contains("not consistent"), out);
        // After the run, the turnover file is rewritten with the new counter.
        assertEquals("42.50", Files.readAllLines(files.resolve("at_turnover_101-1.sig")).get(0));
        assertEquals(2, out.split("preflight: AtSignatureFilePreFlightCheck passed", -1).length - 1, out);
    }

    @Test
    void signatureFilesOfAnotherChainAreFound() throws Exception {
        // Copies the prepared signature and turnover files from jobs/a4-data into the empty
        // temporary directory.
        Path files = Files.createDirectories(_exportDir.resolve("signature/at-a4"));
        for (String name : List.of("at_signature_101-1.sig", "at_turnover_101-1.sig")) {
            Files.copy(Path.of("jobs/a4-data/signature/at-a4/" + name), files.resolve(name));
        }
        ObjectNode job = job("a4-verify-chain.json");
        ((ObjectNode) job.get("config")).put("DataDir", _exportDir.toString());
        String out = Start.run(job);
        // The database has no signature where the local file has one, so the preflight check
        // fails.
        assertTrue(out.contains("DB signature is empty while local signature has a value for at_signature_101-1")
            && out.contains("preflight: AtSignatureFilePreFlightCheck failed"), out);
        // the sale chained to the files' last signature and turnover, which the database does not hold
        assertTrue(out.contains("The signature chain is not consistent in transaction: [1::101::2026-12-02 00:00:00.0::1::44]")
            && out.contains("The turn over value is not consistent in transaction: [1::101::2026-12-02 00:00:00.0::1::44]"), out);
        // A broken chain shows the failure prompt, logs an event and sets the check-failure flag
        // to true.
        assertTrue(out.contains("prompt COUNTRYPACK.AT.SIGNATURE_CHECK_FAILURE") && out.contains("event logged: The signature chain is broken")
            && out.contains("propertyCode=AT_SIGNATURE_CHECK_FAILURE, type=BOOLEAN, booleanValue=true"), out);
    }

    @Test
    void depExportWritesTheSignaturesOfTheRange() throws Exception {
        // The export folder is pointed at the temporary directory so the exported file can be
        // found below.
        ObjectNode job = job("a6-dep-export.json");
        ((ObjectNode) job.get("config")).put("ExportFolder", _exportDir.toString());
        String out = Start.run(job);
        // an end before the start is refused at the form, which is asked again
        assertTrue(out.matches("(?s).*ExportFileFormOp\"\\}\\s+response: INCOMPLETE_HALT prompt EXPORT_DEP_FILE\\[\\]\\s+answer: [^\\n]*\\s+"
            + "response: INCOMPLETE_HALT prompt VALIDATION_ERROR_MESSAGE\\[_countrypack.at.DEP.filter.export.validation.date\\]\\s+"
            + "answer: [^\\n]*\\s+response: INCOMPLETE_HALT prompt EXPORT_DEP_FILE\\[\\].*"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.AT.DEP_SUCCESS") && out.contains("prompt COUNTRYPACK.AT.DEP_ERROR"), out);
        // Captures the signature written for sale 45. \S+ takes everything up to the line end.
        Matcher signed = Pattern.compile("row written TRN_TRANS_P: [^\n]*TRANS_SEQ=45, PROPERTY_CODE=AT_JWS_SIGNATURE, STRING_VALUE=(\\S+)\n").matcher(out);
        assertTrue(signed.find(), out);
        List<Path> files;
        // Files.walk is closed by try-with-resources. Only .json files are collected, and exactly
        // one must exist.
        try (Stream<Path> all = Files.walk(_exportDir)) {
            files = all.filter(p -> p.toString().endsWith(".json")).collect(Collectors.toList());
        }
        assertEquals(1, files.size());
        JsonNode dep = new ObjectMapper().readTree(files.get(0).toFile());
        // The first receipt group's compact list must hold exactly the one captured signature.
        assertEquals("[\"" + signed.group(1) + "\"]", dep.get("Belege-Gruppe").get(0).get("Belege-kompakt").toString());
    }

    @Test
    void dummySignatureMarksTheReceipt() throws Exception {
        String out = Start.run(job("a5-receipt-marks.json"));
        assertTrue(out.contains("field: _countrypack.at.receiptBanner.reConnect"), out);
        // Both condition outcomes occur, and a field's visibility is denied.
        assertTrue(out.contains("condition: true") && out.contains("condition: false") && out.contains("visibility: DENIED"), out);
        assertTrue(out.contains("\"QrCodeInformation\",\"checkNotEmptyValue\":\"true\"}}\n  condition: true")
            && out.contains("\"DummySignatureFlag\"}}\n  condition: true") && out.contains("Unknown Country value required: FiscalNumber"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.AT.RECONNECT_WARNING[]\n  answer: IXstDataAction{actionKey=OK}")
            && out.contains("ReConnectWarningOp\",\"parameters\":{\"PromptKey\":\"COUNTRYPACK.AT.RECONNECT_WARNING\"}}\n  response: COMPLETE\ntransaction ended"), out);
    }

    @Test
    void austrianVatNumbersAreChecked() throws Exception {
        String out = Start.run(job("a7-vat-number.json"));
        // One number passes validation and three are refused with the invalid VAT number message.
        assertEquals(1, out.split("field validation: VALID", -1).length - 1, out);
        assertEquals(3, out.split("field validation: FAILED: _countrypack.invoice.InvoiceVatNumberInvalid", -1).length - 1, out);
    }
}
