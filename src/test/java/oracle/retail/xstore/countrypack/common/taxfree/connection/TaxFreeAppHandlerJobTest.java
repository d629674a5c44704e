package oracle.retail.xstore.countrypack.common.taxfree.connection;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T11, the custom-URL callback: on a mobile server the Planet form's page is shown by the client's browser, which
 * cannot be hidden, so the form is held until the page calls the register back (its own address); the call back
 * becomes the capture-complete action. The traveller who closes the first page unfilled gets no form; the second,
 * committed, is issued once the page has called back.
 */
class TaxFreeAppHandlerJobTest {

    @Test
    void formIsIssuedOnceThePageCallsBack() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t11-taxfree-callback.json")));
        assertTrue(out.contains("XstDataAction{TAXFREE_CAPTURE_COMPLETE, [status=CLOSED]}"), out);
        assertTrue(out.contains("\"redirectToUrl\":\"xstorepos://planettaxfree\""), out);
        int callBack = out.indexOf("XstDataAction{TAXFREE_CAPTURE_COMPLETE, [status=COMMITTED, voucherNumber=PL00000001]}");
        assertTrue(callBack > 0 && out.indexOf("EXT_INVOICE_ID=PL00000001") > callBack, out);
        assertTrue(out.indexOf("row written CIVC_INVOICE:") == out.lastIndexOf("row written CIVC_INVOICE:"), out);
    }
}
