package oracle.retail.xstore.countrypack.fr.register.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R8: the invoice of a sale of two items to a company is numbered (42 after 41) and signed: the
 * signature input holds the totals by rate, the number, the invoice type, the customer's name, postal
 * code and tax code (with its country prefix); the signature stops at the empty keystore, so it is not committed; the invoice report
 * gets the certification line with the software version. A return is signed as a credit note.
 */
class FrSignInvoiceJobTest {

    @Test
    void invoiceIsNumberedAndSigned() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Paths.get("jobs/r8-sign-invoice.json").toFile()));
        assertTrue(out.contains("signature input 0550:1250|2000:2000,3250,2026") && out.contains(",000042,F,Martin Martin SARL,75002,FR44732829320,Y"), out);
        assertTrue(out.contains("FrConfirmInvoiceSignatureOp\"}\n  not applicable"), out);
        assertTrue(out.contains("ParameterMap = {documentCertification=_countrypack.invoice.documentCertification[1.1.0]}"), out);
    }

    @Test
    void returnIsSignedAsCreditNote() throws Exception {
        String job = new String(Files.readAllBytes(Paths.get("jobs/r8-sign-invoice.json")), "UTF-8")
            .replace("\"20.00\"", "\"-20.00\"").replace("\"12.50\"", "\"-12.50\"").replace("\"32.50\"", "\"-32.50\"").replace("32.5,", "-32.5,");
        String out = Start.run(new ObjectMapper().readTree(job));
        assertTrue(out.contains("signature input 0550:-1250|2000:-2000,-3250,2026") && out.contains(",A,Martin Martin SARL,75002,FR44732829320,Y"), out);
    }
}
