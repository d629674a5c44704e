package oracle.retail.xstore.countrypack.in.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job N4 (India): a new layaway is refused while a setup fee is set that the layaway does not take; an open layaway
 * may not be cancelled while a restocking fee is set, a special order without one may; a new special order to the store is
 * refused while a service fee is set.
 */
class LayawayFeeJobTest {

    @Test
    void feesDecideNewLayawayAndCancellation() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/n4-layaway-fee.json"));
        String refused = Start.run(job);
        assertTrue(refused.matches("(?s).*validation: FAILED: _countrypack.in.validation.newLayawayNotAllowed.*LAY-7.*"
            + "validation: FAILED: _countrypack.in.validation.customerAccountCancelNotAllowed.*SO-3.*validation: VALID.*"), refused);
        // A new special order picked up in store with a service fee set is dropped and set up again.
        assertTrue(refused.matches("(?s).*prompt COUNTRYPACK.IN.NEW_SP_ORDER_TO_STORE_NOT_ALLOWED.*start chain PRE_SPECIAL_ORDER_CHAIN"
            + ".*ValidateNewSpecialOrderDestPromptOp\"}\n  not applicable\n.*"), refused);

        ((ObjectNode)job.get("config")).put("AddSetupFeeToLayaway", "true").put("LayawayRestockingFeeFixedAmount", "0");
        String allowed = Start.run(job);
        assertEquals(3, allowed.split("validation: VALID", -1).length - 1, allowed);
    }
}
