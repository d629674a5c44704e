package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T4 (VAT off): without the deposit's exemption code the VAT off is refused and the provider error kept; with it the
 * sale's two lines are exempted, a deposit of the VAT taken off (176.00 due before, 150.00 after) is added and exempted
 * itself, and removing the VAT off voids the deposit and lifts the exemption. Where VAT off is not forced, a fee line
 * of the service's fee (asked with the refund) is added instead.
 */
class TaxFreeVatOffJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t4-vat-off.json"));
    }

    @Test
    void forcedVatOffTakesADeposit() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_VATOFF_PARAM_MISSING[]\n  answer: IXstDataAction{actionKey=OK}\n  response: ERROR_HALT"
            + "\n== {\"show\":\"TAXFREE_PROVIDER_ERROR_PENDING\"}\n  true"), out);
        assertTrue(out.contains("TaxExemptAmount = 123\n      TaxExemptionId = TAX_FREE_VAT_OFF_PT"), out);
        assertTrue(out.contains("ItemId = TF_DEPOSIT") && out.contains("TaxExemptAmount = 26\n      TaxExemptionId = TAX_FREE_VAT_OFF_DEPOSIT_PT"), out);
        String after = out.substring(out.indexOf("transaction afterwards"));
        assertTrue(after.contains("taxExemptAmount=0, taxExemptionId=null") && after.contains("extendedAmount=26")
            && after.endsWith("void=true}], organizationId=1, amountDue=150}\n"), out);
    }

    @Test
    void vatOffRefundTakesAFee() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("TaxFreeForcedVatOffWithDeposit", "false");
        ((ObjectNode) job.get("config")).put("Fintrax.VatOffServiceFee", "5");
        ((ObjectNode) job.get("answers").get("TAXFREE_PROVIDER_PARAMS").get(0).get("fields")).put("refundMethod", "VAT_OFF");
        String out = Start.run(job);
        assertTrue(out.contains("TaxFreeExemptForcedVatOffDepositOp\"}\n  not applicable"), out);
        String after = out.substring(out.indexOf("transaction afterwards"));
        assertTrue(after.contains("itemId=TF_FEE, lineItemTypeCode=ITEM, quantity=1, unitPrice=5") && after.contains("void=true}]"), out);
    }
}
