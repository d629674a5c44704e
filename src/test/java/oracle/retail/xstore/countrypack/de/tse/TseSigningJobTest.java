package oracle.retail.xstore.countrypack.de.tse;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D1: a sale is started and finished on the TSE through the transaction listener and the wait
 * op; its TSE fiscal number, process data, signature, counter and QR code are kept on the
 * transaction. With the TSE off, the start and finish errors are kept instead and the cashier is
 * told. Job D2: the receipt's TSE error condition is met only then, and the fiscal number field
 * prints through the German data accessor, which gives the receipt's QR code and signature times; the German luxury
 * receipt data gives the QR code, the TSE serial number and the signature's start only on the signed sale.
 */
class TseSigningJobTest {

    @Test
    void saleIsSignedOnTheTse() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d1-tse-sign.json")));
        assertTrue(out.matches("(?s).*DeTseErrorCondition\"\\}\\s+condition: false\\s+.*field: 42\\s"
            + ".*QrCodeInformation.*condition: true.*DocumentDeviceSerialNumber.*condition: true.*DocumentSignatureStartDateTime.*condition: true.*"), out);
        assertTrue(out.matches("(?s).*transaction afterwards: .*propertyCode=TSE_FISCAL_NUMBER, type=STRING, stringValue=1\\}"
            + ".*propertyCode=TSE_PROCESS_DATA, type=STRING, stringValue=Beleg\\^20.00_10.50_0.00_0.00_0.00\\^30.50:Bar\\}"
            + ".*propertyCode=TSE_FINISH_SIGNATURE, type=STRING, stringValue=[A-Za-z0-9+/=]{40,}\\}"
            + ".*propertyCode=TSE_FINISH_SIGNATURE_COUNTER, type=STRING, stringValue=2\\}"
            + ".*propertyCode=TSE_QR_CODE, type=STRING, stringValue=V0;0101-001;Kassenbeleg-V1;.*"), out);
        assertFalse(out.contains("E_OFFLINE"), out);
        // the receipt's QR code and signature times as the German data accessor gives them
        assertTrue(out.matches("(?s).*QRCode\"\\}\\}\n  field: V0;0101-001;Kassenbeleg-V1;Beleg\\^20.00_10.50_0.00_0.00_0.00\\^30.50:Bar;1;2;.*"
            + "SignatureStartDateTime\"\\}\\}\n  field: \\w{3} \\w{3} \\d+ [\\d:]{8} \\w+ 20\\d\\d\n"
            + ".*SignatureEndDateTime\"\\}\\}\n  field: \\w{3} \\w{3} \\d+ [\\d:]{8} \\w+ 20\\d\\d\n.*"), out);
    }

    @Test
    void saleWithTheTseOffKeepsTheErrors() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d1-tse-offline.json")));
        assertTrue(out.matches("(?s).*prompt COUNTRYPACK.DE.TSE_TRANS_SIGN_ERROR.*DeTseErrorCondition\"\\}\\s+condition: true\\s"
            + ".*transaction afterwards: "
            + ".*propertyCode=TSE_START_ERROR, type=STRING, stringValue=E_OFFLINE\\}"
            + ".*propertyCode=TSE_FINISH_ERROR, type=STRING, stringValue=E_OFFLINE\\}.*"), out);
        assertTrue(out.matches("(?s).*QrCodeInformation.*condition: false.*DocumentDeviceSerialNumber.*condition: false.*"), out);
        assertFalse(out.contains("TSE_FINISH_SIGNATURE"), out);
    }
}
