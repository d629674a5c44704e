package oracle.retail.xstore.countrypack.common.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C11's purge of the export folder: the two files just exported are younger than the retain days and stay; with
 * retain days 0 the purge does not apply.
 */
class FilePurgingJobTest {

    @Test
    void youngFilesKeptAndNoPurgeWithoutRetainDays() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c11-file-purge.json")));
        assertTrue(out.matches("(?s).*files: \\[SII_20240502_1.xml, SII_20240502_2.xml\\]\n.*FilePurgingOp.*\n  response: COMPLETE\n"
            + ".*files: \\[SII_20240502_1.xml, SII_20240502_2.xml\\]\n.*FilePurgingOp.*\n  not applicable\n.*"), out);
    }
}
