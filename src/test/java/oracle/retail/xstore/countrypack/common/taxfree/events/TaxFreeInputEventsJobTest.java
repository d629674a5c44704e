package oracle.retail.xstore.countrypack.common.taxfree.events;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The tax-free inputs the scanner and the card reader make: a scanned form number finds its form in the invoice search
 * (another input there is a bad read), and a Global Blue card scanned or swiped at the traveller form starts its
 * look-up chain.
 */
class TaxFreeInputEventsJobTest {

    @Test
    void scannedFormNumberFindsItsForm() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t12-taxfree-form-id-scan.json")));
        assertTrue(out.matches("(?s).*FX00000009]\n  response: INCOMPLETE_HALT prompt COUNTRYPACK.INVOICE_SEARCH_NO_MATCHES.*"
            + "GB123]\n  response: INCOMPLETE_HALT prompt TAXFREE_SEARCH_BAD_BARCODE_READ.*FX00000006]\n  response: COMPLETE\n"
            + ".*prompt EJOURNAL\\[InvoiceTransactionSummaryModel\\{[^\n]*INVOICE_EXTERNAL_ID=FX00000006, INVOICE_NUMBER=6,.*"), out);
    }

    @Test
    void providerCardScannedOrSwipedIsLookedUp() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t12-taxfree-card-events.json")));
        assertTrue(out.matches("(?s).*GlobalBlueTokenScanEvent\\[INPUT_CUSTOMER_CARD GB0012345678]\n  response: INCOMPLETE_HALT stack chain "
            + "COUNTRYPACK.TAXFREE_PROVIDER_TOKEN_SCAN\n.*GlobalBlueTokenSwipeEvent\\[INPUT_CUSTOMER_CARD GB0087654321]\n"
            + "  response: INCOMPLETE_HALT stack chain COUNTRYPACK.TAXFREE_PROVIDER_TOKEN_SCAN\n.*"), out);
    }
}
