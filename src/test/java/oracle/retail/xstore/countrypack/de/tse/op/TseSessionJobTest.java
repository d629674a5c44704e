package oracle.retail.xstore.countrypack.de.tse.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D8: the store day of the TSE is closed (status CLOSED), the session sequence moves on, and
 * the TSE is opened again (status OPEN) with the new session number 7 stored on the device. At the store close the
 * suspended transactions are cancelled first, the open register and the open TSE are shown and the TSE is closed; with the
 * store's primary database offline the register's own copy of the session number stays. Before
 * the TSE's start date a sale gets its fiscal number from the sequence the op names.
 */
class TseSessionJobTest {

    @Test
    void sessionIsClosedAndOpenedWithTheNextNumber() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d8-tse-session.json")));
        assertTrue(out.matches("(?s).*DeTseCloseDeviceOp\"\\}\\s+response: COMPLETE.*row written CGER_TSE_DEVICE: [^\\n]*TSE_STATUS=CLOSED"
            + ".*DeTseOpenDeviceOp\"\\}\\s+response: COMPLETE.*row written CGER_TSE_DEVICE: [^\\n]*TSE_STATUS=OPEN"
            + ".*row written CGER_TSE_DEVICE_P: [^\\n]*PROPERTY_CODE=TSE_SESSION_NUMBER, TYPE=BIGDECIMAL, DECIMAL_VALUE=7.000000.*"), out);
    }

    @Test
    void storeCloseClosesTheOpenTse() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d8-tse-store-close.json")));
        assertTrue(out.matches("(?s).*validation: FAILED: _countrypack.de.tse.validation.storeCloseHasSuspendedTransaction"
            + ".*prompt COUNTRYPACK.DE.TSE_SUSPENDED_TRANSACTIONS_TO_CANCEL.*validation: VALID.*shouldRun: true"
            + ".*prompt COUNTRYPACK.DE.TSE_CLOSEWORKSTATIONS_STATUS_LIST_NOACTION.*prompt COUNTRYPACK.DE.TSE_OPEN_ON_STORE_CLOSE"
            + ".*row written CGER_TSE_DEVICE: [^\\n]*TSE_STATUS=CLOSED.*"
            + "transaction in scope afterwards: IPosTransaction\\{transactionTypeCode=WORKSTATION_CLOSE, [^\\n]*fiscalSessionNumber=7.*"), out);
    }

    @Test
    void storeCloseWithThePrimaryOfflineKeepsTheLocalSessionNumber() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/d8-tse-store-close.json"));
        ((ArrayNode) job.get("steps")).insertObject(12).put("status", "OFFLINE").put("dataSource", "RESERVED_STORE");
        String out = Start.run(job);
        assertTrue(out.contains("DeTseUpdateLocalStatusWorker") && !out.contains("DECIMAL_VALUE=-1"), out);
    }

    @Test
    void fiscalNumberWithoutTheTse() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d8-fiscal-number.json")));
        assertTrue(out.matches("(?s).*DeTseFiscalNumberSequencePreFlightCheck passed.*DeTseFiscalSessionNumberSequencePreFlightCheck passed"
            + ".*AssignSequence called but no sequence was defined.*transaction afterwards: [^\\n]*fiscalNumber=1\\}\n.*"), out);
    }
}
