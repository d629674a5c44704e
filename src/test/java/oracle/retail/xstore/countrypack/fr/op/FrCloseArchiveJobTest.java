/*
 * Runs the register-close job R3 through Start.run and checks its effects in three places: the
 * printed output, the archive files written under target/r3-export, and the transaction
 * attachments read back with DataFactory.getHostObjects. The second test edits the seed so that
 * the day before the open one is still open, and expects the closure to stop before anything is
 * archived.
 */
package oracle.retail.xstore.countrypack.fr.op;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.trn.ITransactionAttachment;

import standin.Start;

/**
 * Job R3: the register close of 17 December closes and archives the open day of 16 December: the
 * archive XML of its two sales and its signature file are written and kept with the total, the
 * journal has the closing events; both files are zipped onto an end-of-day transaction. A day closed after one
 * still open stops the closure.
 */
class FrCloseArchiveJobTest {

    @Test
    void openDayIsClosedAndArchived() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r3-close-archive.json")));
        assertTrue(out.contains("REFERENCE_MONTH=12, REFERENCE_DAY=16, FISCAL_MONTH=12, STATUS_CODE=ARCHIVED"), out);
        assertTrue(out.contains("INFORMATIONS=_countrypack.fr.event.FISCAL_PERIOD_CLOSING[2026, 12, 16, 1]")
            && out.contains("INFORMATIONS=_countrypack.fr.event.FISCAL_PERIOD_ARCHIVING[2026, 12, 16, 1]"), out);
        // readAllBytes throws if the day's archive file was not written, failing the test with
        // that error before the content checks; the file name carries the day 20261216.
        String xml = new String(Files.readAllBytes(Paths.get("target/r3-export/active/FR_/2026/2026-12/Archive_Period_0201_01_20261216.xml")), "UTF-8");
        assertTrue(xml.contains("<DocumentIdentifier>00000041</DocumentIdentifier>")
            && xml.contains("<DocumentIdentifier>00000042</DocumentIdentifier>") && xml.contains("<Siret>73282932000074</Siret>"), xml);
        assertTrue(new File("target/r3-export/active/FR_/2026/2026-12/Archive_Period_0201_01_20261216.sign").exists());
        assertFalse(out.contains("THREW"), out);
        // the files zipped onto the end-of-day transaction
        List<String> zipped = new ArrayList<>();
        // Every attachment must be of type FRA_ARCHIVE; if there is none, the list stays empty and
        // the final comparison fails.
        for (ITransactionAttachment attachment : DataFactory.getHostObjects(ITransactionAttachment.class)) {
            assertEquals("FRA_ARCHIVE", attachment.getAttachmentType());
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(attachment.getAttachmentData()))) {
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    if (!entry.isDirectory()) {
                        // Only the file name is kept, so folders inside the zip do not affect the
                        // comparison.
                        zipped.add(Paths.get(entry.getName()).getFileName().toString());
                    }
                }
            }
        }
        // Sorting removes any dependence on entry order, and the exact list demands both files
        // once each across all attachments.
        assertEquals(Arrays.asList("Archive_Period_0201_01_20261216.sign", "Archive_Period_0201_01_20261216.xml"),
            zipped.stream().sorted().collect(Collectors.toList()));
    }

    @Test
    void dayClosedAfterAnOpenOneStopsTheClosure() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/r3-close-archive.json"));
        for (JsonNode seed : job.get("seed")) {
            JsonNode row = seed.get("row");
            // The day-16 totals row is set to CLOSE, and a deep copy of it, so the original row is
            // not shared, becomes an OPEN row for day 15; break stops after the first match, so
            // exactly one row is added.
            if ("cfra_sales_total".equals(seed.get("table").asText()) && row.get("reference_day").asInt() == 16) {
                ((ObjectNode) row).put("status_code", "CLOSE");
                ObjectNode earlier = ((ObjectNode) row).deepCopy().put("reference_day", 15).put("status_code", "OPEN");
                ((com.fasterxml.jackson.databind.node.ArrayNode) job.get("seed")).addObject().put("table", "cfra_sales_total").set("row", earlier);
                break;
            }
        }
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.FR.ARCHIVE_TOTAL_BAD_STATUS[2026-12-15"), out);
        // The closure must stop before any total is marked ARCHIVED.
        assertFalse(out.contains("STATUS_CODE=ARCHIVED"), out);
    }
}
