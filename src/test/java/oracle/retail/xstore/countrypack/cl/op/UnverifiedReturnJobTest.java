package oracle.retail.xstore.countrypack.cl.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job H1 (Chile): an unverified return line takes the original document's type and number; an empty number is asked again;
 * the receipt prints the original documents of the return lines.
 */
class UnverifiedReturnJobTest {

    @Test
    void returnLineKeepsOriginalDocumentTypeAndNumber() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/h1-unverified-return.json")));
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.cl.fiscalNumberRequired]"), out);
        assertTrue(out.matches("(?s).*itemId=ZAPATO.*ORIGINAL_SALE_DOCUMENT_TYPE, type=STRING, stringValue=39\\}.*"
            + "ORIGINAL_SALE_FISCAL_NUMBER, type=STRING, stringValue=18204\\}\\]\\}, ISaleReturnLineItem\\{lineItemSequence=2, itemId=CALCETIN, "
            + "quantity=-2, extendedAmount=-5980, return=true, returnTypeCode=VERIFIED.*"), out);
        // The receipt's original document: the one entered, and the receipt number of a loaded original sale.
        assertTrue(out.contains("field: _countrypack.cl.originalFiscalDocumentDescr[39, 18204]\n"), out);
        assertTrue(out.contains("field: _countrypack.cl.originalFiscalDocumentDescr["
            + "_countrypack.invoice.cl.typeAndReferenceReasonElectronicReceiptLabel, 5521]\n"), out);
    }

    /** Cancel on the document type list backs out of the return line instead of going on without a type. */
    @Test
    void cancelOnTheDocumentTypeListBacksOut() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode job = (ObjectNode) mapper.readTree(new File("jobs/h1-unverified-return.json"));
        ((ObjectNode) job.get("answers")).set("COUNTRYPACK.CL.RETURN_FISCAL_DOCUMENT_TYPE_LIST",
            mapper.readTree("[{\"interface\": \"dtv.pos.iframework.action.IXstDataAction\", \"actionKey\": \"CANCEL\"}]"));
        String out = Start.run(job);
        assertTrue(out.contains("answer: IXstDataAction{actionKey=CANCEL}\n  response: BACKUP\n"), out);
    }
}
