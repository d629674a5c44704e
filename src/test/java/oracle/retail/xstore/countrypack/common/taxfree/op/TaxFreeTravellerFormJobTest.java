package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T2's traveller form (TaxFreeCustomerSummaryOp and the field validators of the bean file): filled from the sale's
 * customer, a traveller under the least age, an arrival to come, a departure gone and an expired document are each
 * refused; the traveller entered right becomes the entered traveller data that the form made.
 */
class TaxFreeTravellerFormJobTest {

    @Test
    void wrongFieldsAreRefusedThenTheTravellerTaken() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t2-traveller-form.json")));
        assertTrue(out.contains("VALIDATION_ERROR_MESSAGE[_countrypack.taxfree.summaryform.validation.invalidTravellerAge[16]]"), out);
        assertTrue(out.contains("validation.invalidArrivalDate]") && out.contains("validation.invalidDepartureDate]")
            && out.contains("validation.invalidExpiryDate]"), out);
        assertTrue(out.contains("firstName = John\n  lastName = Smith\n  city = Boston"), out);
        assertTrue(out.contains("BirthDate = Thu May 01 00:00:00 UTC 1980") && out.contains("LastName = Smith"), out);
    }
}
