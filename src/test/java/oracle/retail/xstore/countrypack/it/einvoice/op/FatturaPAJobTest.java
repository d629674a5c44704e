package oracle.retail.xstore.countrypack.it.einvoice.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T1: without an invoice in scope the e-invoice op shows its error; with one, the FatturaPA XML of
 * the sale (seller, buyer without its country prefix, two lines, summary by VAT rate) is kept on the
 * invoice and stored with it.
 */
class FatturaPAJobTest {

    @Test
    void invoiceGetsItsFatturaPA() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t1-fatturapa.json")));
        assertTrue(out.matches("(?s).*prompt COUNTRYPACK.IT.ELECTRONIC_INVOICE.ERROR.*answer: IXstDataAction\\{actionKey=ACCEPT\\}\\s+response: COMPLETE.*"
            + "PROPERTY_CODE=CIVC_INVOICE_DATA, TYPE=STRING, STRING_VALUE=<\\?xml.*"), out);
        String xml = out.substring(out.indexOf("PROPERTY_CODE=CIVC_INVOICE_DATA")).replaceAll("\\s+", "");
        assertTrue(xml.contains("versione=\"FPR12\"><FatturaElettronicaHeader><DatiTrasmissione><IdTrasmittente><IdPaese>IT</IdPaese>"
            + "<IdCodice>01234567897</IdCodice></IdTrasmittente><ProgressivoInvio>0002010018</ProgressivoInvio>"
            + "<FormatoTrasmissione>FPR12</FormatoTrasmissione><CodiceDestinatario>ABC1234</CodiceDestinatario>"), xml);
        assertTrue(xml.contains("<CessionarioCommittente><DatiAnagrafici><IdFiscaleIVA><IdPaese>IT</IdPaese><IdCodice>00743110157</IdCodice>"), xml);
        assertTrue(xml.contains("<TipoDocumento>TD01</TipoDocumento><Divisa>EUR</Divisa>"), xml);
        assertTrue(xml.contains("<NumeroLinea>2</NumeroLinea><Descrizione>Socks</Descrizione>"), xml);
        assertTrue(xml.contains("<DatiRiepilogo><AliquotaIVA>22.00</AliquotaIVA><ImponibileImporto>39.80</ImponibileImporto>"), xml);
    }
}
