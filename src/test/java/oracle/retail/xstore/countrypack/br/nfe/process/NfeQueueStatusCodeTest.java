/*
 * Checks how NfeQueueStatusCode maps a current status and an answer code to the next status, with
 * and without a list of codes configured for contingency. It also checks how stored status names
 * are looked up.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import static oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode.*;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The answer codes the processor's workers and the middleware calls turn into queue statuses (jobs B1, B2, B4).
 */
class NfeQueueStatusCodeTest {

    @Test
    void answerCodesGiveTheStatus() {
        assertSame(APPROVED, toNfeQueueStatusCode(SENT, 100));
        assertSame(REJECTED, toNfeQueueStatusCode(SENT, 237));
        assertSame(DENIED, toNfeQueueStatusCode(SENT, 301));
        assertSame(CANCELLED, toNfeQueueStatusCode(CANCELLING, 135));
        assertSame(SKIPPED, toNfeQueueStatusCode(SKIPPING, 102));
    }

    @Test
    void contingencyCodesOnlyWhenConfigured() {
        // Code 108 gives CONTING only when the list holds "108"; with a list of just "109" the
        // same code gives APPROVED.
        assertSame(CONTING, toNfeQueueStatusCode(SENT, 108, List.of("108", "109")));
        assertSame(APPROVED, toNfeQueueStatusCode(SENT, 108, List.of("109")));
        // the explicit codes win over the contingency list
        assertSame(SKIPPED, toNfeQueueStatusCode(SKIPPING, 102, List.of("102")));
    }

    @Test
    void failuresKeepTheRequestTheyFailed() {
        // With code 999 or 0, a pending request turns into its own failed status, CONTING stays
        // CONTING, and SENT falls to ERROR.
        assertSame(SKIP_FAILED, toNfeQueueStatusCode(SKIP_REQUEST, 999));
        assertSame(CANCEL_FAILED, toNfeQueueStatusCode(CANCELLING, 999));
        assertSame(CONTING, toNfeQueueStatusCode(CONTING, 999));
        assertSame(ERROR, toNfeQueueStatusCode(SENT, 999));
        assertSame(CANCEL_FAILED, toNfeQueueStatusCode(CANCELLING, 0));
        assertSame(ERROR, toNfeQueueStatusCode(SENT, 0));
    }

    @Test
    void storedNamesAreFoundLooselyAndUnknownOnesAreErrors() {
        // The lookup ignores surrounding blanks and letter case; a name that matches no constant
        // gives ERROR rather than null or an exception.
        assertSame(APPROVED, forName(" approved "));
        assertSame(ERROR, forName("APROVADO"));
    }
}
