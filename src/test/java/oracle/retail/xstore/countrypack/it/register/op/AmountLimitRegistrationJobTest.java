package oracle.retail.xstore.countrypack.it.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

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

    /** Under the limit, or with a limit of zero (the check off), the registration chain is not started. */
    @Test
    void noRegistrationUnderLimitOrWithoutLimit() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/t2-it-cash-limit-registration.json"));
        ((ObjectNode) job.get("transaction")).put("total", "2999.99");
        String out = Start.run(job);
        assertFalse(out.contains("stack chain"), out);

        job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/t2-it-cash-limit-registration.json"));
        ((ObjectNode) job.get("config")).put("Store/SystemConfig/FiscalConfig/Country/It/AmountLimitRegistrationTriggerValue", "0");
        out = Start.run(job);
        assertTrue(out.contains("AmountLimitRegistrationCheckApplicabilityOp\"}\n  response: COMPLETE\n"), out);
        assertFalse(out.contains("stack chain"), out);
    }
}
