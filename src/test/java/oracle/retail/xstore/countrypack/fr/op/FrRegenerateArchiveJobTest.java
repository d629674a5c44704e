package oracle.retail.xstore.countrypack.fr.op;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R4: the archive files of November (the day of 30 November and the month) are written again from
 * the archived totals; December's is left out; an end date before the start date is refused first,
 * and so is an empty start date; a file that cannot be written is told as an error, not a success.
 */
class FrRegenerateArchiveJobTest {

    @Test
    void novemberArchivesAreWrittenAgain() throws Exception {
        FileUtils.deleteDirectory(new File("target/r4-export"));
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r4-regenerate-archive.json")));
        assertTrue(out.contains("prompt COUNTRYPACK.FR.FR_NO_DATE_RANGE_VALID") && out.contains("prompt COUNTRYPACK.FR.FR_EXPORT_SUCCESS"), out);
        File root = new File("target/r4-export/active/FR_/2026");
        assertEquals("<ArchivePeriod><Header><BusinessDate>20261130</BusinessDate></Header></ArchivePeriod>",
            new String(Files.readAllBytes(new File(root, "2026-11/Archive_Period_0201_01_20261130.xml").toPath()), "UTF-8"));
        assertTrue(new File(root, "Archive_Period_0201_01_202611.xml").exists() && new File(root, "Archive_Period_0201_01_202611.sign").exists());
        assertFalse(new File(root, "2026-12").exists());
    }

    @Test
    void fileThatCannotBeWrittenIsNoSuccess() throws Exception {
        FileUtils.deleteDirectory(new File("target/r4-export"));
        // a folder stands where the month's archive file goes
        new File("target/r4-export/active/FR_/2026/Archive_Period_0201_01_202611.xml").mkdirs();
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r4-regenerate-archive.json")));
        FileUtils.deleteDirectory(new File("target/r4-export"));
        assertTrue(out.contains("prompt COUNTRYPACK.FR.FR_EXPORT_ERROR") && !out.contains("FR_EXPORT_SUCCESS"), out);
    }

    @Test
    void emptyStartDateIsRefused() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/r4-regenerate-archive.json"));
        ((ObjectNode) job.get("answers").get("FR_REGENERATE_ARCHIVE_FILES_PARAMS").get(0).get("fields")).putNull("startDate");
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.FR.FR_NO_DATE_RANGE_VALID") && out.contains("prompt COUNTRYPACK.FR.FR_EXPORT_SUCCESS"), out);
        assertFalse(out.contains("THREW"), out);
    }
}
