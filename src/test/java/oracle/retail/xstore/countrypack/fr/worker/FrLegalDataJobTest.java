package oracle.retail.xstore.countrypack.fr.worker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job R10: the legal store data checks pass on a French store but for its missing legal form; the certification is shown. */
class FrLegalDataJobTest {

    @Test
    void legalStoreDataIsChecked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r10-legal-store-data.json")));
        assertEquals(7, out.split("PreFlightCheck passed|PreflightCheck passed", -1).length - 1, out);
        assertTrue(out.contains("preflight: FrLegalFormPreFlightCheck failed: _preflightCheckFailed[FrLegalFormPreFlightCheck]"), out);
        assertTrue(out.contains("prompt CERTIFICATION_INFORMATION[]\n  answer: IXstDataAction{actionKey=OK}\n  response: COMPLETE"), out);
    }
}
