package oracle.retail.xstore.countrypack.hardware.fiscal.se.cleancash;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C8: the control unit signs a sale and then its copy, each with its own control code; once the unit's password
 * has changed, the register's credentials are refused.
 */
class ReceiptSigningJobTest {

    @Test
    void saleAndCopyAreSigned() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c8-receipt-signing.json")));
        assertTrue(out.matches("(?s).*<OrgNo>5566778899</OrgNo>.*<ReceiptType>normal</ReceiptType>.*<Percentage>25,00</Percentage><Amount>20,00</Amount>"
            + ".*<ReceiptType>kopia</ReceiptType>.*control unit answered: 401.*THREW dtv.hardware.rcptsign.RcptSignException: _countrypack.se.hw.errorComm"
            + ".*propertyCode=SE_FISCAL_SIGDEVICE_ID, type=STRING, stringValue=CCU0000000001"
            + ".*SE_FISCAL_SIGNATURE, type=STRING, stringValue=[0-9A-F]{40}.*SE_FISCAL_SIGNATURE_COPY, type=STRING, stringValue=[0-9A-F]{40}.*"), out);
    }
}
