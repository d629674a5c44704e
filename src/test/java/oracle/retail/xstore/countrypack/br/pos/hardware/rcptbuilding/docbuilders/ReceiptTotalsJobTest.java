package oracle.retail.xstore.countrypack.br.pos.hardware.rcptbuilding.docbuilders;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B7 (Brazil): the receipt's subtotal and discount fields and the CF-e issuer address as the receipt prints it. */
class ReceiptTotalsJobTest {

    @Test
    void subtotalDiscountAndAddress() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b7-receipt-totals.json"))));
        assertTrue(out.contains("field: 195.00\n") && out.contains("field: -12.50\n"), out);
        assertTrue(out.contains("formatted: Rua das Flores, 100, Loja 2\nCentro, Sao Paulo - SP\nCEP 01001000\n")
            && out.contains("formatted: Avenida Paulista\nBela Vista, Sao Paulo - SP\nCEP 01310100\n"), out);
        // the discounted line's discount (its condition and field), none on the other; the note's complementary info on one
        // line, the approximate taxes of the sale, the access key in two printed halves or plain
        assertTrue(out.matches("(?s).*condition: true\n.*condition: false\n.*field: -10.00\n.*field: null\n"
            + ".*field: Troca em 30 dias Obrigado pela preferencia \n.*field: _countrypack.br.rcpt.vCFeLei12741\\[24.35\\]\n.*"), out);
        assertTrue(out.contains("formatted: 3526  1211  2223  3300  0181\n") && out.contains("formatted: 6500  1000  0000  0113  3957  9970\n")
            && out.contains("formatted: 3526121122233300018165\n"), out);
    }
}
