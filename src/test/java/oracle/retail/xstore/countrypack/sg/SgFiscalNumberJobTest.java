package oracle.retail.xstore.countrypack.sg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job V1 (Singapore's data accessor): the receipt's fiscal number field prints the sale's own fiscal number. */
class SgFiscalNumberJobTest {

    @Test
    void receiptPrintsTheSalesFiscalNumber() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/v1-sg-fiscal-number.json")));
        assertTrue(out.contains("FiscalNumberDocBuilderField\"}\n  field: SG-000317\n"), out);
    }
}
