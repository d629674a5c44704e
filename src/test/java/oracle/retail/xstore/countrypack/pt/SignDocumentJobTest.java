package oracle.retail.xstore.countrypack.pt;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P2: the first document of a series is signed over its date, time, number, total and no previous signature;
 * the signing stops where the embedded key store, a hidden resource left empty in the tree, is read. The end-of-sale
 * signing worker leaves a sale without number alone and stops at the same place; the signature file check passes.
 */
class SignDocumentJobTest {

    @Test
    void signatureInputIsBuiltAndSigningStopsAtTheEmptyEmbeddedKeyStore() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p2-sign-document.json")));
        assertTrue(out.contains("signature input 2024-05-02;2024-05-02T10:04:00;FS A24/000042;30.50;"), out);
        assertTrue(out.contains("java.io.EOFException"), out);
        assertTrue(out.contains("Request to sign a SAFT document for a transaction without document number"), out);
        assertTrue(out.matches("(?s).*SignTransactionWorker\"}\n[^=]*signature input [^=]*java.io.EOFException\n.*"), out);
        assertTrue(out.contains("preflight: PtSignatureFilePreFlightCheck passed"), out);
    }
}
