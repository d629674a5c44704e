package oracle.retail.xstore.countrypack.pt.shipping;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import oracle.retail.xstore.countrypack.pt.shipping.op.PtCheckATCodeOp;

import standin.Start;

/**
 * Job P9: a store transfer, its items scanned (no more once it is closed), is numbered as a transport guide, shipped,
 * sent to the tax authority's service (its security token read with the service's key) and gets the AT code and QR
 * code the service's answer gives; a return to a supplier whose address lacks its postal code is refused by the
 * service and its AT code typed by hand. A wrong
 * password is refused before any document is read. Without the manual form the refused document's missing AT code
 * backs up, or goes on where the error may be ignored. In training mode each document gets a made-up code, the
 * service left alone.
 */
class TransportDocumentJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/p9-transport-document.json"));
    }

    @Test
    void transferGetsItsAtCodeAndRefusedDocumentGetsTypedCode() throws Exception {
        String out = Start.run(job());
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("AT received GT A24/000001 (GT, 2 lines): AT code 100000000001"), out);
        assertTrue(out.split("prompt SHIPPING_ITEM_SCAN").length == 2
            && out.contains("PtPromptShippingItemScanOp\"}\n  response: COMPLETE\n=="), out);
        assertTrue(out.contains("properties=[IPosTransactionProperty{propertyCode=INVENTORY_DOCUMENT_ID, type=STRING, stringValue=TR-0007}"), out);
        assertTrue(out.matches("(?s).*PropertyCode = PT_SAFT_AT_CODE\n\\s+PropertyValue = 100000000001.*"), out);
        assertTrue(out.contains("PropertyValue = A:503504564*B:999999990*C:PT*D:GT*E:N*"), out);
        assertTrue(out.contains("G:GT A24/000001*H:0*I1:0*N:0.00*O:0.00*Q:----*R:2671*"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.PT.SHIPPING.WS_ERROR[VALIDATION_ERROR: -100 - Morada incompleta ou codigo postal"), out);
        assertTrue(out.matches("(?s).*PropertyCode = PT_SAFT_AT_CODE_MANUAL\n\\s+PropertyValue = true\n.*"
            + "PropertyCode = PT_SAFT_AT_CODE\n\\s+PropertyValue = AT-987654321.*"), out);
        assertTrue(out.contains("signature input 2024-05-06;") && out.contains(";GT A24/000003;0.00;\nlog ERROR AbstractFiscalSignatureHandler - java.io.EOFException"), out);
        assertTrue(out.contains("PtCheckATCodeOp\"}\n  response: INCOMPLETE_HALT prompt COUNTRYPACK.PT.SHIPPING.AT_CODE_MISSING_CONTINUE[]\n  answer: IXstDataAction{actionKey=OK}\n  response: COMPLETE"), out);
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Service.PT_SHIPPING_WS.Password", "errada");
        String out = Start.run(job);
        assertTrue(out.contains("AT token of 503504564/1 created"), out);
        assertFalse(out.contains("AT received"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.PT.SHIPPING.WS_CONNECT_ERROR"), out);
    }

    @Test
    void refusedDocumentWithoutManualEntryBacksUpWhereTheErrorIsNotIgnored() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("PtShippingATManualEnabled", "false");
        ((ArrayNode) job.get("steps")).set(22, new ObjectMapper().createObjectNode().put("class", PtCheckATCodeOp.class.getName()));
        ((ObjectNode) job.get("answers")).set("COUNTRYPACK.PT.SHIPPING.AT_CODE_MISSING_BACK", job.at("/answers/COUNTRYPACK.PT.SHIPPING.AT_CODE_MISSING_CONTINUE"));
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.PT.SHIPPING.AT_CODE_MISSING_BACK[]\n  answer: IXstDataAction{actionKey=OK}\n  response: BACKUP"), out);
    }

    @Test
    void trainingModeMakesUpTheCodes() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("TrainingMode", "true");
        String out = Start.run(job);
        assertFalse(out.contains("AT received") || out.contains("WS_ERROR"), out);
        assertTrue(out.matches("(?s)(.*PropertyCode = PT_SAFT_AT_CODE\n\\s+PropertyValue = [1-9]\\d{8}\n){2}.*"), out);
    }
}
