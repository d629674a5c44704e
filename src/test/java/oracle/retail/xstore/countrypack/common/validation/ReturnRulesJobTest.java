package oracle.retail.xstore.countrypack.common.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C9's return rules: a verified return from another store of the same legal entity, in another state and tax
 * location, refused by the cross-store, state and tax-location rules; the line of another sale refused until voided;
 * the original sale's customer taken and another refused.
 */
class ReturnRulesJobTest {

    @Test
    void returnFromAnotherStoreIsChecked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c9-return-rules.json")));
        assertTrue(Pattern.compile("(?s).*CrossStore\\w+\"\\}\\s+validation: FAILED: \\S+crossShopReturnNotAllowed"
            + ".*CrossLegalEntity\\w+\"\\}\\s+validation: VALID.*CrossState\\w+\"\\}\\s+validation: FAILED: \\S+crossStateReturnNotAllowed"
            + ".*CrossTaxLocation\\w+\"\\}\\s+validation: FAILED: \\S+crossTaxLocationNotAllowed"
            + ".*MultipleTrans\\w+\"\\}\\s+validation: FAILED: \\S+returnFromDifferentTransactionDisallowed.*MultipleTrans\\w+\"\\}\\s+validation: VALID"
            + ".*ValidateReturnLine\"\\}\\s+validation: VALID.*ValidateReturnLine\"\\}\\s+validation: FAILED: \\S+returnFromDifferentCustomerError.*")
            .matcher(out).matches(), out);
    }
}
