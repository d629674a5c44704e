/*
 * Runs the b4-nfe-resubmit job and follows a rejected note through the log. A mistyped recipient
 * CPF is refused, the mended CPF is written to the recipient row, the note is marked submitted,
 * and after the middleware answers 100 the queue row is approved with a numeric protocol.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B4 (Brazil), resubmit: a note rejected for its recipient's CPF gets the CPF mended (a mistyped one refused) and is authorized. */
class NfeMaintenanceResubmitJobTest {

    @Test
    void mendedRecipientIsSavedAndTheNoteAuthorizedOnResubmit() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b4-nfe-resubmit.json"))));
        // The mistyped CPF is refused with the invalid recipient tax id message.
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.br.nfe.maintenance.invalid.dest.fedtaxid]"), out);
        // The accepted CPF is stored in its punctuated form.
        assertTrue(out.matches("(?s).*row written CPAF_NFE_QUEUE_DEST: [^\\n]*QUEUE_SEQ=2, [^\\n]*FEDERAL_TAX_ID=529.982.247-25, .*"), out);
        assertTrue(out.contains("STAT_CODE=SUBMITTED, SOURCE=Web service update status"), out);
        // The .* between the two parts requires the middleware's 100 answer to be logged before
        // the approved queue row.
        assertTrue(out.matches("(?s).*fiscal middleware: NF-e 35261211222333000181550010000010021100000020 -> 100 .*"
            + "row written CPAF_NFE_QUEUE: [^\\n]*QUEUE_SEQ=2, [^\\n]*PROTOCOLO=\\d+, [^\\n]*STAT_CODE=APPROVED, .*"), out);
        // The auth op still halts with the AUTH_FAILED form prompt.
        assertTrue(out.contains("AuthNfeResubmitOp\"}\n  response: INCOMPLETE_HALT prompt FORM AUTH_FAILED[]\n"), out);
    }
}
