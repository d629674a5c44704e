package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T8 (goods returned): the sale of a paperless tax-free form, VAT off with a deposit and an instant refund paid as a
 * tender, is returned: the operator is told the form was not printed, tax free is declined, all items must come back,
 * and the deposit and the refund tender are reversed. Once a later return of that sale exists, it is that return that
 * counts, and it was not paperless.
 */
class TaxFreeReturnJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t8-taxfree-return.json"));
    }

    @Test
    void returnRevertsDepositAndRefund() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_NOT_PRINTED[]"), out);
        assertTrue(out.contains("Value = TF_DECLINED") && out.contains("TaxFreeDeclineCheckOp\"}\n  not applicable"), out);
        assertTrue(out.contains("FORCE_RETURN_ALL_ITEMS\"}\n  true"), out);
        String after = out.substring(out.indexOf("transaction afterwards"));
        assertTrue(after.contains("itemId=TF_DEPOSIT, lineItemTypeCode=ITEM, quantity=1, unitPrice=-26, extendedAmount=-26,")
            && after.contains("saleReturnLineItemTypeCode=RETURN, return=true"), out);
        assertTrue(after.contains("tenderId=TAXFREE_REFUND, tenderStatusCode=REFUND, amount=-26"), out);
    }

    @Test
    void laterReturnOfThatSaleWasNotPaperless() throws Exception {
        ObjectNode job = job();
        ArrayNode seed = (ArrayNode) job.get("seed");
        seed.addObject().put("table", "trn_trans").putObject("row").put("organization_id", 1).put("rtl_loc_id", 101)
            .put("business_date", "2026-12-16").put("wkstn_id", 1).put("trans_seq", 51).put("trans_typcode", "RETAIL_SALE")
            .put("trans_statcode", "COMPLETE").put("begin_datetime", "2026-12-16 15:00:00");
        seed.addObject().put("table", "trn_trans_link").putObject("row").put("organization_id", 1).put("rtl_loc_id", 101)
            .put("business_date", "2026-12-16").put("wkstn_id", 1).put("trans_seq", 51).put("link_rtl_loc_id", 101)
            .put("link_business_date", "2026-12-16").put("link_wkstn_id", 1).put("link_trans_seq", 50);
        String out = Start.run(job);
        assertTrue(out.contains("PromptTaxFreePaperlessNotPrintedOp\"}\n  not applicable"), out);
    }
}
