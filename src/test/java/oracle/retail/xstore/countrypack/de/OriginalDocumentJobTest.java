package oracle.retail.xstore.countrypack.de;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D2, returns: a verified return line prints its original sale's fiscal session, fiscal number
 * and device through the German data accessor; an original not loaded prints as not available, and
 * a blind return prints nothing.
 */
class OriginalDocumentJobTest {

    @Test
    void returnLinesPrintTheirOriginalDocument() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d2-original-document.json")));
        assertTrue(out.matches("(?s).*field: _countrypack.common.originalFiscalDocumentDescr\\[7-101-1\\]"
            + "\\s.*field: _countrypack.common.originalFiscalDocumentDescr\\[_rptNotAvailable\\]\\s.*field: null\\s.*"), out);
    }
}
