package oracle.retail.xstore.countrypack.common.taxfree.country;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Each country's tax-free rules, the class config TaxFreeCountryRequirements names, in the form a provider issues:
 * the German receipt number is the sale's extended fiscal number, Poland sends the cash register, Italy the goods
 * category of a line without VAT, and Portugal asks for a full invoice when tax free is requested.
 */
class TaxFreeCountryRequirementsJobTest {

    private static String run(String argJob) throws Exception {
        return Start.run(new ObjectMapper().readTree(new File(argJob)));
    }

    @Test
    void germanFormsCarryTheFiscalNumber() throws Exception {
        String out = run("jobs/t12-globalblue-country-de.json");
        assertTrue(out.contains("\"receiptNumber\":\"12-0045-3\""), out);
        // the issued form waits to be stored with the sale; it is text, no PDF report
        assertTrue(out.matches("(?s).*HasTaxFreeInvoiceUnsaved\"}\n  shouldRun: true\n.*IsTaxFreePdfReportRequest\"}\n  shouldRun: false\n.*"), out);
        out = run("jobs/t12-fintrax-country-de.json");
        assertTrue(out.contains("<fiscal_register_number>12-0046-3</fiscal_register_number>"), out);
    }

    @Test
    void polishFormsCarryTheCashRegister() throws Exception {
        String out = run("jobs/t12-globalblue-country-pl.json");
        assertTrue(out.contains("{\"key\":\"CashRegisterNumber\",\"value\":\"KASA-02\"}"), out);
    }

    @Test
    void italianFormsCarryTheGoodsCategoryOfExemptLines() throws Exception {
        String out = run("jobs/t12-globalblue-country-it.json");
        assertTrue(out.contains("\"productCode\":\"MAP\",\"goodDescription\":\"Map\",\"goodCategory\":\"N4 Esenti\""), out);
        assertTrue(out.contains("\"productCode\":\"SHIRT\",\"goodDescription\":\"Shirt\",\"quantity\""), out);
    }

    @Test
    void portugueseTaxFreeAsksForAFullInvoice() throws Exception {
        String out = run("jobs/t12-globalblue-country-pt.json");
        assertTrue(out.matches("(?s).*PromptTaxFreeOnCustomerOp.*RequestFullInvoiceCustomerForTaxFree\"}\n  shouldRun: true\n"
            + ".*stack chain CUST_ASSOCIATION\n.*"), out);
    }
}
