package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * RT 2.0 voucher and account credit redeems: a sale of two items redeeming a single-purpose voucher and a deposit keeps
 * what it transferred; a return of both items against it takes the transfers back first (ItRT20VoucherAccountCredit).
 */
class ItRT20VoucherAccountCreditJobTest {

    private static ObjectNode job(String argJob) throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/" + argJob));
    }

    @Test
    void saleRedeemsVoucherAndDepositOfItsVat() throws Exception {
        ObjectNode job = job("c4-it-rt20-voucher-redeem.json");
        String out = Start.run(job);
        assertTrue(out.contains("  VOUCHER REDEEM Buono regalo -30.00 VAT1\n  ACCOUNT CREDIT REDEEM Acconto -50.00 VAT1\n"
            + "  TOTAL 106.02 PAID 106.02 1CASH\n"), out);
        assertTrue(out.contains("IT_FP_SALES_VAL, type=BIGDECIMAL, decimalValue=186.02}, IPosTransactionProperty{propertyCode="
            + "IT_FP_SINGLE_VOUCHER_VAL, type=BIGDECIMAL, decimalValue=30.00}, IPosTransactionProperty{propertyCode=IT_FP_ACCOUNT_VAL, "
            + "type=BIGDECIMAL, decimalValue=50.00}"), out);

        // A voucher of another VAT than the sale's is no redeem: the receipt mixes sales and returns, nothing is kept.
        ((ObjectNode) job.at("/transaction/retailTransactionLineItems/2")).put("taxGroupId", "RED");
        out = Start.run(job);
        assertTrue(out.contains("  Buono regalo REFUND -30.00 VAT2\n  Acconto REFUND -50.00 VAT1\n"), out);
        assertFalse(out.contains("IT_FP_SINGLE_VOUCHER_VAL"), out);
    }

    @Test
    void returnTakesTheTransfersOfItsOriginalBack() throws Exception {
        String out = Start.run(job("c4-it-rt20-voucher-return.json"));
        assertTrue(out.contains("  Libro REFUND -33.01 VAT2\n  VOUCHER REDEEM Giro Conto Buono -30.00 VAT1\n  ACCOUNT CREDIT REDEEM "
            + "Giro Conto Acconto -50.00 VAT1\n  TOTAL 73.01 PAID 73.01 1CASH\n"), out);
        assertTrue(out.contains("  ---- RETURN\n  Giro Conto Buono REFUND -30.00 VAT1\n  Giro Conto Acconto REFUND -50.00 VAT1\n"
            + "  TOTAL 80.00 PAID 80.00 1\n"), out);
        assertTrue(out.contains("IT_FP_TOTAL_TRANSFER_VAL, type=BIGDECIMAL, decimalValue=80.00}"), out);
    }
}
