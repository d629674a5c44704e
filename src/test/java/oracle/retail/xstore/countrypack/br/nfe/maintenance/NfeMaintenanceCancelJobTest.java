package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B4 (Brazil), cancel: the sale's NF-e authorized today is cancelled; one issued a week ago may no longer be. */
class NfeMaintenanceCancelJobTest {

    @Test
    void todaysNoteIsCancelledAndAWeekOldOneIsRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b4-nfe-cancel.json"))));
        // the cancel option: shown for an NF-e (model 55), hidden for the week-old note, shown for today's
        assertTrue(out.matches("(?s).*NfeCancelAllowedVisibilityRule[^\\n]*\n  visibility: DENIED\n.*"
            + "NfeCancelAllowedVisibilityRule[^\\n]*\n  visibility: GRANTED\n.*") && !out.contains("OnlyNfeAllowVisibilityRule\"}\n  visibility: DENIED"), out);
        assertTrue(out.contains("NFe has been issued more than 24 hours ago")
            && out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.br.nfe.maintenance.cancel.notAllowed]\n")
            && out.contains("  the chain stops\n") && !out.contains("cancel 35261211222333000181550010000009001100000090"), out);
        assertTrue(out.matches("(?s).*fiscal middleware: cancel 35\\d{42} \\(layout 4.00\\) -> 135 Evento registrado.*"), out);
        assertTrue(out.matches("(?s).*row written CPAF_NFE_QUEUE: [^\\n]*QUEUE_SEQ=1, [^\\n]*STAT_CODE=CANCELLED, .*"), out);
        // the NF-e check of the prompt's rules passes, and the cancel auth op reads the note's settled status and shows it
        assertTrue(out.contains("CheckNfeVisibilityRule\"}\n  visibility: GRANTED\n") && !out.contains("maintenance.onlyNfe]")
            && out.contains("AuthNfeReverseOp\"}\n  response: INCOMPLETE_HALT prompt FORM AUTH_FAILED[]\n"), out);
    }

    @Test
    void todaysNoteIsCancelledOnLayout310() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b4-nfe-cancel-3-10.json"))));
        assertTrue(out.matches("(?s).*fiscal middleware: cancel 35\\d{42} \\(layout 3.10\\) -> 135 Evento registrado.*"), out);
        assertTrue(out.matches("(?s).*row written CPAF_NFE_QUEUE: [^\\n]*QUEUE_SEQ=1, [^\\n]*STAT_CODE=CANCELLED, .*"), out);
    }
}
