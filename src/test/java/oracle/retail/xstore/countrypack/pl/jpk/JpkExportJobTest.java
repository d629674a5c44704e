package oracle.retail.xstore.countrypack.pl.jpk;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job L1: the JPK_VAT file of a month holds one sale row a fiscal receipt, its taxes by JPK rate
 * position (exempt sales apart) and the VAT-7 sums; a month without sales gives the no-data prompt.
 */
class JpkExportJobTest {

    @Test
    void monthOfSalesIsExportedAndEmptyMonthIsReported() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/l1-jpk-export.json")));
        assertTrue(out.matches("(?s).*JPK_EXTRACTION_SUCCESS\\[JPK_VAT_1_101_20261101_20261130.xml\\].*"
            + "JPK_EXTRACTION_NODATA.*"), out);
        String xml = new String(Files.readAllBytes(Path.of("target/export/active/PL_/JPK_VAT_1_101_20261101_20261130.xml")),
            StandardCharsets.UTF_8).replaceAll("\\s+", "");
        assertTrue(xml.contains("<ns2:NrKontrahenta>5260250274</ns2:NrKontrahenta><ns2:NazwaKontrahenta>AnnaNowak</ns2:NazwaKontrahenta>"
            + "<ns2:DowodSprzedazy>ABC1234567-000123</ns2:DowodSprzedazy><ns2:DataWystawienia>2026-11-03</ns2:DataWystawienia>"
            + "<ns2:K_17>25.40</ns2:K_17><ns2:K_18>2.20</ns2:K_18><ns2:K_19>100.00</ns2:K_19><ns2:K_20>23.00</ns2:K_20>"), xml);
        assertTrue(xml.contains("<ns2:NrKontrahenta>BRAK</ns2:NrKontrahenta><ns2:NazwaKontrahenta>BRAK</ns2:NazwaKontrahenta>"
            + "<ns2:DowodSprzedazy>ABC7654321-000045</ns2:DowodSprzedazy><ns2:DataWystawienia>2026-11-17</ns2:DataWystawienia>"
            + "<ns2:K_10>40.00</ns2:K_10>"), xml);
        assertTrue(xml.contains("<ns2:LiczbaWierszySprzedazy>2</ns2:LiczbaWierszySprzedazy><ns2:PodatekNalezny>25.20</ns2:PodatekNalezny>"), xml);
        assertTrue(xml.contains("<ns2:P_37>16540</ns2:P_37><ns2:P_38>2520</ns2:P_38>"), xml);
    }
}
