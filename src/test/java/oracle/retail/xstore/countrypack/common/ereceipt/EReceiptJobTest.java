package oracle.retail.xstore.countrypack.common.ereceipt;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I10: the e-receipt of a sale is rendered as XML, sent to the service (REST) and its id and
 * status kept as transaction properties; a receipt without lines sent over SOAP is refused, and the
 * refusal reaches the error prompt with the service's code and description.
 */
class EReceiptJobTest {

    @Test
    void saleIsIssuedAndReceiptWithoutLinesIsRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i10-ereceipt-rest.json")));
        assertTrue(out.contains("<Line><ItemId>SHIRT</ItemId>") && out.contains("<Line><ItemId>SOCKS</ItemId>"), out);
        assertTrue(out.contains("propertyCode=ER_G_STATUS, type=STRING, stringValue=SUCCESS}, IPosTransactionProperty{propertyCode=ER_G_RECEIPTID, type=STRING, stringValue=ER-1}"), out);
        assertTrue(out.matches("(?s).*EReceiptHasError\"}\n  shouldRun: false.*"), out);
        // the e-receipt's conditions: made online, for a sale without invoice, before the sale completes;
        // no longer once an invoice is asked for
        assertTrue(out.matches("(?s).*HowEReceiptConfig[^\\n]*\\n  shouldRun: true.*HowEReceiptConfig[^\\n]*\\n  shouldRun: false"
            + ".*EReceiptNeedsToBeIssue[^\\n]*\\n  shouldRun: true.*EReceiptRunBeforeSaleComplete[^\\n]*\\n  shouldRun: true"
            + ".*EReceiptHasResponse[^\\n]*\\n  shouldRun: false"
            + ".*EReceiptHasResponse[^\\n]*\\n  shouldRun: true.*EReceiptAttributeWithValue[^\\n]*\\n  shouldRun: true"
                + ".*EReceiptNeedsToBeIssue[^\\n]*\\n  shouldRun: false.*"), out);
        // an e-document forced: the action shows once the e-receipt is made
        assertTrue(out.matches("(?s).*visibility: DENIED.*EReceiptGenerateXMLOp.*visibility: GRANTED.*"), out);

        out = Start.run(new ObjectMapper().readTree(new File("jobs/i10-ereceipt-soap-refused.json")));
        assertTrue(out.contains("got: <soapenv:Envelope"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.ERECEIPT_ERROR_FATAL[E001, Required value missing: Line]"), out);
        assertTrue(out.contains("propertyCode=ER_G_STATUS, type=STRING, stringValue=ERROR}"), out);
    }

    /** In training mode the e-receipt service is the training one: disabled, so nothing is sent. */
    @Test
    void trainingModeSendsNothing() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i10-ereceipt-training.json")));
        assertTrue(out.contains("EReceiptWebserviceIsEnabled\"}\n  shouldRun: false"), out);
        assertTrue(!out.contains("e-document service got") && !out.contains("ER_G_"), out);
    }
}
