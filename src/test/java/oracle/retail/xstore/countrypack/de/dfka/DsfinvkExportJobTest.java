/*
 * Runs the store close export job and then opens the zip it leaves to check the exported files.
 * The second test first adds a foreign cash tender line and a matching tender to the same job.
 * Each test deletes the export folder first, so files from an earlier run cannot satisfy the
 * checks. The tests share no state and do not depend on their order.
 */
package oracle.retail.xstore.countrypack.de.dfka;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import dtv.util.FileUtils;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D10: the store close exports the DSFinV-K data of its day (two sales of one cash point
 * closing, the second signed without the TSE and then post-voided: its lines and tender reversed
 * under the post void, which refers to it) into the archive and keeps the zip with the close;
 * a day without a store close has no data; the export asked for the closed day reuses the kept zip.
 */
class DsfinvkExportJobTest {

    @Test
    void businessDayIsExportedAndKept() throws Exception {
        // The later checks read zips by fixed paths, so a leftover archive from a previous run
        // would otherwise pass them.
        FileUtils.deleteTree(new File("target/d10-export"));
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d10-dsfinvk-export.json")));
        // The output must show, in this order, the store close op completing, the no-data prompt
        // for the day without a close, and then the success prompt naming the export.
        assertTrue(out.matches("(?s).*DeDsfinvkExportOnStoreCloseOp\"\\}\\s+response: COMPLETE"
            + ".*prompt COUNTRYPACK.DE.DSFINVK_EXPORT_NODATA.*prompt COUNTRYPACK.DE.DSFINVK_EXPORT_SUCCESS\\[1_101_20240501\\].*"), out);
        String folder = "target/d10-export/active/DE_/";
        byte[] archived = Files.readAllBytes(Paths.get(folder + "archive/1_101_20240501.zip"));
        // The archive copy and the temp copy must be byte-for-byte equal, so the kept zip is the
        // same export that was produced.
        assertArrayEquals(archived, Files.readAllBytes(Paths.get(folder + "temp/1_101_20240501.zip")));
        Map<String, String> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(folder + "archive/1_101_20240501.zip"))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // transferTo reads only up to the end of the current entry, which must happen
                // before getNextEntry moves on.
                zip.transferTo(bytes);
                files.put(entry.getName(), bytes.toString(StandardCharsets.UTF_8));
            }
        }
        // containsAll checks only these three names. The CSV entries are checked below through
        // files.get, so a missing entry fails with a NullPointerException rather than an assertion
        // message.
        assertTrue(files.keySet().containsAll(java.util.List.of("index.xml", "gdpdu-01-09-2004.dtd", "1_101_20240501.json")), files.keySet().toString());
        assertTrue(files.get("DECSV00.csv").startsWith("\"1\";\"2024-05-01T20:00:00\";7;\"2024-05-01\";\"2.3\";\"101\";\"103\""), files.get("DECSV00.csv"));
        assertTrue(files.get("DECSV08.csv").matches("(?s)[^\\n]*\"101\";41;\"Beleg\"[^\\n]*40,70;[^\\n]*\\n[^\\n]*\"102\";42;[^\\n]*10,70;.*"), files.get("DECSV08.csv"));
        // The post void appears as fiscal number 103 with sequence 44. Its amount -10,70 reverses
        // the voided sale's 10,70.
        assertTrue(files.get("DECSV08.csv").contains("\"103\";44;;;;1;") && files.get("DECSV08.csv").contains("\"1001\";\"Anna Schmidt\";") && files.get("DECSV08.csv").contains(";-10,70;"), files.get("DECSV08.csv"));
        // The file must hold exactly one row, ending in an optional carriage return, that links
        // the post void 103 to the voided sale 102.
        assertTrue(files.get("DECSV15.csv").matches("\"1\";[^;]*;7;\"103\";;\"Transaktion\";;\"2024-05-01T20:00:00\";\"1\";7;\"102\";\\r?\\n"), files.get("DECSV15.csv"));
        assertTrue(files.get("DECSV06.csv").contains("\"Bar\";\"CURRENCY\";40,70;"), files.get("DECSV06.csv"));
        // The file must contain both the signature value and the E_OFFLINE entry.
        assertTrue(files.get("DECSV14.csv").contains("\"MEUCIQDsig41\"") && files.get("DECSV14.csv").contains("\"E_OFFLINE\""), files.get("DECSV14.csv"));
        // Rows for tax entries 1 at 19,00 and 2 at 7,00 must both be present.
        assertTrue(files.get("DECSV03.csv").contains("7;1;19,00;") && files.get("DECSV03.csv").contains("7;2;7,00;"), files.get("DECSV03.csv"));
    }

    /** The first sale is paid in euro cash and in dollar cash, both counted by tender type. */
    @Test
    void foreignCashBesideLocalCashIsExported() throws Exception {
        FileUtils.deleteTree(new File("target/d10-export"));
        ObjectMapper mapper = new ObjectMapper();
        // The job is parsed fresh here, so the changes below do not reach the other test.
        ObjectNode job = (ObjectNode) mapper.readTree(new File("jobs/d10-dsfinvk-export.json"));
        ((ArrayNode) job.get("seed")).add(mapper.readTree("{\"table\": \"ttr_tndr_lineitm\", \"row\": {\"organization_id\": 1, \"rtl_loc_id\": 101,"
            + " \"business_date\": \"2024-05-01\", \"wkstn_id\": 1, \"trans_seq\": 41, \"rtrans_lineitm_seq\": 4, \"tndr_id\": \"USD_CURRENCY\","
            + " \"tndr_typcode\": \"CURRENCY\", \"currency_id\": \"USD\", \"amt\": 4.6, \"foreign_amt\": 5}}"));
        ArrayNode steps = (ArrayNode) job.get("steps");
        // insert shifts the step at index 4 and those after it right, so the tender is created and
        // then persisted at index 5, before the steps that used to start at index 4. The persist
        // step refers to the tender by its as name usd.
        steps.insert(4, mapper.readTree("{\"create\": \"dtv.xst.dao.tnd.ITender\", \"as\": \"usd\", \"fields\": {\"tenderId\": \"USD_CURRENCY\","
            + " \"description\": \"Dollar\", \"tenderTypecode\": \"CURRENCY\", \"currencyId\": \"USD\"}}"));
        steps.insert(5, mapper.readTree("{\"persist\": \"usd\"}"));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*prompt COUNTRYPACK.DE.DSFINVK_EXPORT_SUCCESS\\[1_101_20240501\\].*"), out);
        try (ZipFile zip = new ZipFile("target/d10-export/active/DE_/archive/1_101_20240501.zip")) {
            String payments = new String(zip.getInputStream(zip.getEntry("DECSV06.csv")).readAllBytes(), StandardCharsets.UTF_8);
            // The dollar row shows 4,60, the added line's amt of 4.6, not its foreign_amt of 5. It
            // is counted under the same cash tender type as the 40,70 euro row.
            assertTrue(payments.contains("\"Bar\";\"CURRENCY\";40,70;") && payments.contains("\"Bar\";\"CURRENCY\";4,60;"), payments);
        }
    }
}
