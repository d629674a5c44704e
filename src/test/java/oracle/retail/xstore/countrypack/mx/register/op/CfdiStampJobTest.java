package oracle.retail.xstore.countrypack.mx.register.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job M1: a sale is stamped as a CFDI 4.0 invoice by the stamping service (a receiver RFC that is not
 * well formed is refused first) and recorded as an invoice with its UUID, its XML is kept, written to the export folder and e-mailed; the
 * seal the code puts on it verifies with its certificate, whose number it carries, over the original string. Job M3: the CFDI
 * invoice report is filled with the stamped CFDI and its QR code, the invoice with its total in Spanish words. Job M4: the XML is
 * added to the receipt e-mail's attachments, not once the receiver has no e-mail address. Clearing the
 * invoice scope drops the stamped response: the invoice is no longer rendered. The return of the sale is
 * then stamped as a credit note (type E) related to the sale's CFDI. A void tax modifier left beside a line's
 * current one when its tax changed is not taken off the amounts. A total below one peso is written from zero.
 */
class CfdiStampJobTest {

    @Test
    void saleIsStampedAfterItsReceiverIsMended() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/m1-cfdi-stamp.json")));
        assertTrue(out.matches("(?s).*answered INVALID CFDI40102\\|RFC mal formado: LOGM80-0101.*prompt MX_CFDI_ERROR.*"
            + "stamping service answered VALID .*response: COMPLETE.*e-mail EMAIL_CFDI to \\[facturas@cliente.mx\\].*"), out);
        Matcher uuid = Pattern.compile("answered VALID (\\S+)").matcher(out);
        assertTrue(uuid.find(), out);
        assertTrue(out.matches("(?s).*row written CIVC_INVOICE: [^\\n]*INVOICE_TYPE=INVOICE[^\\n]*EXT_INVOICE_ID=" + uuid.group(1) + ".*"), out);
        assertTrue(out.matches("(?s).*report MX_CFDI_INVOICE filled: .*row.comprobante.receptor.rfc: LOGM800101AB1.*"
            + "row.qrCode: [^,]*id=" + uuid.group(1) + "&re=EKU9003173C9&rr=LOGM800101AB1&tt=174.00.*"
            + "row.satOriginalString: \\|\\|1.1\\|" + uuid.group(1) + "\\|.*"), out);
        assertTrue(out.matches("(?s).*SendCFDIOp\"}\\s+response: COMPLETE\\s+== \\{\"show\":\"RECEIPT_EMAIL_ADDITIONAL_ATTACH\"}\\s+attachment "
            + uuid.group(1) + "\\.xml \\(application/xml, \\d+ bytes\\).*SendCFDIOp\"}\\s+not applicable.*"), out);
        assertTrue(out.matches("(?s).*RenderInvoice\"}\\s+shouldRun: true\\s+== [^\\n]*MxClearInvoiceScopeOp\"}\\s+response: COMPLETE\\s+"
            + "== [^\\n]*RenderInvoice\"}\\s+shouldRun: false.*"
            + "stamping service: CFDI of type E related \\(01\\) to " + uuid.group(1) + "\\s+stamping service answered VALID .*"), out);
        assertTrue(out.contains("report INVOICE filled: [row.amountInWords: CIENTO SETENTA Y CUATRO _currencyMXN.forReport 00/100 M.N.,"), out);
        String xml = Files.readString(Path.of("target/export/active/MX_/" + uuid.group(1) + ".xml"), StandardCharsets.UTF_8);
        assertTrue(xml.contains("Rfc=\"LOGM800101AB1\" UsoCFDI=\"G03\"") && xml.contains("SubTotal=\"150.00\"")
            && xml.contains("Total=\"174.00\"") && xml.contains("UUID=\"" + uuid.group(1) + "\""), xml);

        StringWriter original = new StringWriter();
        TransformerFactory.newInstance().newTransformer(new StreamSource(new File("src/main/resources/mx/cadenaoriginal.xslt")))
            .transform(new StreamSource(new StringReader(xml)), new StreamResult(original));
        assertTrue(original.toString().startsWith("||4.0|") && original.toString().contains("|00001000000700000301|")
            && original.toString().contains("|LOGM800101AB1|"), original.toString());
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
            .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(attribute(xml, "Certificado"))));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(certificate);
        signature.update(original.toString().getBytes(StandardCharsets.UTF_8));
        assertTrue(signature.verify(Base64.getDecoder().decode(attribute(xml, "Sello"))));
        String seal = attribute(xml, "Sello");
        assertTrue(out.contains("&tt=174.00&fe=" + seal.substring(seal.length() - 8) + ","), out);
    }

    @Test
    void voidTaxModifierOfAChangedTaxIsLeftOutOfTheAmounts() throws Exception {
        JsonNode job = new ObjectMapper().readTree(new File("jobs/m1-cfdi-stamp.json"));
        ArrayNode taxModifiers = (ArrayNode) job.at("/transaction/retailTransactionLineItems/0/taxModifiers");
        taxModifiers.insert(0, ((ObjectNode) taxModifiers.get(0)).deepCopy().put("void", true));
        String out = Start.run(job);
        Matcher uuid = Pattern.compile("answered VALID (\\S+)").matcher(out);
        assertTrue(uuid.find(), out);
        String xml = Files.readString(Path.of("target/export/active/MX_/" + uuid.group(1) + ".xml"), StandardCharsets.UTF_8);
        assertTrue(xml.contains("SubTotal=\"150.00\"") && xml.contains("Total=\"174.00\"") && xml.contains("ValorUnitario=\"100.00\""), xml);
    }

    @Test
    void totalBelowOnePesoIsWrittenFromZero() throws Exception {
        JsonNode job = new ObjectMapper().readTree(new File("jobs/m1-cfdi-stamp.json"));
        ((ObjectNode) job.get("transaction")).put("total", "0.58").put("subtotal", "0.50").put("taxAmount", "0.08");
        ArrayNode lines = (ArrayNode) job.at("/transaction/retailTransactionLineItems");
        lines.remove(1);
        ((ObjectNode) lines.get(0)).put("unitPrice", "0.58").put("extendedAmount", "0.58").put("netAmount", "0.50");
        ((ObjectNode) lines.get(0).at("/taxModifiers/0")).put("taxableAmount", "0.50").put("taxAmount", "0.08");
        ((ObjectNode) lines.get(1)).put("taxableAmount", "0.50").put("taxAmount", "0.08");
        ((ObjectNode) lines.get(2)).put("amount", "0.58");
        String out = Start.run(job);
        assertTrue(out.contains("report INVOICE filled: [row.amountInWords: CERO _currencyMXN.forReport 58/100 M.N.,"), out);
    }

    private static String attribute(String argXml, String argName) {
        Matcher m = Pattern.compile(" " + argName + "=\"([^\"]+)\"").matcher(argXml);
        assertTrue(m.find(), argName);
        return m.group(1);
    }
}
