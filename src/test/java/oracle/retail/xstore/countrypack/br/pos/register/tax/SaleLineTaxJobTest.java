/*
 * Runs two tax jobs through Start.run and matches the printed transaction with regexes. The
 * regexes fix the order of the lines, their tax groups and their authorities.
 */
package oracle.retail.xstore.countrypack.br.pos.register.tax;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B9 (Brazil): the tax group of each sale line, and its taxes through the Brazilian strategy and calculators. */
class SaleLineTaxJobTest {

    @Test
    void icmsLinesTakeTheInterstateGroupAndTheServiceLineKeepsIts() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b9-sale-line-tax.json"))));
        // Only text after "transaction afterwards" is matched, so earlier log output that names
        // the same items cannot satisfy the pattern. If the marker is missing, indexOf gives -1
        // and substring throws, which fails the test.
        String lines = out.substring(out.indexOf("transaction afterwards"));
        assertTrue(lines.matches("(?s).*itemId=CAMISA.*taxGroupId=INTER12, taxModifiers=\\[ISaleTaxModifier\\{taxGroupId=INTER12, .*authorityId=ICMS, "
            + "taxPercentage=0.12, .*taxAmount=12.00\\}.*authorityId=PIS.*taxAmount=1.65\\}.*authorityId=COFINS.*taxAmount=7.60\\}.*"
            + "itemId=CALCA.*taxGroupId=INTER12.*authorityId=ICMS.*taxAmount=9.60\\}.*"
            + "itemId=AJUSTE.*taxGroupId=SERV, taxModifiers=\\[ISaleTaxModifier\\{taxGroupId=SERV, .*authorityId=ISS.*taxAmount=1.00\\}\\].*"), lines);
        // The service line keeps its SERV group with a single ISS modifier, and the log names ISS
        // as not ICMS.
        assertTrue(out.contains("The tax type of [ISS] is not ICMS"), out);
    }

    @Test
    void eachTaxSituationGoesThroughTheBrazilianStrategy() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b9-tax-situations.json"))));
        String lines = out.substring(out.indexOf("transaction afterwards"));
        // For example, ICMS at 0.1800 of a taxable 100.00 gives 18.00. Rates print with four
        // decimals here, while MEIA's zero ICMS rate prints as 0.
        assertTrue(lines.matches("(?s).*itemId=FURADEIRA.*authorityId=ICMS, taxPercentage=0.1800, .*taxableAmount=100.00, taxAmount=18.00.*"
            + "authorityId=IPI, taxPercentage=0.1000, .*taxableAmount=110.00, taxAmount=10.00.*"
            + "authorityId=ICMSST, .*taxAmount=5.40.*authorityId=FCP, .*taxAmount=0.60.*authorityId=ISS, .*taxAmount=1.00.*"
            + "itemId=MEIA.*authorityId=ICMS, taxPercentage=0, .*taxAmount=0.00.*authorityId=PIS, .*taxAmount=0.2475.*"
            + "ITaxLineItem\\{taxGroupId=INDUS, .*authorityId=IPI, taxableAmount=110.00, taxAmount=10.00, taxPercentage=0.1000\\}.*"
            + "propertyCode=ADDITIONAL_INFO, stringValue=_countrypack.br.saletype.nfce.*"), lines);
        // Some tax situation in the job carries a rate the code refuses, and the message prints it
        // as 1800%.
        assertTrue(out.contains("invalid tax percentage: 1800%"), out);
    }
}
