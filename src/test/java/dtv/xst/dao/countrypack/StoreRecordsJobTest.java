/*
 * Runs one Start.run job whose steps create a tax-free country with two properties, a daily report
 * header and a detail, then persist all three. It then reads the country and the detail back,
 * renames the country, persists it again and reads it once more. The printed log is split into one
 * section per step, and each section is checked for the rows written or removed and the values
 * read back.
 */
package dtv.xst.dao.countrypack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job F1: country-pack records stored, read back by id with their properties, changed and stored again. */
class StoreRecordsJobTest {

    /**
     * The record fields and properties are given inline as JSON, so the test depends on no job
     * file.
     */
    @Test
    void storesReadsAndChangesRecords() throws Exception {
        String out = Start.run(new ObjectMapper().readTree("""
            {"steps": [
              {"create": "dtv.xst.dao.countrypack.civc.ITaxFreeCountry", "as": "country",
               "fields": {"organizationId": 1, "retailLocationId": 7, "workstationId": 2, "iso3NumCode": "380",
                          "iso2AlphaCode": "IT", "name": "Italy"},
               "properties": {"LIMIT": "154.95", "OFFICE": "MXP"}},
              {"create": "dtv.xst.dao.countrypack.crpt.IDailyReportHeader", "as": "header",
               "fields": {"organizationId": 1, "retailLocationId": 7, "workstationId": 2, "businessDate": "2024-03-01",
                          "transactionSequence": 9, "reportId": 3}},
              {"create": "dtv.xst.dao.countrypack.crpt.IDailyReportDetail", "as": "detail",
               "fields": {"organizationId": 1, "retailLocationId": 7, "workstationId": 2, "businessDate": "2024-03-01",
                          "transactionSequence": 9, "refWorkstationId": 2, "recordType": "VAT", "sequence": 1,
                          "number01": "12.50"}},
              {"persist": "country"}, {"persist": "header"}, {"persist": "detail"},
              {"read": "country"}, {"read": "detail"},
              {"change": "country", "fields": {"name": "Italia"}},
              {"persist": "country"},
              {"read": "country"}
            ]}"""));
        // "\n== " begins each step's section of the log. The indices used below count the steps
        // from one, with the text before the first step at index 0: steps[4] is the first persist
        // of the country and steps[11] is the final read.
        String[] steps = out.split("\n== ");
        // Any step that threw fails the test here, before any section is indexed, with the whole
        // log as the message.
        assertFalse(out.contains("THREW"), out);

        // The two properties, LIMIT and OFFICE, each give their own property row. Lines are
        // counted, so both must be logged on separate lines.
        assertEquals(2, count(steps[4], "row written CIVC_TAXFREE_COUNTRY_P:"), steps[4]);
        // The key columns come from the country's organizationId, retailLocationId, workstationId
        // and iso3NumCode fields.
        assertTrue(steps[4].contains("row written CIVC_TAXFREE_COUNTRY: ORGANIZATION_ID=1, RTL_LOC_ID=7, WKSTN_ID=2, ISO3NUM_CODE=380"), steps[4]);
        assertTrue(steps[5].contains("row written CRPT_DAILY_HEADER:"), steps[5]);
        // number01 was given as "12.50" but the stored decimal is logged as 12.5, so the expected
        // text has no trailing zero.
        assertTrue(steps[6].contains("RECORD_TYPE=VAT, SEQUENCE=1, NUM01=12.5"), steps[6]);

        // Reading the country back by id gives its name and both of its properties.
        assertTrue(steps[7].contains("Name = Italy"), steps[7]);
        assertTrue(steps[7].contains("PropertyCode = LIMIT") && steps[7].contains("StringValue = 154.95"), steps[7]);
        assertTrue(steps[7].contains("PropertyCode = OFFICE") && steps[7].contains("StringValue = MXP"), steps[7]);
        // The detail read back shows the same 12.5 value and its record type.
        assertTrue(steps[8].contains("Number01 = 12.5") && steps[8].contains("RecordType = VAT"), steps[8]);

        // Persisting the changed country logs a removed row that already carries the new name,
        // Italia.
        assertTrue(steps[10].contains("row removed CIVC_TAXFREE_COUNTRY:") && steps[10].contains("NAME=Italia"), steps[10]);
        // The unchanged properties give no property rows in this persist, whether written or
        // removed.
        assertEquals(0, count(steps[10], "CIVC_TAXFREE_COUNTRY_P:"), steps[10]);
        // The final read shows the new name and still lists the OFFICE property.
        assertTrue(steps[11].contains("Name = Italia") && steps[11].contains("PropertyCode = OFFICE"), steps[11]);
    }

    /**
     * Counts the lines of argText that contain argPart. A line holding argPart twice still counts
     * once.
     */
    private static long count(String argText, String argPart) {
        return Arrays.stream(argText.split("\n")).filter(line -> line.contains(argPart)).count();
    }
}
