package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job B4 (Brazil), the sale's NF-e edited during the sale (EditSaleTransactionNfeOp): a mistyped CPF is refused; saved,
 * the form completes without storing, and the note is stored with the change when the sale persists its queue.
 */
class SaleNfeEditJobTest {

    @Test
    void saleNoteIsEditedAndStoredWithTheSale() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b4-sale-nfe-edit.json"))));
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.br.nfe.maintenance.invalid.dest.fedtaxid]"), out);
        // saved on the form: the op completes and nothing is stored until the sale persists its queue
        String edit = out.substring(out.indexOf("EditSaleTransactionNfeOp"), out.indexOf("PersistNfeQueueOp"));
        assertTrue(edit.contains("answer: IXstDataAction{actionKey=SAVE}\n  response: COMPLETE\n") && !edit.contains("row written"), out);
        assertTrue(out.substring(out.indexOf("PersistNfeQueueOp")).matches("(?s).*row written CPAF_NFE_QUEUE_DEST: [^\n]*"
            + "FEDERAL_TAX_ID=529.982.247-25, [^\n]*TELEPHONE=11977776666.*"), out);
        // the sale's NF-e options: hidden before the note is made, shown after; the edited note is resubmitted
        assertTrue(out.matches("(?s).*HasNfeVisibilityRule\"}\n  visibility: DENIED\n.*HasSaleNfeVisibilityRule\"}\n  visibility: DENIED\n"
            + ".*HasNfeVisibilityRule\"}\n  visibility: GRANTED\n.*HasSaleNfeVisibilityRule\"}\n  visibility: GRANTED\n.*"), out);
        assertTrue(out.contains("BrValueKeys.RESUBMIT_NFE\"}\n  true\n"), out);
    }
}
