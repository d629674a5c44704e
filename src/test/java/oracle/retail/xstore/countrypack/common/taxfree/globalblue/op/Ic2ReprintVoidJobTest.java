package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs T7 and T8 with the Global Blue IC2 service (its stand-in on 127.0.0.1): a form chosen in the journal is
 * rendered again and printed, then voided and its invoice row marked void; a second void and a reprint of the voided
 * form are refused.
 */
class Ic2ReprintVoidJobTest {

    @Test
    void reprintThenVoid() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t7-ic2-reprint-void.json")));
        assertTrue(out.contains("printed [CUSTOMER[[TAX FREE FORM 000000000042 (COPY)], [REFUND 26.00]"), out);
        assertTrue(out.contains("VOID_FLAG=true, EXT_INVOICE_ID=000000000042"), out);
        assertTrue(out.contains("\"voidSuccessful\":false") && out.contains("{\"status\":404,\"statusText\":\"Form 000000000042 is not issued or void\"}"), out);
    }
}
