/*
 * Runs the JPK export job from its JSON file through Start.run and checks both the printed prompts
 * and the two XML files the run writes under target/export/active/PL_. Each XML file is read back
 * as UTF-8, stripped of all whitespace and of tag prefixes, then searched for fixed fragments, so
 * expected text values appear with their spaces removed. The second and third tests edit the
 * loaded job's seed rows before running it, changing one sale line's quantity or dropping every
 * party locale row.
 */
package oracle.retail.xstore.countrypack.pl.jpk;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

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
        // With (?s) the dot also matches newlines, so this needs the success prompt naming both
        // files, joined by a newline, and later in the same output the no-data prompt.
        assertTrue(out.matches("(?s).*JPK_EXTRACTION_SUCCESS\\[JPK_FA_1_101_20261101_20261130.xml\nJPK_VAT_1_101_20261101_20261130.xml\\].*"
            + "JPK_EXTRACTION_NODATA.*"), out);
        // The namespace prefixes are the marshaller's choice: the files are compared without them.
        String xml = new String(Files.readAllBytes(Path.of("target/export/active/PL_/JPK_VAT_1_101_20261101_20261130.xml")),
            StandardCharsets.UTF_8).replaceAll("\\s+", "").replaceAll("(</?)\\w+:", "$1");
        // Whitespace stripping turns the customer name into AnnaNowak; this row carries the NIP
        // and two amount pairs, 25.40 with 2.20 and 100.00 with 23.00.
        assertTrue(xml.contains("<NrKontrahenta>5260250274</NrKontrahenta><NazwaKontrahenta>AnnaNowak</NazwaKontrahenta>"
            + "<DowodSprzedazy>ABC1234567-000123</DowodSprzedazy><DataWystawienia>2026-11-03</DataWystawienia>"
            + "<K_17>25.40</K_17><K_18>2.20</K_18><K_19>100.00</K_19><K_20>23.00</K_20>"), xml);
        // A receipt without a customer is expected with BRAK in both counterparty fields and only
        // K_10 set.
        assertTrue(xml.contains("<NrKontrahenta>BRAK</NrKontrahenta><NazwaKontrahenta>BRAK</NazwaKontrahenta>"
            + "<DowodSprzedazy>ABC7654321-000045</DowodSprzedazy><DataWystawienia>2026-11-17</DataWystawienia>"
            + "<K_10>40.00</K_10>"), xml);
        // The return row's amounts are negative: -12.70 and -1.10.
        assertTrue(xml.contains("<DowodSprzedazy>ABC1234567-000130</DowodSprzedazy><DataWystawienia>2026-11-20</DataWystawienia>"
            + "<K_17>-12.70</K_17><K_18>-1.10</K_18>"), xml);
        // The 24.10 tax total is 23.00 + 2.20 - 1.10, the tax amounts of the rows above.
        assertTrue(xml.contains("<LiczbaWierszySprzedazy>3</LiczbaWierszySprzedazy><PodatekNalezny>24.10</PodatekNalezny>"), xml);
        assertTrue(xml.contains("<P_37>15270</P_37><P_38>2410</P_38>"), xml);

        String invoices = new String(Files.readAllBytes(Path.of("target/export/active/PL_/JPK_FA_1_101_20261101_20261130.xml")),
            StandardCharsets.UTF_8).replaceAll("\\s+", "").replaceAll("(</?)\\w+:", "$1");
        // FV/2026/1 is also the number the credit note fragment below names as the corrected
        // invoice.
        assertTrue(invoices.contains("<P_2A>FV/2026/1</P_2A><P_3A>AnnaNowak</P_3A>"), invoices);
        assertTrue(invoices.contains("<P_5B>5260250274</P_5B><P_6>2026-11-03</P_6><P_13_1>100.00</P_13_1>"
            + "<P_14_1>23.00</P_14_1><P_13_2>25.40</P_13_2><P_14_2>2.20</P_14_2>"), invoices);
        assertTrue(invoices.contains("<RodzajFaktury>KOREKTA</RodzajFaktury><PrzyczynaKorekty>Zwrottowaru</PrzyczynaKorekty>"
            + "<NrFaKorygowanej>FV/2026/1</NrFaKorygowanej><OkresFaKorygowanej>2026-11-03</OkresFaKorygowanej>"), invoices);
        // The 136.80 total is the invoice's 100.00 + 23.00 + 25.40 + 2.20 = 150.60, less the
        // credit note's 13.80.
        assertTrue(invoices.contains("<LiczbaFaktur>2</LiczbaFaktur><WartoscFaktur>136.80</WartoscFaktur>"), invoices);
        assertTrue(invoices.contains("<P_2B>FK/2026/1</P_2B><P_7>Ksiazka</P_7><P_8A>szt</P_8A><P_8B>1</P_8B>"
            + "<P_9A>12.70</P_9A><P_9B>13.80</P_9B><P_10>0.00</P_10><P_11>-12.70</P_11>"
            + "<P_11A>-13.80</P_11A><P_12>8</P_12>"), invoices);
    }

    /**
     * Setting the seeded SHIRT sale line's quantity to 2.4 checks that P_8B prints the fraction as
     * 2.4.
     */
    @Test
    void lineSoldByWeightKeepsItsFractionalQuantity() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/l1-jpk-export.json"));
        for (JsonNode row : job.get("seed")) {
            if ("trl_sale_lineitm".equals(row.get("table").asText()) && "SHIRT".equals(row.get("row").get("item_id").asText())) {
                ((ObjectNode) row.get("row")).put("quantity", 2.4);
            }
        }
        String out = Start.run(job);
        assertTrue(out.contains("JPK_FA_1_101_20261101_20261130.xml"), out);
        String invoices = new String(Files.readAllBytes(Path.of("target/export/active/PL_/JPK_FA_1_101_20261101_20261130.xml")),
            StandardCharsets.UTF_8).replaceAll("\\s+", "").replaceAll("(</?)\\w+:", "$1");
        assertTrue(invoices.contains("<P_7>Koszula</P_7><P_8A>szt</P_8A><P_8B>2.4</P_8B><P_9A>41.67</P_9A>"), invoices);
    }

    @Test
    void customerWithoutAddressKeepsPl() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/l1-jpk-export.json"));
        ArrayNode seed = (ArrayNode) job.get("seed");
        // Walks backward so that removing an element does not shift the indexes still to be
        // visited.
        for (int i = seed.size() - 1; i >= 0; i--) {
            JsonNode row = seed.get(i);
            if ("crm_party_locale_information".equals(row.get("table").asText())) {
                seed.remove(i);
            }
        }
        String out = Start.run(job);
        // The closing bracket ties the match to the end of the success prompt's file list.
        assertTrue(out.contains("JPK_VAT_1_101_20261101_20261130.xml]"), out);
        String xml = new String(Files.readAllBytes(Path.of("target/export/active/PL_/JPK_VAT_1_101_20261101_20261130.xml")),
            StandardCharsets.UTF_8).replaceAll("\\s+", "").replaceAll("(</?)\\w+:", "$1");
        // With every locale row gone, the counterparty's country code is still expected to be PL.
        assertTrue(xml.contains("<KodKrajuNadaniaTIN>PL</KodKrajuNadaniaTIN><NrKontrahenta>5260250274</NrKontrahenta>"
            + "<NazwaKontrahenta>AnnaNowak</NazwaKontrahenta>"), xml);
    }
}
