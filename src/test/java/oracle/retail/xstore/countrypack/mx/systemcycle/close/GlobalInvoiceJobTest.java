package oracle.retail.xstore.countrypack.mx.systemcycle.close;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job M5: at close the day's sales that no invoice covers (not the invoiced one, not the return) are
 * linked to a deferred invoice transaction, stamped as one global CFDI to the generic receiver (one
 * concepto a sale; the configured generic customer is the invoice party) and recorded as a global invoice with its UUID; when the cashier skips the confirmation
 * code the service asks for, it is recorded as pending, its sequence marked.
 */
class GlobalInvoiceJobTest {

    @Test
    void uninvoicedSalesOfTheDayGetOneGlobalInvoice() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/m5-mx-global-invoice.json")));
        Matcher uuid = Pattern.compile("stamping service got CFDI folio 1 total 174.00 from EKU9003173C9\\s+stamping service answered VALID (\\S+)").matcher(out);
        assertTrue(uuid.find(), out);
        assertTrue(out.matches("(?s).*\"show\":\"CURRENT_INVOICE_PARTY\"}\\s+IParty\\n[^{]*OrganizationName = PUBLICO EN GENERAL\\s+PartyId = 9000.*"), out);
        assertTrue(out.matches("(?s).*row written CIVC_INVOICE: [^\\n]*INVOICE_TYPE=GLOBAL_INVOICE[^\\n]*PARTY_ID=9000, EXT_INVOICE_ID=" + uuid.group(1) + ".*"), out);
        assertTrue(out.matches("(?s).*CIVC_INVOICE_XREF: [^\\n]*TRANS_TRANS_SEQ=81\\n.*CIVC_INVOICE_XREF: [^\\n]*TRANS_TRANS_SEQ=82\\n.*"), out);
        assertFalse(out.matches("(?s).*TRANS_TRANS_SEQ=8[34]\\n.*"), out);
        String xml = Files.readString(Path.of("target/export/active/MX_/" + uuid.group(1) + ".xml"), StandardCharsets.UTF_8);
        assertTrue(xml.contains("<cfdi:InformacionGlobal ") && xml.contains("Rfc=\"XAXX010101000\" UsoCFDI=\"S01\"")
            && xml.contains("NoIdentificacion=\"20/11/2026-1-81\"") && xml.contains("Importe=\"50.00\" NoIdentificacion=\"20/11/2026-1-82\""), xml);
    }

    @Test
    void skippedConfirmationLeavesTheGlobalInvoicePending() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/m5-mx-global-invoice.json"));
        ((ObjectNode) job.get("config")).put("Service.MX_CFDI_KONESH_WS.ConfirmationAmount", "150").put("MxCFDIConfirmationCodes", "CFDI40199");
        job.set("answers", new ObjectMapper().readTree("{\"MX_CFDI_CONFIRM\": [{\"interface\": \"dtv.pos.iframework.action.IXstDataAction\", "
            + "\"actionKey\": \"SKIP_GLOBALINVOICE_CONFIRMATION\"}]}"));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*answered INVALID CFDI40199.*row written CIVC_INVOICE: [^\\n]*"
            + "SEQUENCE_ID=PENDING_COUNTRYPACK.GLOBAL_INVOICE_STORE_SEQUENCE, SEQUENCE_NBR=1, INVOICE_TYPE=PENDING_GLOBAL_INVOICE.*"), out);
        assertFalse(out.contains("EXT_INVOICE_ID="), out);
    }
}
