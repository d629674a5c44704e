package oracle.retail.xstore.countrypack.common.taxfree.eftlink.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T9, the void: the tax-free card payment's void is asked first; refused, nothing changes; confirmed, the terminal
 * reverses it, the refund tender line is voided and the tax-free request and card data are cleared.
 */
class TaxFreeVoidEftLinkAuthorizationJobTest {

    @Test
    void confirmedVoidUndoesTheTaxFree() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t9-eftlink-void.json")));
        assertTrue(out.contains("answer: IXstDataAction{actionKey=NO}\n  response: ERROR_HALT"), out);
        assertTrue(out.contains("reversed 150.00"), out);
        assertTrue(out.contains("tenderId=TAXFREE_REFUND, tenderStatusCode=TENDER, amount=26.00, endDateTimestamp="), out);
        assertTrue(out.matches("(?s).*tenderId=TAXFREE_REFUND[^}]*void=true.*"), out);
        assertTrue(out.contains("\"ISSUE_TAXFREE_INVOICE\"}\n  null"), out);
    }
}
