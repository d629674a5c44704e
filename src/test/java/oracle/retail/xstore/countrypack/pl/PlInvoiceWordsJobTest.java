package oracle.retail.xstore.countrypack.pl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job L3 (M3's Polish half): the company customer found at the second search (the first name finds none), the sale
 * of two items is invoiced and the invoice report shows its total in Polish words (PLMoneyInWordsParser, chosen by
 * the store's country).
 */
class PlInvoiceWordsJobTest {

    @Test
    void invoiceShowsItsTotalInWords() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/l3-pl-invoice.json")));
        assertTrue(out.matches("(?s).*prompt CUSTOMER_SEARCH_NO_RESULTS.*LAST_NAME=Nowak, PARTY_ID=12.*"
            + "report INVOICE filled: \\[row.amountInWords: Tysi\u0105c trzysta pi\u0119tna\u015bcie 25/100 PLN, .*"
            + "row written CIVC_INVOICE: .*SEQUENCE_NBR=121, INVOICE_TYPE=INVOICE.*PARTY_ID=12.*"), out);
    }
}
