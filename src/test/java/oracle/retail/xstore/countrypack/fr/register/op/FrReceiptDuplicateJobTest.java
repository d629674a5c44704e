package oracle.retail.xstore.countrypack.fr.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R7: two reprints of a fiscal receipt are journaled as duplicates 1 and 2 of its document
 * number, each numbered from the duplicate sequence, the luxury receipt's reprint fields taken from the first; the kept
 * receipts are built again with the sale in place of the reprint mark (the gift receipt as kept); a
 * receipt without a document number is refused. The reprint transaction carries the duplicate's fields.
 */
class FrReceiptDuplicateJobTest {

    @Test
    void reprintsAreNumberedDuplicates() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Paths.get("jobs/r7-receipt-duplicate.json").toFile()));
        assertTrue(out.contains("REPRINT_ID=DUP000004, BUSINESS_DATE=2026-12-17 00:00:00.0, DOC_NUMBER=00000042, DOCUMENT_TYPE=SALE, OPERATOR_CODE=1"), out);
        assertTrue(out.contains("REPRINT_ID=DUP000005") && out.contains("REPRINT_NUMBER=2, AMOUNT_LINES=4"), out);
        assertTrue(out.contains("propertyCode=FR_REPRINT_NUMBER"), out);
        assertTrue(out.contains("PrintRcpts = [RECEIPT[[SHIRT-01 20.00], [BOOK-02 12.50], [DUPLICATA], [], [IRetailTransaction{") && out.contains("GIFT[[GIFT RECEIPT]]]"), out);
        assertTrue(out.contains("FieldName = REPRINT_DOC_NUMBER\n    FieldValue = DUP000004\n") && out.contains("FieldName = REPRINT_APP_VERSION\n    FieldValue = 1.1.0"), out);
    }

    @Test
    void receiptWithoutDocumentNumberIsRefused() throws Exception {
        String job = new String(Files.readAllBytes(Paths.get("jobs/r7-receipt-duplicate.json")), "UTF-8").replace("\"FR_DOCUMENT_NUMBER\"", "\"FR_OTHER\"");
        String out = Start.run(new ObjectMapper().readTree(job));
        assertTrue(out.contains("_countrypack.fr.cannotReprintError"), out);
        assertFalse(out.contains("row written CFRA_RCPT_DUP"), out);
    }

    @Test
    void reprintTransactionCarriesTheDuplicate() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Paths.get("jobs/r7-reprint-transaction.json").toFile()));
        // the gift receipt is no fiscal receipt: no duplicate; the receipt's is the only one
        assertTrue(out.contains("REPRINT_ID=DUP000004") && !out.contains("REPRINT_ID=DUP000005"), out);
        String reprint = out.substring(out.indexOf("transaction in scope afterwards: IReprintReceiptTransaction{transactionLinks=[IPosTransactionLink{linkTypeCode=REPRINT_RECEIPT_TRANSACTION, linkedTransaction=IRetailTransaction{"));
        assertTrue(reprint.contains("}}], properties=[IPosTransactionProperty{propertyCode=FR_REPRINT_DOC_SIGNATURE, type=STRING, stringValue=}, "
            + "IPosTransactionProperty{propertyCode=FR_REPRINT_DOC_NUMBER, type=STRING, stringValue=DUP000004}, IPosTransactionProperty{propertyCode=FR_REPRINT_NUMBER, type=STRING, stringValue=1}"), out);
        assertTrue(reprint.contains("transactionTypeCode=REPRINT_RECEIPT, retailLocationId=201, workstationId=1") && reprint.contains("createDate="), out);
    }
}
