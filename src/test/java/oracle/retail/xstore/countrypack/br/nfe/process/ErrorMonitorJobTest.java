package oracle.retail.xstore.countrypack.br.nfe.process;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job B2 (Brazil), the error monitor: the NF-e software is not running, the sale's NF-e is not picked up from envio within
 * the receive timeout, and the error monitor makes the sent note ERROR.
 */
class ErrorMonitorJobTest {

    @Test
    void noteNotPickedUpIsMarkedError() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b2-nfe-error.json"))));
        assertTrue(out.contains("  awaited: ERROR 999 java.util.concurrent.TimeoutException: file not picked up\n")
            && out.contains("STAT_CODE=SENT") && !out.contains("NF-e software: "), out);
    }
}
