package oracle.retail.xstore.countrypack.es.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job E1, the invoice's customer data and its post void: no customer data is kept while the sale is still typed a
 * simplified invoice; its type is cleared before it is typed again, and the full invoice F-000008 keeps its customer's name, address and fiscal code, and its post void takes its number and type.
 */
class FacturaPropertiesJobTest {

    @Test
    void customerPropertiesAndPostVoidCopy() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/e1-factura-properties.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("  field: _countrypack.es.ES_FACTURA_SIMPLIFICADA\n== {\"class\":\"oracle.retail.xstore.countrypack.es.register.op."
            + "ClearInvoiceTypeOp\"}\n  response: COMPLETE\n== {\"class\":\"oracle.retail.xstore.countrypack.common.docbuilding."
            + "FiscalDocumentTypeDocBuilderField\"}\n  field: null\n"), out);
        assertTrue(out.contains("postalCode=28013, country=ES}]}, properties=[IPosTransactionProperty{propertyCode=ES_INTERNAL_DOCUMENT_TYPE"), out);
        assertTrue(out.contains("propertyCode=ES_CUST_CITY, type=STRING, stringValue=Madrid}")
            && out.contains("propertyCode=ES_CUST_FISCAL_CODE, type=STRING, stringValue=12345678Z}"), out);
        assertTrue(out.endsWith("properties=[IPosTransactionProperty{propertyCode=ES_DOCUMENT_NUMBER, type=STRING, stringValue=F-000008}, "
            + "IPosTransactionProperty{propertyCode=ES_INTERNAL_DOCUMENT_TYPE, type=STRING, stringValue=ES_FACTURA_COMPLETA}, "
            + "IPosTransactionProperty{propertyCode=ES_DOCUMENT_TYPE, type=STRING, stringValue=FACTURA_COMPLETA}]}\n"), out);
    }
}
