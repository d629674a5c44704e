package oracle.retail.xstore.countrypack.common.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C7's e-mailed receipt: the form cancelled leaves the sale as it was; the address typed with e-mail and print is
 * kept on the sale and on the customer, with both delivery methods.
 */
class EmailReceiptJobTest {

    @Test
    void receiptGoesByEmailAndOnPaper() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c7-email-receipt.json")));
        assertTrue(Pattern.compile("(?s).*EMAIL_CANCEL\\}\\s+response: COMPLETE_HALT.*EMAIL_AND_PRINT\\}\\s+response: COMPLETE\\s"
            + ".*emailAddress=mario.rossi@example.com.*RECEIPT_EMAIL_ADDRESS, type=STRING, stringValue=mario.rossi@example.com"
            + ".*RECEIPT_DELIVERY_METHODS, type=STRING, stringValue=EMAIL,PAPER.*").matcher(out).matches(), out);
    }
}
