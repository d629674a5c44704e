/*
 * Runs the Italian e-invoice job and checks the stored invoice row and the FatturaPA XML kept in
 * its CIVC_INVOICE_DATA property. The first test follows the customer search, the invoice sequence
 * and the per-rate tax summary. The second test edits the same job so that the buyer is a private
 * person with a Swiss address and tax id. It then expects the buyer's tax id to come out as the
 * fixed OO country and 0000000 code, with a first and last name instead of a company.
 */
package oracle.retail.xstore.countrypack.it.einvoice.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T1: the customer is found at the second search (the first name finds none), the invoice is issued
 * (CreateInvoiceBeanOp, CreateInvoiceOp) and its FatturaPA XML (seller, buyer without its country prefix,
 * two lines, the tax of each VAT rate to the cent) is kept on the invoice and stored with it.
 */
class FatturaPAJobTest {

    @Test
    void invoiceGetsItsFatturaPA() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t1-fatturapa.json")));
        assertTrue(out.matches("(?s).*prompt CUSTOMER_SEARCH_NO_RESULTS.*LAST_NAME=Rossi, PARTY_ID=8.*"
            + "row written CIVC_INVOICE: .*SEQUENCE_NBR=18, INVOICE_TYPE=INVOICE.*PARTY_ID=8.*"
            + "PROPERTY_CODE=CIVC_INVOICE_DATA, TYPE=STRING, STRING_VALUE=<\\?xml.*"), out);
        // All whitespace is removed from the property onward, so the XML matches regardless of
        // indentation; spaces inside text values are removed as well.
        String xml = out.substring(out.indexOf("PROPERTY_CODE=CIVC_INVOICE_DATA")).replaceAll("\\s+", "");
        assertTrue(xml.contains("versione=\"FPR12\"><FatturaElettronicaHeader><DatiTrasmissione><IdTrasmittente><IdPaese>IT</IdPaese>"
            + "<IdCodice>01234567897</IdCodice></IdTrasmittente><ProgressivoInvio>0002010018</ProgressivoInvio>"
            + "<FormatoTrasmissione>FPR12</FormatoTrasmissione><CodiceDestinatario>ABC1234</CodiceDestinatario>"), xml);
        assertTrue(xml.contains("<CessionarioCommittente><DatiAnagrafici><IdFiscaleIVA><IdPaese>IT</IdPaese><IdCodice>00743110157</IdCodice>"), xml);
        assertTrue(xml.contains("<TipoDocumento>TD01</TipoDocumento><Divisa>EUR</Divisa>"), xml);
        // The document number is invoice sequence 18 padded to six digits. The total is 80.00 +
        // 17.60 + 36.00 + 3.60 = 137.20.
        assertTrue(xml.contains("<Numero>000018</Numero><ImportoTotaleDocumento>137.20</ImportoTotaleDocumento>"), xml);
        assertTrue(xml.contains("<NumeroLinea>2</NumeroLinea><Descrizione>Libro</Descrizione>"), xml);
        // Each VAT rate gets its own summary: 22% of 80.00 is 17.60, and 10% of 36.00 is 3.60.
        assertTrue(xml.contains("<DatiRiepilogo><AliquotaIVA>22.00</AliquotaIVA><ImponibileImporto>80.00</ImponibileImporto><Imposta>17.60</Imposta>"
            + "</DatiRiepilogo><DatiRiepilogo><AliquotaIVA>10.00</AliquotaIVA><ImponibileImporto>36.00</ImponibileImporto><Imposta>3.60</Imposta>"), xml);
    }

    @Test
    void privateCustomerOutsideTheEuGetsThePrivateCode() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/t1-fatturapa.json"));
        ((ObjectNode) job.at("/seed/0/row")).put("organization_name", "");
        // Edits the fields of the job's third step: an empty organization name with a first name
        // makes the buyer a person, and CH is set on both the party and its first locale.
        ObjectNode party = (ObjectNode) job.at("/steps/2/fields");
        party.put("organizationName", "").put("firstName", "Mario").put("country", "CH").put("nationalTaxId", "CHE123456789");
        ((ObjectNode) party.at("/localeInformation/0")).put("country", "CH");
        // The whole run output is searched, not only the stored property, so the buyer block is
        // matched wherever it appears.
        String xml = Start.run(job).replaceAll("\\s+", "");
        assertTrue(xml.contains("<CessionarioCommittente><DatiAnagrafici><IdFiscaleIVA><IdPaese>OO</IdPaese><IdCodice>0000000</IdCodice>"
            + "</IdFiscaleIVA><Anagrafica><Nome>Mario</Nome><Cognome>Rossi</Cognome>"), xml);
    }
}
