package oracle.retail.xstore.countrypack.br.nfe.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B6 (Brazil): the DANFE of an authorized NF-e comes back from the fiscal middleware as a PDF. */
class DanfePdfJobTest {

    @Test
    void danfeOfTheAuthorizedNoteIsAPdf() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b6-danfe-pdf.json"))));
        assertTrue(out.matches("(?s).*-> 100 Autorizado.*fiscal middleware: DANFE of 35\\d{42}, a PDF of \\d+ bytes with 2 items, total 180.00\n"
            + ".*prompt NFE_DANFE_READY\\[_reportBackgroundPrintingTitle, \\].*"), out);
        // printed on the chosen printer, or (as a report) shown as page images
        assertTrue(out.matches("(?s).*ShowPDFOp\"}\n  not applicable\n.*Printed = PDF of 1 page\\(s\\): DANFE - [^\n]*Chave de acesso: 35\\d{42} .*"
            + "PrintPDFOp\"}\n  not applicable\n.*ShowPDFOp\"}\n  response: COMPLETE\n.*PageContent = iVBORw0KGgo.*"), out);
    }
}
