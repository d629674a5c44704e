package oracle.retail.xstore.countrypack.fr.preflight;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R3, the fiscal year: a fiscal year now starting in April (it started in January) is journaled once and kept on
 * the register, which then takes 2026 as its current fiscal year.
 */
class FrFiscalYearJobTest {

    @Test
    void fiscalYearChangeIsJournaledOnce() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r3-fiscal-year.json")));
        assertTrue(out.contains("INFORMATIONS=_countrypack.fr.event.FISCAL_YEAR_CHANGE[January, April]"), out);
        assertFalse(out.contains("EVENT_NUMBER=8"), out);
        assertTrue(out.contains("DecimalValue = 4\n      PropertyCode = WKST_FIRST_FY_MONTH")
            && out.contains("DecimalValue = 2026\n      PropertyCode = WKST_CURRENT_FY"), out);
    }
}
