package oracle.retail.xstore.countrypack.common.ereceipt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I12: a sale rendered as e-document XML carries its lines, its tenders by id and the transaction properties the
 * e-document property list names, each with its type and value (the e-document iterator and fields).
 */
class EDocumentXmlJobTest {

    @Test
    void saleRenderedWithItsEDocumentProperties() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i12-edocument-xml.json")));
        assertTrue(out.contains("<Line><ItemId>SOCKS</ItemId>"), out);
        // The store's tenders by their ids; the card keyed by mistake and voided is left out.
        assertTrue(out.matches("(?s).*<Tenders>\\s*<Tender><Id>VISA</Id><Amount>30.0</Amount></Tender>"
            + "\\s*<Tender><Id>CASH</Id><Amount>29.4</Amount></Tender>\\s*</Tenders>.*"), out);
        assertTrue(out.contains("<Property><Code>LOYALTY_CARD</Code><Type>string</Type><Value>LC-7781</Value></Property>")
            && out.contains("<Property><Code>DELIVERY_FEE</Code><Type>decimal</Type><Value>4.5</Value></Property>")
            && out.contains("<Property><Code>GIFT_WRAP</Code><Type>boolean</Type><Value>true</Value></Property>"), out);
        assertFalse(out.contains("<Code>OTHER</Code>") || out.contains("<Fiscal>"), out);
    }
}
