/*
 * Runs the GoBD export job, takes the one folder it writes, and reads the zipped CSVs by bare file
 * name. The first test checks the files beside the zip, the per-table rows, and the summary's
 * record count and checksum. The second test widens the same job's range by one day, adding a sale
 * on that day and a quoted item description, and checks that both are exported. Each test deletes
 * the output tree first, because the folder is found by listing and taking the first entry.
 */
package oracle.retail.xstore.countrypack.de.gobd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import dtv.util.FileUtils;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D11: a GoBD export of March, before the store's first day, has no data and no report; April
 * to May exports the two sales of two days (lines, taxes by rate, a discount, tenders, the tax
 * exemption codes, tenders, operators and items used) zipped beside the index, the summary with
 * the files' checksums and the DTD, and its report is saved as a PDF.
 */
class GobdExportJobTest {

    @Test
    void dateRangeIsExportedWithItsReport() throws Exception {
        FileUtils.deleteTree(new File("target/d11-export"));
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d11-gobd-export.json")));
        // For the first export the output must show the no-data prompt and the report condition
        // false. Then it must show the success prompt, named as store 101, eight digits and four
        // digits, and the report condition true.
        assertTrue(out.matches("(?s).*prompt COUNTRYPACK.DE.GOBD_EXPORT_NODATA.*DeGobdReportRunCondition\"\\}\\s+shouldRun: false"
            + ".*prompt COUNTRYPACK.DE.GOBD_EXPORT_SUCCESS\\[101_\\d{8}_\\d{4}\\].*DeGobdReportRunCondition\"\\}\\s+shouldRun: true.*"), out);
        Path folder;
        // Files.list opens a directory stream, so try-with-resources closes it. findFirst takes
        // whatever entry comes first, which is why the tree was deleted before the run.
        try (java.util.stream.Stream<Path> folders = Files.list(Paths.get("target/d11-export/active/DE_"))) {
            folder = folders.findFirst().get();
        }
        // These four files lie beside the zip in the folder, not inside it.
        for (String name : new String[] {"GoBD_Report.pdf", "index.xml", "Index_Export.xml", "gdpdu-01-09-2004.dtd"}) {
            assertTrue(Files.exists(folder.resolve(name)), name);
        }
        Map<String, String> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(folder.resolve("gdpdu-01-09-2004.zip").toFile()))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                zip.transferTo(bytes);
                // Entry names are cut to their last path part, so CSVs in subfolders are looked up
                // by bare name. Two entries with the same name in different folders would
                // overwrite each other.
                files.put(Paths.get(entry.getName()).getFileName().toString(), bytes.toString(StandardCharsets.UTF_8));
            }
        }
        // The zip must hold exactly nine distinct file names.
        assertEquals(9, files.size(), files.keySet().toString());
        // The file must be exactly two newline-ended lines, one per sale, in order of fiscal
        // number 101 and then 102. The first line carries 40,70 and 4,50.
        assertTrue(files.get("DECSV00.csv").matches("101;1;2024-04-30;\"101\";41;[^\\n]*40,70;4,50;[^\\n]*\\n101;1;2024-05-01;\"102\";42;[^\\n]*\\n"),
            files.get("DECSV00.csv"));
        // Each tax rate row carries its gross and tax amounts. For example, 10,70 at 7% is 10,00
        // net plus 0,70 tax, and 29,75 at 19% is 25,00 net plus 4,75 tax.
        assertTrue(files.get("DECSV01.csv").contains("\"101\";1;7,00;10,70;0,70;") && files.get("DECSV01.csv").contains("\"101\";2;19,00;29,75;4,75;"),
            files.get("DECSV01.csv"));
        assertTrue(files.get("DECSV03.csv").contains("\"101\";1;1;") && files.get("DECSV05.csv").startsWith("\"EXP\";"), files.toString());
        // The item file must be exactly these two rows, BOOK-02 before SHIRT-01.
        assertTrue(files.get("DECSV07.csv").matches("\"BOOK-02\";\"Buch\";\\r?\\n\"SHIRT-01\";\"Hemd\";\\r?\\n"), files.get("DECSV07.csv"));
        assertTrue(files.get("DECSV08.csv").startsWith("\"1001\";\"Anna\";\"Schmidt\";"), files.get("DECSV08.csv"));
        String summary = new String(Files.readAllBytes(folder.resolve("Index_Export.xml")), StandardCharsets.UTF_8);
        // The summary must list DECSV00.csv with two records and a checksum of 32 uppercase hex
        // digits.
        assertTrue(summary.matches("(?s).*<CsvName>DECSV00.csv</CsvName>.*<Records>2</Records>.*<Checksum>[0-9A-F]{32}</Checksum>.*"), summary);
    }

    /** The range ends on the day after the first seven-day window, and an item's description holds quotes. */
    @Test
    void lastDayOfTheRangeAndQuotedTextAreExported() throws Exception {
        FileUtils.deleteTree(new File("target/d11-export"));
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode job = (ObjectNode) mapper.readTree(new File("jobs/d11-gobd-export.json"));
        ((ObjectNode) job.get("config")).put("BusinessDate", "2024-05-08");
        // The configured business date is set to the same day that becomes the range end below.
        ArrayNode seed = (ArrayNode) job.get("seed");
        ((ObjectNode) seed.get(2).get("row")).put("description", "Hemd \"Slim\""); // item SHIRT-01
        // This is the added sale on the new last day: sequence 43, fiscal number 103, total 29.75
        // with 4.75 tax.
        seed.add(mapper.readTree("{\"table\": \"trn_trans\", \"row\": {\"organization_id\": 1, \"rtl_loc_id\": 101, \"business_date\": \"2024-05-08\","
            + " \"wkstn_id\": 1, \"trans_seq\": 43, \"trans_typcode\": \"RETAIL_SALE\", \"trans_statcode\": \"COMPLETE\", \"begin_datetime\": \"2024-05-08 09:00:00\","
            + " \"end_datetime\": \"2024-05-08 09:01:00\", \"total\": 29.75, \"taxtotal\": 4.75, \"fiscal_nbr\": \"103\", \"create_user_id\": \"1001\"}}"));
        // Its only line sells the quoted SHIRT-01 item, so that item's description is exported.
        seed.add(mapper.readTree("{\"table\": \"trl_sale_lineitm\", \"row\": {\"organization_id\": 1, \"rtl_loc_id\": 101, \"business_date\": \"2024-05-08\","
            + " \"wkstn_id\": 1, \"trans_seq\": 43, \"rtrans_lineitm_seq\": 1, \"item_id\": \"SHIRT-01\", \"sale_lineitm_typcode\": \"SALE\", \"quantity\": 1,"
            + " \"unit_price\": 29.75, \"extended_amt\": 29.75, \"tax_group_id\": \"VAT\", \"return_flag\": false}}"));
        ((ObjectNode) job.get("answers").get("GOBD_GENERATION").get(1).get("fields")).put("endDate", "2024-05-08");
        // Before this run, the end date in the second GOBD_GENERATION answer is moved to the added
        // day.
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*prompt COUNTRYPACK.DE.GOBD_EXPORT_SUCCESS.*"), out);
        Path folder;
        try (java.util.stream.Stream<Path> folders = Files.list(Paths.get("target/d11-export/active/DE_"))) {
            folder = folders.findFirst().get();
        }
        Map<String, String> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(folder.resolve("gdpdu-01-09-2004.zip").toFile()))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // readAllBytes on a ZipInputStream stops at the end of the current entry.
                files.put(Paths.get(entry.getName()).getFileName().toString(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertTrue(files.get("DECSV00.csv").contains(";2024-05-08;\"103\";43;"), files.get("DECSV00.csv"));
        // The quotes inside the quoted description must be doubled in the item file.
        assertTrue(files.get("DECSV07.csv").contains("\"SHIRT-01\";\"Hemd \"\"Slim\"\"\";"), files.get("DECSV07.csv"));
    }
}
