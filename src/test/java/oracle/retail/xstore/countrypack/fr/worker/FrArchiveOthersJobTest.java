package oracle.retail.xstore.countrypack.fr.worker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R3, the other registers: register 1, last opened three days ago, is not archived when five days are asked; with
 * a day difference below the minimum (ignored, two days) its open day is closed and archived from register 2. An
 * archive file that cannot be written leaves the day closed, not archived.
 */
class FrArchiveOthersJobTest {

    @Test
    void registerClosedLongEnoughIsArchived() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r3-archive-others.json")));
        assertTrue(out.matches("(?s).*\"archiveDayDifference\":5\\}\\}\n  work done\n== .*"), out);
        assertTrue(out.contains("Invalid day difference, the minimum value is 2"), out);
        assertTrue(out.contains("WKSTN_ID=1, FISCAL_YEAR=2026, REFERENCE_YEAR=2026, REFERENCE_MONTH=12, REFERENCE_DAY=16, FISCAL_MONTH=12, STATUS_CODE=ARCHIVED"), out);
        assertTrue(out.contains("WKSTN_ID=2, PREFIX=JET, EVENT_NUMBER=23, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=10, "
            + "DESCRIPTION=_countrypack.fr.event.category.closing, INFORMATIONS=_countrypack.fr.event.FISCAL_PERIOD_ARCHIVING[2026, 12"), out);
    }

    @Test
    void archiveFileThatCannotBeWrittenLeavesTheDayClosed() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/r3-archive-others.json"));
        ((ObjectNode) job.get("config")).put("ExportFolder", "pom.xml");
        String out = Start.run(job);
        assertTrue(out.contains("workstation 1 has an error creating archive file for date"), out);
        assertTrue(out.contains("REFERENCE_DAY=16, FISCAL_MONTH=12, STATUS_CODE=CLOSE") && !out.contains("STATUS_CODE=ARCHIVED"), out);
    }
}
