package oracle.retail.xstore.countrypack.common.invoice.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I4: a return of an item of an invoiced sale together with one of a sale without invoice is
 * refused as a mix of invoiced and plain returns; answering no drops the return validation.
 */
class InvoicedReturnsJobTest {

    @Test
    void invoicedAndPlainReturnsDoNotMix() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i4-invoiced-returns.json")));
        assertTrue(out.matches("(?s).*IsForceCreditNoteIssue\"}\n  shouldRun: false.*"
            + "prompt VALIDATION_ERROR_MESSAGE\\[_countrypack.invoice.ValidationMixedReturnsMessage\\]\n"
            + "  answer: IXstDataAction\\{actionKey=NO\\}\n  response: ERROR_HALT.*"), out);
    }
}
