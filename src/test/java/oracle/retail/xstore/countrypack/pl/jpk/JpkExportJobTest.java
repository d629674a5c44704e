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
 * Job L1: for a month, the JPK_VAT file holds one sale row a fiscal receipt (returns negative), its
 * taxes by JPK rate position (exempt sales apart) and the VAT-7 sums; the JPK_FA file holds the
 * invoice and the credit note that corrects it, with their lines; a month without sales gives the
 * no-data prompt.
 */
class JpkExportJobTest {

    @Test
    void monthOfSalesIsExportedAndEmptyMonthIsReported() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/l1-jpk-export.json")));
        assertTrue(out.matches("(?s).*JPK_EXTRACTION_SUCCESS\\[JPK_FA_1_101_20261101_20261130.xml\nJPK_VAT_1_101_20261101_20261130.xml\\].*"
            + "JPK_EXTRACTION_NODATA.*"), out);
        String xml = new String(Files.readAllBytes(Path.of("target/export/active/PL_/JPK_VAT_1_101_20261101_20261130.xml")),
            StandardCharsets.UTF_8).replaceAll("\\s+", "");
        assertTrue(xml.contains("<ns2:NrKontrahenta>5260250274</ns2:NrKontrahenta><ns2:NazwaKontrahenta>AnnaNowak</ns2:NazwaKontrahenta>"
            + "<ns2:DowodSprzedazy>ABC1234567-000123</ns2:DowodSprzedazy><ns2:DataWystawienia>2026-11-03</ns2:DataWystawienia>"
            + "<ns2:K_17>25.40</ns2:K_17><ns2:K_18>2.20</ns2:K_18><ns2:K_19>100.00</ns2:K_19><ns2:K_20>23.00</ns2:K_20>"), xml);
        assertTrue(xml.contains("<ns2:NrKontrahenta>BRAK</ns2:NrKontrahenta><ns2:NazwaKontrahenta>BRAK</ns2:NazwaKontrahenta>"
            + "<ns2:DowodSprzedazy>ABC7654321-000045</ns2:DowodSprzedazy><ns2:DataWystawienia>2026-11-17</ns2:DataWystawienia>"
            + "<ns2:K_10>40.00</ns2:K_10>"), xml);
        assertTrue(xml.contains("<ns2:DowodSprzedazy>ABC1234567-000130</ns2:DowodSprzedazy><ns2:DataWystawienia>2026-11-20</ns2:DataWystawienia>"
            + "<ns2:K_17>-12.70</ns2:K_17><ns2:K_18>-1.10</ns2:K_18>"), xml);
        assertTrue(xml.contains("<ns2:LiczbaWierszySprzedazy>3</ns2:LiczbaWierszySprzedazy><ns2:PodatekNalezny>24.10</ns2:PodatekNalezny>"), xml);
        assertTrue(xml.contains("<ns2:P_37>15270</ns2:P_37><ns2:P_38>2410</ns2:P_38>"), xml);

        String invoices = new String(Files.readAllBytes(Path.of("target/export/active/PL_/JPK_FA_1_101_20261101_20261130.xml")),
            StandardCharsets.UTF_8).replaceAll("\\s+", "");
        assertTrue(invoices.contains("<ns2:P_2A>FV/2026/1</ns2:P_2A><ns2:P_3A>AnnaNowak</ns2:P_3A>"), invoices);
        assertTrue(invoices.contains("<ns2:P_5B>5260250274</ns2:P_5B><ns2:P_6>2026-11-03</ns2:P_6><ns2:P_13_1>100.00</ns2:P_13_1>"
            + "<ns2:P_14_1>23.00</ns2:P_14_1><ns2:P_13_2>25.40</ns2:P_13_2><ns2:P_14_2>2.20</ns2:P_14_2>"), invoices);
        assertTrue(invoices.contains("<ns2:RodzajFaktury>KOREKTA</ns2:RodzajFaktury><ns2:PrzyczynaKorekty>Zwrottowaru</ns2:PrzyczynaKorekty>"
            + "<ns2:NrFaKorygowanej>FV/2026/1</ns2:NrFaKorygowanej><ns2:OkresFaKorygowanej>2026-11-03</ns2:OkresFaKorygowanej>"), invoices);
        assertTrue(invoices.contains("<ns2:LiczbaFaktur>2</ns2:LiczbaFaktur><ns2:WartoscFaktur>136.80</ns2:WartoscFaktur>"), invoices);
        assertTrue(invoices.contains("<ns2:P_2B>FK/2026/1</ns2:P_2B><ns2:P_7>Ksiazka</ns2:P_7><ns2:P_8A>szt</ns2:P_8A><ns2:P_8B>1</ns2:P_8B>"
            + "<ns2:P_9A>12.70</ns2:P_9A><ns2:P_9B>13.80</ns2:P_9B><ns2:P_10>0.00</ns2:P_10><ns2:P_11>-12.70</ns2:P_11>"
            + "<ns2:P_11A>-13.80</ns2:P_11A><ns2:P_12>8</ns2:P_12>"), invoices);
    }
}
