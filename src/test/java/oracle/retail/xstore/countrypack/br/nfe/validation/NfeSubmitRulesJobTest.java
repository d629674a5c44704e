package oracle.retail.xstore.countrypack.br.nfe.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job B3 (Brazil): the NF-e data of a sale of two items collected at the till and checked before it is submitted.
 */
class NfeSubmitRulesJobTest {

    @Test
    void noteDataIsCollectedAndCheckedBeforeSubmit() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b3-nfe-submit-rules.json"))));
        // over the threshold a note is required until one is made
        assertTrue(out.matches("(?s).*validation: FAILED: _countrypack.br.validate.nfe.nfeThreashold\\[150 USD\\]\n"
            + ".*NfeThresholdValidationRule\"}\n  validation: VALID\n.*"), out);
        // a CPF with wrong check digits is refused, the next one kept
        assertTrue(out.contains("prompt COUNTRYPACK.BR.CUSTOMER_TAX_ID_INVALID[]")
            && out.contains("propertyCode=TAX_ID, type=STRING, stringValue=111.444.777-35"), out);
        assertTrue(out.contains("propertyCode=BR::INF_CPL, type=STRING, stringValue=Entrega no endereco do cliente\\lPedido 4711}"), out);
        // a tender the note's transaction type does not allow is hidden once the note is made
        assertTrue(out.matches("(?s).*\"CREDIT_CARD\"}}\n  visibility: GRANTED\n.*\"CASH\"}}\n  visibility: GRANTED\n"
            + ".*\"CREDIT_CARD\"}}\n  visibility: DENIED\n.*"), out);
        // a return line does not go into a sale's note
        assertTrue(out.matches("(?s).*ItemIntoCorrespondigFiscalDocRule[^\n]*\n  validation: VALID\n"
            + ".*ItemIntoCorrespondigFiscalDocRule[^\n]*\n  validation: FAILED: _countrypack.br.nfe.itemDoNotMatchToFiscalDoc\n.*"), out);
        // the CFOP is there; an e-mail asked for needs a valid address
        assertTrue(out.matches("(?s).*CfopValidationRule\"}}\n  response: COMPLETE\n"
            + ".*prompt VALIDATION_ERROR_MESSAGE\\[_countrypack.br.validate.submit.nfe.emailAddressRequired\\]\n.*"
            + "EmailValidationRule\"}}\n  response: COMPLETE\n.*row written CPAF_NFE_QUEUE_DEST: [^\n]*EMAIL=maria.souza@exemplo.com.br\n.*"), out);
    }
}
