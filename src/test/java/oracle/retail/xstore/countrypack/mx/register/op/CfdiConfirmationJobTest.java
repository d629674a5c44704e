package oracle.retail.xstore.countrypack.mx.register.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job M2: a CFDI the stamping service holds back for a confirmation code prompts for it; a code of
 * the wrong length is refused, the right one is put on the stored CFDI, which is sent again (signed
 * again) and stamped.
 */
class CfdiConfirmationJobTest {

    @Test
    void confirmationCodeIsAskedCheckedAndSent() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/m2-cfdi-confirmation.json")));
        assertTrue(out.matches("(?s).*answered INVALID CFDI40199.*prompt MX_CFDI_CONFIRMATION.*shouldRun: true.*"
            + "data=AB1.*VALIDATION_ERROR_MESSAGE\\[_invalidLengthExact\\[5\\]\\].*data=AB123.*response: COMPLETE.*"
            + "stamping service got CFDI folio 1 total 174.00.*answered VALID .*shouldRun: false.*"), out);
        Matcher uuid = Pattern.compile("answered VALID (\\S+)").matcher(out);
        assertTrue(uuid.find(), out);
        String xml = Files.readString(Path.of("target/export/active/MX_/" + uuid.group(1) + ".xml"), StandardCharsets.UTF_8);
        assertTrue(xml.contains("Confirmacion=\"AB123\""), xml);
    }
}
