package oracle.retail.xstore.countrypack.pt.stock;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P8: the stock file of 2024 holds each item's stock at the year's end in the buckets of the store's location
 * (the movements after it, of another location and between its buckets not counted; an item at zero left out, an
 * unknown product category written as M, the unit of measure by its name, a description escaped once); without the
 * store's tax registration number nothing is written.
 */
class StockFileJobTest {

    @Test
    void yearEndStockIsExportedAndMissingTaxNumberIsRefused() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/p8-stock-file.json"));
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.FILE.SUCCESS[Stock_1_101_20241231.xml]"), out);
        String xml = new String(Files.readAllBytes(Path.of("target/export/stock/Stock_1_101_20241231.xml")), StandardCharsets.UTF_8)
            .replaceAll(">\\s+<", "><");
        assertTrue(xml.contains("<ns:TaxRegistrationNumber>503504564</ns:TaxRegistrationNumber><ns:FiscalYear>2024</ns:FiscalYear>"), xml);
        assertTrue(xml.contains("<ns:ProductCategory>M</ns:ProductCategory><ns:ProductCode>BOOK-03</ns:ProductCode>"
            + "<ns:ProductDescription>Livro</ns:ProductDescription>"
            + "<ns:ProductNumberCode>Desconhecido</ns:ProductNumberCode><ns:ClosingStockQuantity>5.00</ns:ClosingStockQuantity>"), xml);
        assertTrue(xml.contains("<ns:ProductNumberCode>5601234567890</ns:ProductNumberCode><ns:ClosingStockQuantity>8.00</ns:ClosingStockQuantity>"
            + "<ns:UnitOfMeasure>Unidade</ns:UnitOfMeasure>"), xml);
        assertTrue(!xml.contains("Meias"), xml);

        ((ObjectNode) job.get("config")).remove("Store/SystemConfig/FiscalConfig/Country/Pt/Saft/TaxRegistrationNumber");
        assertTrue(Start.run(job).contains("prompt COUNTRYPACK.FILE.ERROR"));
    }

    @Test
    void descriptionIsEscapedOnce() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/p8-stock-file.json"));
        ((ObjectNode) job.get("seed").get(0).get("row")).put("description", "Camisa d'Ouro & Cia");
        assertTrue(Start.run(job).contains("prompt COUNTRYPACK.FILE.SUCCESS[Stock_1_101_20241231.xml]"));
        String xml = new String(Files.readAllBytes(Path.of("target/export/stock/Stock_1_101_20241231.xml")), StandardCharsets.UTF_8);
        assertTrue(xml.contains("<ns:ProductDescription>Camisa d'Ouro &amp; Cia</ns:ProductDescription>"), xml);
    }
}
