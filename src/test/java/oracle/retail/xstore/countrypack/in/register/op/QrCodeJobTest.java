package oracle.retail.xstore.countrypack.in.register.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.time.Year;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job N2 (India): the QR content is kept on a numbered sale only, and the receipt's QR condition follows it. */
class QrCodeJobTest {

    @Test
    void qrCodeFollowsTheFiscalNumber() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/n2-qr-code.json"));
        ObjectNode config = (ObjectNode)job.get("config");
        config.remove("Sequence.IN_TAX_INVOICE.Last.2026");
        config.put("Sequence.IN_TAX_INVOICE.Last." + Year.now().getValue(), "41");
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*condition: false.*condition: true.*"
            + "IN_QR_INFORMATION, type=STRING, stringValue=IRetailTransaction\\{.*"), out);
    }
}
