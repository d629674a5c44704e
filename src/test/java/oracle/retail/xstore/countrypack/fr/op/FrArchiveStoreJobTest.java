package oracle.retail.xstore.countrypack.fr.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R3 (store archive): the manual store archive of 17 December closes and archives every open
 * total of the register up to that day, the month and the year, between its start and end events; the company's name
 * is escaped once in the archive. On 2 January the archive past the year end closes both fiscal years.
 */
class FrArchiveStoreJobTest {

    @Test
    void storeArchiveArchivesEveryPeriod() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r3-archive-store.json")));
        assertTrue(out.contains("prompt COUNTRYPACK.FR.ARCHIVE_STORE_SUCCESS"), out);
        for (String period : new String[] {"REFERENCE_YEAR=0, REFERENCE_MONTH=0, REFERENCE_DAY=0, FISCAL_MONTH=0, STATUS_CODE=ARCHIVED",
                "REFERENCE_MONTH=12, REFERENCE_DAY=0, FISCAL_MONTH=12, STATUS_CODE=ARCHIVED", "REFERENCE_DAY=16, FISCAL_MONTH=12, STATUS_CODE=ARCHIVED",
                "REFERENCE_DAY=17, FISCAL_MONTH=12, STATUS_CODE=ARCHIVED"}) {
            assertTrue(out.contains(period), period + "\n" + out);
        }
        assertTrue(out.contains("INFORMATIONS=_countrypack.fr.event.MANUAL_ARCHIVE_START")
            && out.contains("INFORMATIONS=_countrypack.fr.event.MANUAL_ARCHIVE_END"), out);
        assertTrue(out.contains("<BusinessName>Boutique &amp; Fils SA</BusinessName>"), out);
    }

    @Test
    void storeArchivePastTheYearEndArchivesBothYears() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/r3-archive-store.json"));
        ((ObjectNode) job.get("config")).put("BusinessDate", "2027-01-02");
        String out = Start.run(job);
        for (int year : new int[] {2026, 2027}) {
            String period = "FISCAL_YEAR=" + year + ", REFERENCE_YEAR=0, REFERENCE_MONTH=0, REFERENCE_DAY=0, FISCAL_MONTH=0, STATUS_CODE=ARCHIVED";
            assertTrue(out.contains(period), period + "\n" + out);
        }
    }
}
