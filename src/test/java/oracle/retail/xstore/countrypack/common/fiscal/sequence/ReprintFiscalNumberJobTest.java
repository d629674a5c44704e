package oracle.retail.xstore.countrypack.common.fiscal.sequence;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job C1's reprint: the reprint of a numbered sale gets the next number of the reprint sequence; of a sale without one, none. */
class ReprintFiscalNumberJobTest {

    @Test
    void reprintOfANumberedSaleIsNumbered() throws Exception {
        JsonNode job = new ObjectMapper().readTree(new File("jobs/c1-reprint-fiscal-number.json"));
        String out = Start.run(job);
        assertTrue(out.contains("field: RP-000007") && out.contains("IReprintReceiptTransaction{"), out);
        ((ObjectNode) job.get("transaction")).remove("fiscalNumber");
        out = Start.run(job);
        assertTrue(out.contains("field: null"), out);
    }
}
