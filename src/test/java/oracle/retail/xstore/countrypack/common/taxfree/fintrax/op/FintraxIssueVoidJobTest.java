package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs T4, T5, T7, T8 and T12 with the Fintrax XML service 4.6 (its stand-in on 127.0.0.1): the service answers its
 * status call; the standard refund is chosen, the sale of two items inserted as an invoice and a voucher created over
 * it (the refund is the VAT of both lines), stored as a TAXFREE invoice with the service's number; the voucher is
 * reprinted, voided, a second void finds none left, and a reprint of the voided voucher is refused.
 */
class FintraxIssueVoidJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t5-fintrax-issue-void.json"));
    }

    @Test
    void voucherIsIssuedReprintedThenVoided() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("fintrax answers: Hello World"), out);
        // tax free chosen at the sale's end; the voucher made in its own chain, the failed rollback's error cleaned up
        assertTrue(out.contains("Value = TF_REQUESTED_CHECK_SALE_COMPLETE") && out.contains("stack chain FINTRAX_ISSUE"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_MAXIMUM_AMOUNT[150, 176.00]"), out);
        assertTrue(out.contains("TAXFREE_PROVIDER_ERROR_PENDING\"}\n  true\n== {\"class\":\"oracle.retail.xstore.countrypack.common.taxfree.op.TaxFreeChainFlowOp\""), out);
        assertTrue(out.contains("response: COMPLETE_HALT\n== {\"show\":\"TAXFREE_PROVIDER_ERROR_PENDING\"}\n  false"), out);
        assertTrue(out.contains("<error_text>Invoice 101-20261217-1-55 inserted</error_text>"), out);
        assertTrue(out.contains("INVOICE_TYPE=TAXFREE") && out.contains("EXT_INVOICE_ID=FX00000001, ")
            && out.contains("REFUND_AMT=26.000000"), out);
        assertTrue(out.contains("<print_line>10TAX FREE VOUCHER (COPY)</print_line>"), out);
        assertTrue(out.contains("Voucher FX00000001 voided") && out.contains("VOID_FLAG=true"), out);
        assertTrue(out.contains("No TaxFree invoice to reissue/reprint found"), out);
        int refused = out.indexOf("<error>20</error>");
        assertTrue(refused > 0 && out.indexOf("prompt FORM AUTH_FAILED", refused) > 0, out);
    }

    @Test
    void taxFreeChosenWithEmailedReceiptsStaysRequested() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("SendEmailReceipts", "true").put("AlwaysPromptToEmail", "true");
        ((ObjectNode) job.get("transaction")).putObject("customerParty").put("interface", "dtv.xst.dao.crm.IParty")
            .put("emailAddress", "lars.berg@example.com");
        ((ObjectNode) job.get("answers")).putArray("COUNTRYPACK.TAXFREE_EMAIL_RECEIPTS").addObject()
            .put("interface", "dtv.pos.iframework.action.IXstDataAction").put("actionKey", "EMAIL_ONLY_TAXFREE");
        ArrayNode steps = ((ArrayNode) job.get("steps")).removeAll();
        steps.addObject().put("class", "oracle.retail.xstore.countrypack.common.taxfree.op.TaxFreeCheckSaleCompleteOp");
        steps.addObject().put("show", "ISSUE_TAXFREE_INVOICE");
        String out = Start.run(job);
        assertTrue(out.contains("stack chain EMAIL_RECEIPTS") && out.contains("Value = TF_REQUESTED_CHECK_SALE_COMPLETE"), out);
    }

    @Test
    void terminalWithoutMerchantGetsNoVoucher() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Service.TAXFREE_ACCESS.UserName", "");
        String out = Start.run(job);
        assertTrue(out.contains("<error_text>Unknown merchant</error_text>"), out);
        assertFalse(out.contains("row written CIVC_INVOICE:"), out);
    }
}
