package oracle.retail.xstore.countrypack.br.nfe.visibilityrules;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B11 (Brazil): a sale under a donation CFOP hides the option the donation rule guards; a plain sale CFOP shows it. */
class DonationCfopJobTest {

    @Test
    void donationCfopDeniesAndSaleCfopGrants() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b11-donation-cfop.json")));
        String out = Start.run(job);
        assertTrue(out.contains("visibility: DENIED") && out.contains("IsDonationCfopCondition\"}\n  shouldRun: true\n"), out);
        // without the donation tender it is refused; paid any other way the sale is rolled back; the donation tender pays the
        // amount due, and a donation may not be returned
        assertTrue(out.matches("(?s).*prompt COUNTRYPACK.BR.DONATION_TENDER_MISSING\\[\\].*BrValueKeys.CMD_ROLLBACK_TRAN_MSG\"}\n"
            + "  _countrypack.br.validate.donations.incorrectTender\n.*BrInvalidDonationOp\"}\n  not applicable\n.*"
            + "validation: FAILED: _countrypack.br.validate.disallowDonationReturn\n.*"), out);
        assertTrue(out.contains("tenderId=DOACAO, tenderStatusCode=TENDER, amount=130.0"), out);

        ((ObjectNode) job.at("/transaction/properties/0")).put("stringValue", "5102");
        out = Start.run(job);
        assertTrue(out.contains("visibility: GRANTED") && out.contains("IsDonationCfopCondition\"}\n  shouldRun: false\n")
            && out.contains("OriginalTransactionIsDonationValidationRule\"}\n  validation: VALID\n"), out);
    }
}
