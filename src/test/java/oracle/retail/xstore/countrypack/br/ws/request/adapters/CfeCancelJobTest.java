package oracle.retail.xstore.countrypack.br.ws.request.adapters;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B4 (Brazil): a CF-e SAT sale authorized in the run, then cancelled at the SAT: its queue and its note end cancelled. */
class CfeCancelJobTest {

    @Test
    void satSaleIsCancelledAndItsQueueAndNoteAreMarkedCancelled() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b4-cfe-cancel.json"))));
        // the NF-e look-up of the sale before it has a queue finds none, and none for its CF-e after
        assertTrue(out.matches("(?s).*NfceLookupNfeForTransactionOp\"}\n  response: COMPLETE\n.*NfceLookupNfeForTransactionOp\"}\n  response: COMPLETE\n.*"), out);
        // the CPF typed for the receipt: a wrong check digit refused, the next one on the CF-e
        assertTrue(out.contains("prompt COUNTRYPACK.BR.CUSTOMER_TAX_ID_INVALID") && out.contains("<dest><CPF>98765432100</CPF>"), out);
        assertTrue(out.matches("(?s).*SAT sale -> 06000 [^\n]* key CFe(35\\d{18}59\\d{22})\n.*SAT cancel \\1 -> 07000 Cupom cancelado com sucesso\n.*"), out);
        assertTrue(out.matches("(?s).*row written CPAF_NFE: [^\n]*MODEL=59, [^\n]*STAT_CODE=CANCELLED.*"), out);
        assertTrue(out.contains("STAT_CODE=CANCELLED, RESPONSE_CODE=135, RESPONSE_TEXT=Cupom cancelado com sucesso, SOURCE=Web service update NFe")
            && out.contains("\"StatusName\":\"CANCELLED\"}}\n  shouldRun: true\n") && !out.contains("THREW"), out);
    }
}
