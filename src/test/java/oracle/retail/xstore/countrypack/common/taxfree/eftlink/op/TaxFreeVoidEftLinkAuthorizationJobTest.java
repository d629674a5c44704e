package oracle.retail.xstore.countrypack.common.taxfree.eftlink.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T9, the void: the tax-free card payment's void is asked first; refused, nothing changes; confirmed, the terminal
 * reverses it, the refund tender line is voided and the tax-free request and card data are cleared. A card payment
 * without tax free is reversed without asking.
 */
class TaxFreeVoidEftLinkAuthorizationJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t9-eftlink-void.json"));
    }

    @Test
    void confirmedVoidUndoesTheTaxFree() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("answer: IXstDataAction{actionKey=NO}\n  response: ERROR_HALT"), out);
        assertTrue(out.contains("reversed 150.00"), out);
        assertTrue(out.contains("tenderId=TAXFREE_REFUND, tenderStatusCode=TENDER, amount=26.00, endDateTimestamp="), out);
        assertTrue(out.matches("(?s).*tenderId=TAXFREE_REFUND[^}]*void=true.*"), out);
        assertTrue(out.contains("\"ISSUE_TAXFREE_INVOICE\"}\n  null"), out);
    }

    @Test
    void paymentWithoutTaxFreeIsVoidedWithoutAsking() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.at("/answers/COUNTRYPACK.TAXFREE_CARD_ELIGIBLE/0")).put("actionKey", "NO");
        String out = Start.run(job);
        assertTrue(out.contains("reversed 176"), out);
        assertFalse(out.contains("prompt COUNTRYPACK.TAXFREE_CONFIRM_VOID"), out);
    }
}
