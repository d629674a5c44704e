package oracle.retail.xstore.countrypack.common.invoice.einvoice;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I7: the invoice of a sale of two items takes the next number of the invoice sequence, is
 * rendered as e-invoice XML and sent over REST; the service's status and UUID are kept as
 * properties and its PDF with the transaction. An invoice without lines sent over SOAP is refused
 * and the error prompt shows the service's code and cause; sent again it is refused again and ignored.
 */
class EInvoiceJobTest {

    @Test
    void invoiceIsSentAndInvoiceWithoutLinesIsRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i7-einvoice.json")));
        assertTrue(out.contains("got: <InvoiceRequest><Invoice><DocumentNumber>000042</DocumentNumber>"), out);
        assertTrue(out.contains("<Line><ItemId>SHIRT</ItemId><Quantity>2</Quantity>") && out.contains("<Total>59.4</Total>")
            && out.contains("<Tender><Id>CASH</Id><Amount>59.4</Amount></Tender>"), out);
        assertTrue(out.contains("propertyCode=EI_G_STATUS, type=STRING, stringValue=SUCCESS}")
            && out.contains("propertyCode=EI_G_UUID, type=STRING, stringValue=38f4d2b4-8e12-3724-a4f0-00e66e6dead3}"), out);
        assertTrue(out.matches("(?s).*EInvoiceIsEnabled[^\\n]*\\n  shouldRun: true"
            + ".*EInvoiceWebServiceIsEnabled[^\\n]*\\n  shouldRun: true.*EInvoiceRunBeforeSaleComplete[^\\n]*\\n  shouldRun: false"
            + ".*EInvoiceAttributeWithValue[^\\n]*\\n  shouldRun: true.*EInvoiceResponseHasPdf[^\\n]*\\n  shouldRun: true"
            + ".*InvoiceIsNotIgnore[^\\n]*\\n  shouldRun: true.*IsSaveGenericWebServicePdfEnabled[^\\n]*\\n  shouldRun: true"
            + ".*IsPrintXstoreInvoiceEnabled[^\\n]*\\n  shouldRun: false.*"), out);
        // the envelope's payload without its XML declaration
        assertTrue(out.contains("field: <Invoice><Number>000042</Number></Invoice>\n") && out.contains("field: \n"), out);

        out = Start.run(new ObjectMapper().readTree(new File("jobs/i7-einvoice-soap-refused.json")));
        assertTrue(out.contains("prompt COUNTRYPACK.EINVOICE_ERROR_FATAL[E001, Required value missing: Line]"), out);
        assertTrue(out.contains("propertyCode=EI_G_STATUS, type=STRING, stringValue=ERROR"), out);
        assertTrue(out.matches("(?s).*EInvoiceAttributeWithValue[^\\n]*\\n  shouldRun: false"
            + ".*EInvoiceResponseHasPdf[^\\n]*\\n  shouldRun: false.*"), out);
        // backing out to send again clears the refused answer; refused again, the invoice is ignored and not kept pending
        assertTrue(out.matches("(?s).*actionKey=BACK}\n  response: BACKUP.*reversed: COMPLETE.*EInvoiceHasError\"}\n  shouldRun: false"
            + ".*actionKey=IGNORE.*InvoiceIsNotIgnore\"}\n  shouldRun: false.*MarkInvoiceAsPendingToAuthOp\"}\n  not applicable.*"), out);
    }
}
