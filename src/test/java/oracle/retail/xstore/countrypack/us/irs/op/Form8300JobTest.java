package oracle.retail.xstore.countrypack.us.irs.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job U1 (United States): IRS Form 8300 for a sale with 10500 in cash (9000 in dollars, 1500 foreign, a card left out),
 * the customer's data and SSN on it; a malformed SSN is refused; below the report amount no form is asked.
 */
class Form8300JobTest {

    @Test
    void formCarriesCustomerAndCashBreakdown() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/u1-form-8300.json"));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*123-45-6789.*\n  field validation: FAILED: _ssnInvalidFormat\n.*\"123456789\".*\n  field validation: VALID\n"
            + ".*response: COMPLETE stack chain PRINT_FORM_8300.*CashSum = 10500.00\n.*CustLastName = Miller\n.*CustOccupation = Engineer\n"
            + ".*CustSocialSecurityNumber = 123456789\n.*ForeignCurrency = 1500.0\n.*IrsMerchantIdNumber = 12-3456789\n.*USCurrency = 9000.0\n"
            + ".*report FORM_8300 filled: \\[row.USCurrency: 9000.0, .*row.cashSum: 10500.00, .*"), out);

        ((ObjectNode)job.at("/transaction/retailTransactionLineItems/1")).put("amount", 8000);
        String below = Start.run(job);
        assertTrue(below.contains("Form8300LargeCashPaymentOp\",\"parameters\":{\"formKey\":\"FORM_8300\",\"printChain\":\"PRINT_FORM_8300\"}}\n  not applicable"), below);
    }
}
