package oracle.retail.xstore.countrypack.pt.saft;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P7: the SAF-T file of April and May holds the customers, products and tax table, the three sales documents (each
 * line's unit of measure by its name)
 * (net prices out of VAT, the exempt line's reason, the credit note's reference, payments less change, a tender of
 * no valid SAF-T code left out) and the transport guide; a company outside Portugal gives the error prompt, and a
 * tax group that is not VAT or a sale of a type that is no invoice stops the export.
 */
class SaftExportJobTest {

    @Test
    void periodIsExportedAndForeignCompanyIsRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p7-saft-export.json")));
        assertTrue(out.matches("(?s).*COUNTRYPACK.FILE.SUCCESS\\[SAFT_PT_1_101_0_2024_4_5.xml\\].*COUNTRYPACK.FILE.ERROR.*"), out);
        String xml = new String(Files.readAllBytes(Path.of("target/export/active/PT_/SAFT_PT_1_101_0_2024_4_5.xml")),
            Charset.forName("Windows-1252")).replaceAll(">\\s+<", "><");
        assertTrue(xml.contains("<CustomerID>5001</CustomerID><AccountID>Desconhecido</AccountID><CustomerTaxID>123456789</CustomerTaxID>"
            + "<CompanyName>Ana Silva</CompanyName>"), xml);
        assertTrue(xml.contains("<NumberOfEntries>3</NumberOfEntries><TotalDebit>5.000000</TotalDebit><TotalCredit>39.000000</TotalCredit>"), xml);
        assertTrue(xml.contains("<UnitPrice>20.000000</UnitPrice>"), xml);
        assertTrue(xml.contains("<ProductCode>SOCKS-02</ProductCode><ProductDescription>Meias</ProductDescription><Quantity>2.00</Quantity>"
            + "<UnitOfMeasure>Unidade</UnitOfMeasure>") && !xml.contains("_countrypack"), xml);
        assertTrue(xml.contains("<TaxPayable>5.200000</TaxPayable><NetTotal>30.000000</NetTotal><GrossTotal>35.20</GrossTotal><Payment>"
            + "<PaymentMechanism>NU</PaymentMechanism><PaymentAmount>35.20</PaymentAmount>"), xml);
        assertTrue(xml.contains("<TaxCode>ISE</TaxCode><TaxPercentage>0.0</TaxPercentage></Tax><TaxExemptionReason>Isento artigo 9 do CIVA"
            + "</TaxExemptionReason><TaxExemptionCode>M07</TaxExemptionCode><SettlementAmount>1.000000</SettlementAmount>"), xml);
        assertTrue(xml.contains("<PaymentMechanism>CC</PaymentMechanism><PaymentAmount>7.00</PaymentAmount><PaymentDate>2024-05-02</PaymentDate>"
            + "</Payment></DocumentTotals>"), xml);
        assertTrue(xml.contains("<References><Reference>FS A24/000042</Reference><Reason>Artigo danificado</Reason></References>"), xml);
        assertTrue(xml.contains("<NumberOfMovementLines>2</NumberOfMovementLines><TotalQuantityIssued>5.00</TotalQuantityIssued>"), xml);
        assertTrue(xml.contains("<ATDocCodeID>123456789012</ATDocCodeID>"), xml);
        assertTrue(xml.contains("<SerialNumber>SN-A1</SerialNumber><SerialNumber>SN-A2</SerialNumber>"), xml);
    }

    @Test
    void taxGroupNotVatOrSaleOfUnknownTypeStopsTheExport() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/p7-saft-export.json"));
        ((ObjectNode) job.get("config")).put("TaxGroupRule.RED.PT.1", "SALES;RED;0.06");
        String out = Start.run(job);
        assertTrue(out.contains("Found a tax group with an invalid tax type. Cannot process SAF-T document. TaxGroupId = RED"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.FILE.ERROR"), out);
        assertFalse(out.contains("COUNTRYPACK.FILE.SUCCESS"), out);

        job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/p7-saft-export.json"));
        for (JsonNode seed : job.get("seed")) {
            if ("PT_SAFT_INTERNAL_DOCUMENT_TYPE".equals(seed.get("row").path("property_code").asText())
                    && seed.get("row").get("trans_seq").asInt() == 43) {
                ((ObjectNode) seed.get("row")).put("string_value", "PT_TRANSPORT_GUIDE");
            }
        }
        out = Start.run(job);
        assertTrue(out.contains("An invalid invoice type was found. Cannot export the SAF-T document: InvoiceType=PT_TRANSPORT_GUIDE"), out);
        assertFalse(out.contains("COUNTRYPACK.FILE.SUCCESS"), out);
    }
}
