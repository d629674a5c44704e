package oracle.retail.xstore.countrypack.pt.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P3, the void receipt: the kept customer receipt of a voided sale of two lines is built again by the void receipt
 * iterator, the reprint block's message replaced by the sale and its markers dropped, the gift receipt left out; a sale
 * with no kept receipt gives an empty stack. The reprint message field prints the message the block holds.
 */
class PtVoidReceiptJobTest {

    @Test
    void voidReceiptOfASale() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p3-void-receipt.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.matches("(?s).*PrintRcpts = \\[CUSTOMER\\[\\[Loja Exemplo Lda\\], \\[FS A24/000042\\], \\[\\], "
            + "\\[IRetailTransaction\\{[^\\n]*transactionSequence=42[^\\n]*itemId=BOOK-03[^\\n]*\\}\\], "
            + "\\[SHIRT-01 2 x 12.30 24.60\\], \\[BOOK-03 1 x 9.00 9.00\\], \\[TOTAL 33.60\\]\\]\\]\n.*"), out);
        assertFalse(out.matches("(?s).*Rcpts = [^\\n]*(%IF_REPRINT%|%END_IF%|Segunda via|TALAO OFERTA).*"), out);
        assertTrue(out.contains("PrintRcpts = []\n"), out);
        assertTrue(out.contains("field: Segunda via\n"), out);
    }
}
