package oracle.retail.xstore.countrypack.pt;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P2: the first document of a series is signed over its date, time, number, total and no previous signature;
 * the signing stops where the embedded key store, a hidden resource left empty in the tree, is read.
 */
class SignDocumentJobTest {

    @Test
    void signatureInputIsBuiltAndSigningStopsAtTheEmptyEmbeddedKeyStore() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p2-sign-document.json")));
        assertTrue(out.contains("signature input 2024-05-02;2024-05-02T00:00:00;FS A24/000042;30.50;"), out);
        assertTrue(out.contains("java.io.EOFException"), out);
    }
}
