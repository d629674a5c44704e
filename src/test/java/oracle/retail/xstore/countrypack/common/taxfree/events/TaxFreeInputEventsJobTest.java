package oracle.retail.xstore.countrypack.common.taxfree.events;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The tax-free inputs the scanner and the card reader make: a scanned form number finds its form in the invoice search
 * (another input there is a bad read), a Global Blue card scanned or swiped at the traveller form starts its
 * look-up chain, and a refund card's QR code fills the card's data unless its checksum fails.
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
    void refundCardQrCodeFillsTheCardData() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t12-fintrax-card-qrcode.json")));
        assertTrue(out.matches("(?s).*\\|00000000]\n  response: INCOMPLETE_HALT prompt COUNTRYPACK.TAXFREE_METADATA_QRCODE_ERROR.*"
            + "CardMetadata:\n      TaxFreeCardMetadata\n        Bin = 411111\n        CardDataSource = QR_CODE_OR_EFTLINK\n"
            + "        ExpirationDate = 12/29\n.*        Token = 411111XXXXXX1111\n        TokenProvider = PLANET\n.*"), out);
    }

    @Test
    void providerCardScannedOrSwipedIsLookedUp() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t12-taxfree-card-events.json")));
        assertTrue(out.matches("(?s).*GlobalBlueTokenScanEvent\\[INPUT_CUSTOMER_CARD GB0012345678]\n  response: INCOMPLETE_HALT stack chain "
            + "COUNTRYPACK.TAXFREE_PROVIDER_TOKEN_SCAN\n.*GlobalBlueTokenSwipeEvent\\[INPUT_CUSTOMER_CARD GB0087654321]\n"
            + "  response: INCOMPLETE_HALT stack chain COUNTRYPACK.TAXFREE_PROVIDER_TOKEN_SCAN\n.*"), out);
    }
}
