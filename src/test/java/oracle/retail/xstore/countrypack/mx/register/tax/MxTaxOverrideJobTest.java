package oracle.retail.xstore.countrypack.mx.register.tax;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job M8: a tax override to a group that is no VAT does not run; to a VAT group it keeps the group,
 * reason and comment as transaction properties and puts them on every tax modifier. On resume the group
 * kept on the sale is selected again (one the store no longer has is not) and put on every tax modifier.
 */
class MxTaxOverrideJobTest {

    @Test
    void vatOverrideCarriesReasonAndComment() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/m8-mx-tax-override.json")));
        assertTrue(out.matches("(?s).*\"ISH\".*shouldRun: false.*\"IVA0\".*shouldRun: true.*work done.*response: COMPLETE.*"), out);
        String after = out.substring(out.indexOf("transaction afterwards"));
        assertTrue(after.matches("(?s).*itemId=LIBRO.*taxGroupId=IVA0.*origTaxGroupId=IVA16.*taxOverrideReasonCode=EXPORT, "
            + "taxOverrideComment=Factura de exportacion 17.*itemId=MAPA.*taxGroupId=IVA0.*taxOverrideReasonCode=EXPORT.*"
            + "propertyCode=SELECTED_TAX_GROUP, type=STRING, stringValue=IVA0.*propertyCode=SELECTED_REASON_CODE, type=STRING, "
            + "stringValue=EXPORT.*ENTERED_COMMENT.*"), after);
    }

    @Test
    void resumedSaleGetsItsTaxGroupBack() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/m8-mx-tax-resume.json")));
        assertTrue(out.matches("(?s).*response: COMPLETE\\s+== [^\\n]*\\s+null\\s+.*response: COMPLETE\\s+== [^\\n]*\\s+TaxGroup[^=]*"
            + "Description = Tasa cero.*itemId=LIBRO.*taxGroupId=IVA0.*origTaxGroupId=IVA16.*taxOverrideComment=Factura de exportacion 18.*"
            + "itemId=MAPA.*taxGroupId=IVA0.*taxOverrideReasonCode=EXPORT.*"), out);
    }
}
