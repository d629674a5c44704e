package oracle.retail.xstore.countrypack.common.edocument.xml;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I12, a document of its own format: the format condition, each line's tax rates, the original sale of a verified
 * return (none for a blind one), the transaction's e-document properties, and its lines in the order of the log builder's
 * line order comparator of the bean file (sale lines before the tender keyed between them).
 */
class EDocumentFormatJobTest {

    @Test
    void returnLinesCarryTheirOriginalSaleAndTaxRates() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/g2-edocument-format.json")));
        assertTrue(out.contains("<Format>EDOCUMENT_XML</Format>") && !out.contains("<Format>ERECEIPT_XML</Format>"), out);
        assertTrue(out.contains("<Line><ItemId>SHIRT</ItemId><Amount>39.8</Amount><Tax><Group>VAT23</Group><Rate>23.00</Rate>"
            + "<Amount>7.44</Amount></Tax></Line>"), out);
        assertTrue(out.contains("<Tax><Group>VAT6</Group><Rate>6.00</Rate><Amount>-1.4</Amount></Tax>"
            + "<Original>1::101::2026-12-10::1::20</Original></Line>"), out);
        assertTrue(out.contains("<Amount>-1.87</Amount></Tax></Line>"), out);
        assertTrue(out.contains("<Property><Code>GIFT_WRAP</Code><Value>true</Value></Property>"), out);
        assertTrue(out.contains("<LogLines><LogLine><Sequence>1</Sequence><Type>ITEM</Type></LogLine><LogLine><Sequence>3</Sequence>"
            + "<Type>ITEM</Type></LogLine><LogLine><Sequence>4</Sequence><Type>ITEM</Type></LogLine><LogLine><Sequence>2</Sequence>"
            + "<Type>TENDER</Type></LogLine></LogLines>"), out);
        assertFalse(out.contains("THREW"), out);
    }
}
