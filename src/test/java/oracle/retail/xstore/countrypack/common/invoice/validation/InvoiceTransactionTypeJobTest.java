package oracle.retail.xstore.countrypack.common.invoice.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I2, the transaction an invoice is found for: a retail sale and a deferred invoice pass the
 * type rule, another transaction type is refused.
 */
class InvoiceTransactionTypeJobTest {

    @Test
    void saleAndDeferredInvoicePassOthersFail() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i2-invoice-transaction-type.json")));
        assertTrue(out.contains("validation: VALID\n== {\"scope\":\"SELECTED_TRANSACTION\"") && out.contains("DEFERRED_INVOICE\"}}\n== {\"class\":\"oracle.retail.xstore.countrypack.common.invoice.validation.RetailSaleOrDeferedInvoiceTypeValidationRule\"}\n  validation: VALID"), out);
        assertTrue(out.contains("validation: FAILED: _transactionNotRetailSale"), out);
    }
}
