package oracle.retail.xstore.countrypack.br.pos.register.tax;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B9 (Brazil): on an NF-e to another state the ICMS lines take the interstate tax group; the ISS service line keeps its own. */
class SaleLineTaxJobTest {

    @Test
    void icmsLinesTakeTheInterstateGroupAndTheServiceLineKeepsIts() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b9-sale-line-tax.json"))));
        String lines = out.substring(out.indexOf("transaction afterwards"));
        assertTrue(lines.matches("(?s).*itemId=CAMISA.*taxGroupId=INTER12, taxModifiers=\\[ISaleTaxModifier\\{taxGroupId=INTER12, .*authorityId=ICMS, "
            + "taxPercentage=0.12, .*taxAmount=12.00\\}.*authorityId=PIS.*taxAmount=1.65\\}.*authorityId=COFINS.*taxAmount=7.60\\}.*"
            + "itemId=CALCA.*taxGroupId=INTER12.*authorityId=ICMS.*taxAmount=9.60\\}.*"
            + "itemId=AJUSTE.*taxGroupId=SERV, taxModifiers=\\[ISaleTaxModifier\\{taxGroupId=SERV, .*authorityId=ISS.*taxAmount=1.00\\}\\].*"), lines);
        assertTrue(out.contains("The tax type of [ISS] is not ICMS"), out);
    }
}
