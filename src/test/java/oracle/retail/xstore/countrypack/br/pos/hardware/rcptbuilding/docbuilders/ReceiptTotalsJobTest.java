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
    }
}
