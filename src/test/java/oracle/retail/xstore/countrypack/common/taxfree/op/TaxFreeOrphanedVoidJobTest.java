package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T8 (void of an orphaned transaction's forms): of the two stored forms of the transaction, the one the service
 * issued in the same run is voided at the service and marked void; the one it never issued is refused and left.
 */
class TaxFreeOrphanedVoidJobTest {

    @Test
    void issuedFormIsVoidedUnknownOneLeft() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t8-orphaned-void.json")));
        String voidOp = out.substring(out.indexOf("TaxFreeOrphanedVoidOp"));
        assertTrue(voidOp.contains("<VoidTFSFormRes><NumericDocIdentifier>GB00000001</NumericDocIdentifier>"), out);
        assertTrue(voidOp.contains("VOID_FLAG=true, PARTY_ID=0, EXT_INVOICE_ID=GB00000001"), out);
        assertTrue(voidOp.contains("<Message>Form GB00000077 is not issued or already void</Message>"), out);
        assertFalse(voidOp.contains("SEQUENCE_NBR=2, INVOICE_TYPE=TAXFREE"), out);
    }
}
