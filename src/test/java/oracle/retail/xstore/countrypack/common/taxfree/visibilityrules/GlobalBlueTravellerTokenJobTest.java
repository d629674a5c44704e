package oracle.retail.xstore.countrypack.common.taxfree.visibilityrules;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T2 with Global Blue: tax free shows for any provider and for Global Blue's, not for another's, nor with tax
 * free off; the card number must have the provider's token form; the token action shows once a traveller was
 * looked up; a field of the traveller form shows on a mobile device when it is mandatory.
 */
class GlobalBlueTravellerTokenJobTest {

    @Test
    void tokenAndFieldsShowAsTheProviderConfigures() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t2-globalblue-traveller-token.json")));
        assertTrue(out.matches("(?s).*visibility: GRANTED\\s+== [^\\n]*GlobalBlueConfig[^\\n]*\\s+visibility: GRANTED\\s+== [^\\n]*FintraxConfig[^\\n]*\\s+"
            + "visibility: DENIED\\s+== [^\\n]*\\s+field validation: VALID\\s+== [^\\n]*\\s+field validation: FAILED: _countrypack.taxfree.card_provider."
            + "invalidGlobalBlueCardId\\s+== [^\\n]*\\s+visibility: DENIED\\s+== [^\\n]*\\s+== [^\\n]*\\s+visibility: GRANTED\\s+"
            + "== [^\\n]*taxFreeMobileNumberVisibility[^\\n]*\\s+visibility: GRANTED\\s+== [^\\n]*taxFreeEmailVisibility[^\\n]*\\s+visibility: DENIED\\s+"
            + "== [^\\n]*\\s+== [^\\n]*\\s+visibility: DENIED\\s+transaction ended.*"), out);
    }
}
