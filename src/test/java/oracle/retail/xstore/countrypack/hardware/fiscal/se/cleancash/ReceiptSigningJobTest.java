package oracle.retail.xstore.countrypack.hardware.fiscal.se.cleancash;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job C8: the control unit signs a sale and then its copy, each with its own control code; wrong credentials are refused. */
class ReceiptSigningJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c8-receipt-signing.json"));
    }

    @Test
    void saleAndCopyAreSigned() throws Exception {
        String out = Start.run(job());
        assertTrue(out.matches("(?s).*<OrgNo>5566778899</OrgNo>.*<ReceiptType>normal</ReceiptType>.*<Percentage>25,00</Percentage><Amount>20,00</Amount>"
            + ".*<ReceiptType>kopia</ReceiptType>.*propertyCode=SE_FISCAL_SIGDEVICE_ID, type=STRING, stringValue=CCU0000000001"
            + ".*SE_FISCAL_SIGNATURE, type=STRING, stringValue=[0-9A-F]{40}.*SE_FISCAL_SIGNATURE_COPY, type=STRING, stringValue=[0-9A-F]{40}.*"), out);
    }

    @Test
    void wrongCredentialsAreRefused() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Device.RCPT_SIGN.password", "wrong");
        String out = Start.run(job);
        assertTrue(out.contains("control unit answered: 401") && out.contains("THREW dtv.hardware.rcptsign.RcptSignException: _countrypack.se.hw.errorComm")
            && !out.contains("SE_FISCAL_SIGNATURE"), out);
    }
}
