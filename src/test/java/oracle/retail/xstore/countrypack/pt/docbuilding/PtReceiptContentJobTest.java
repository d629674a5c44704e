package oracle.retail.xstore.countrypack.pt.docbuilding;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P3: the Portuguese receipt of a numbered, signed simplified invoice: its QR code (issuer, document, ATCUD, taxable and
 * tax amounts by rate, totals, signature's characters, certificate), also as the country data accessor gives it with the
 * signature's legend, the company's name and NIF, the customer's NIF, each line's rate and net
 * price, and the exemption reason of an exempt line; an exempt line whose reason code is unknown prints none, and the
 * SAF-T tax mapping check fails on its tax group.
 */
class PtReceiptContentJobTest {

    @Test
    void receiptFieldsOfASimplifiedInvoice() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p3-receipt-content.json")));
        assertFalse(out.contains("THREW"), out);
        String qrCode = "field: A:503504564*B:999999990*C:PT*D:FS*E:N*F:20240502*G:FS A24/000042*H:AAJFJMVNTN-000042*"
            + "I1:PT*I2:13.00*I7:20.00*I8:4.60*N:4.60*O:37.60*Q:biLh*R:2671*\n";
        // the receipt's QR code and signature as the configured country data accessor gives them
        assertTrue(out.contains(qrCode + "== {\"class\":\"dtv.pos.docbuilding.CountryDataDocBuilderField\",\"parameters\":{\"value\":\"QRCode\"}}\n  "
            + qrCode.trim()), out);
        assertTrue(out.contains("field: biLh-Processado por programa certificado n.\u00ba 2671/AT\n"), out);
        assertTrue(out.contains("field: Loja Exemplo Lda\n"), out);
        assertTrue(out.contains("field: 503504564\n"), out);
        assertTrue(out.contains("field: 123456789\n"), out);
        assertTrue(out.matches("(?s).*line\":0}\n  condition: false\n.*line\":0}\n  field: 0.23\n.*line\":0}\n  field: 12.300000\n.*"), out);
        assertTrue(out.contains("field: _countrypack.taxfree.exemptionReceiptPattern[M07, Isento artigo 9 do CIVA]"), out);
        assertTrue(out.matches("(?s).*reason code M99 does not exist\n  field: null\n.*"), out);
        assertTrue(out.contains("The Tax group Id ISX has a wrong fiscal tax id: M99.") && !out.contains("Tax group Id ISE ")
            && out.contains("preflight: PtTaxMappingPreFlightCheck failed"), out);
    }
}
