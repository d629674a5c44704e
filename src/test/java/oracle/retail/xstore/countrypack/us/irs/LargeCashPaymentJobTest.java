package oracle.retail.xstore.countrypack.us.irs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job U1: the cash of a sale, voided lines and cards left out and a foreign amount taken at its
 * rate, is blocked once it reaches the IRS report amount.
 */
class LargeCashPaymentJobTest {

    @Test
    void foreignCashThatReachesTheLimitIsBlocked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/u1-large-cash.json")));
        assertTrue(out.matches("(?s).*\"enteredAmount\":5000.0.*validation: VALID.*\"enteredAmount\":5500.0"
            + ".*validation: FAILED: _blockLargeCashTransaction\\[10000.00\\].*"), out);
    }
}
