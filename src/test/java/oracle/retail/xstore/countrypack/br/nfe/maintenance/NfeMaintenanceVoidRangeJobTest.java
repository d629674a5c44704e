/*
 * Runs three number-void jobs through Start.run and checks each printed trace. The rejected notes
 * 1002 and 1003 are voided one number at a time, on layout 4.00 and on layout 3.10. The authorized
 * note 1001 is refused. The void request's XML keeps the schema's field order.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B4 (Brazil), number void: the numbers of two rejected NF-e are voided; an authorized one may not be. */
class NfeMaintenanceVoidRangeJobTest {

    @Test
    void rejectedNumbersAreVoidedAndAnAuthorizedOneIsRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b4-nfe-void-range.json"))));
        // The authorized note 1001 is refused because its status is APPROVED: a validation prompt
        // is shown, the chain stops, and no void call ever names 1001.
        assertTrue(out.contains("NFe status [APPROVED] is not a valid status")
            && out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.br.nfe.maintenance.void.notAllowed]\n")
            && out.contains("  the chain stops\n") && !out.contains("void numbers 1001"), out);
        // Each rejected number goes as its own range, with start equal to end, and the middleware
        // answers 102 for each.
        assertTrue(out.contains("fiscal middleware: void numbers 1002-1002 (layout 4.00) -> 102") && out.contains("fiscal middleware: void numbers 1003-1003 (layout 4.00) -> 102"), out);
        // The regex fixes the order: queue row 2 must be written SKIPPED with code 102 before row
        // 3 is.
        assertTrue(out.matches("(?s).*row written CPAF_NFE_QUEUE: [^\\n]*QUEUE_SEQ=2, [^\\n]*STAT_CODE=SKIPPED, RESPONSE_CODE=102.*"
            + "row written CPAF_NFE_QUEUE: [^\\n]*QUEUE_SEQ=3, [^\\n]*STAT_CODE=SKIPPED, RESPONSE_CODE=102.*"), out);
    }

    @Test
    void rejectedNumbersAreVoidedOnLayout310() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b4-nfe-void-range-3-10.json"))));
        assertTrue(out.contains("fiscal middleware: void numbers 1002-1002 (layout 3.10) -> 102")
            && out.contains("fiscal middleware: void numbers 1003-1003 (layout 3.10) -> 102") && !out.contains("void numbers 1001"), out);
    }

    @Test
    void voidRequestKeepsTheSchemaOrderOfItsFields() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b4-nfe-void-range.json")));
        // Setting DEBUG on the 4.00 mapper makes it log the request XML, which the regex below
        // then reads.
        job.putObject("logLevels").put("oracle.retail.xstore.countrypack.br.nfe.mapping.DestroyMapper_4_00", "DEBUG");
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*<infInut Id=\"[^\"]*\"><tpAmb>[^<]*</tpAmb><xServ>INUTILIZAR</xServ><cUF>[^<]*</cUF><ano>[^<]*</ano>"
            + "<CNPJ>[^<]*</CNPJ><mod>[^<]*</mod><serie>[^<]*</serie><nNFIni>1002</nNFIni><nNFFin>1002</nNFFin><xJust>.*"), out);
    }
}
