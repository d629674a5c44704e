package oracle.retail.xstore.countrypack.it.register.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job T2: a sale over the cash limit registers an Italian person; a fiscal code with a wrong check letter is refused. */
class AmountLimitRegistrationJobTest {

    @Test
    void registersCustomerOverCashLimit() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t2-it-cash-limit-registration.json")));
        assertTrue(out.matches("(?s).*stack chain COUNTRYPACK.IT.AMOUNT_LIMIT_REGISTRATION.*choice IT_PERSON"
            + ".*VALIDATION_ERROR_MESSAGE\\[_countrypack.invoice.InvoiceFiscalCodeInvalid\\].*"
            + "stringValue=IT_PERSON.*AMNT_LIMIT_FISCAL_CODE, type=STRING, stringValue=RSSMRA80A01H501U.*"), out);
    }
}
