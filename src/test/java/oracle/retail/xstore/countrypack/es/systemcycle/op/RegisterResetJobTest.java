package oracle.retail.xstore.countrypack.es.systemcycle.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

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

    /** With the fiscal year starting in April, 2 January is no reset day, and last December's invoice still counts. */
    @Test
    void fiscalYearFromApril() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/e1-register-reset.json"));
        ((ObjectNode) job.get("config")).put("Store/SystemConfig/FiscalConfig/Country/Es/Sequence/Invoice/ResetMonth", "4")
            .put("InvoiceSequenceResetMonth", "4");
        String out = Start.run(job);
        assertFalse(out.contains("Sequence Reset"), out);
        assertTrue(out.contains("failed: _preflightSequenceBehind[ES_FACTURA_SIMPLIFICADA, FS-000001, FS-000041]"), out);
    }
}
