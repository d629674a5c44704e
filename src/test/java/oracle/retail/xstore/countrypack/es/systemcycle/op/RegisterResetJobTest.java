package oracle.retail.xstore.countrypack.es.systemcycle.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job E1, the invoice and credit note resets: the store-level invoice sequence is started again at store open and
 * not at register open, the register-level credit note sequence the other way round; the register open worker starts
 * the register's document sequences again; the invoice preflight passes, the credit note one fails behind RS-000003.
 */
class RegisterResetJobTest {

    @Test
    void invoiceAndCreditNoteResetsAndPreflights() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/e1-register-reset.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.matches("(?s).*StoreOpenResetInvoiceSequenceOp.*Sequence Reset - ES_FACTURA_SIMPLIFICADA\n"
            + ".*WorkstationOpenResetInvoiceSequenceOp.*?\n  not applicable\n"
            + ".*StoreOpenResetCreditNoteSequence\".*?\n  not applicable\n"
            + ".*WorkstationOpenResetCreditNoteSequenceOp.*Sequence Reset - ES_FACTURA_RECTIFICATIVA_SIMPLIFICADA\n.*"), out);
        assertTrue(out.contains("Worker - Sequence Reset - ES_FACTURA_COMPLETA\n") && !out.contains("Worker - Sequence Reset - ES_FACTURA_SIMPLIFICADA\n"), out);
        assertTrue(out.contains("preflight: EsInvoiceSequencePreflightCheck passed"), out);
        assertTrue(out.contains("failed: _preflightSequenceBehind[ES_FACTURA_RECTIFICATIVA_SIMPLIFICADA, RS-000001, RS-000003]"), out);
    }
}
