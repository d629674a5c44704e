package oracle.retail.xstore.countrypack.de.tse.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D5: from the store's workstation list (the registers searched for), workstation 1 (already on the TSE) is refused by the
 * already-registered rule, workstation 2 is registered as a client on the TSE and its registration
 * row is stored. Both are then taken off the TSE, which can be deleted only when no register is left on it.
 */
class TseWorkstationRegistrationJobTest {

    @Test
    void workstationIsRegisteredOnTheTse() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d5-tse-register-workstation.json")));
        assertTrue(out.matches("(?s).*prompt COUNTRYPACK.DE.TSE_CLIENT_REGISRATION_LIST.*stack chain COUNTRYPACK.DE.TSE_REGISTER_DEVICE"
            + ".*validation: OPTIONAL FAILED: _countrypack.de.tse.validation.workstationAlreadyRegisteredOnSameTse"
            + ".*validation: VALID.*DeTseRegisterClientIdOp\"\\}\\s+response: COMPLETE"
            + ".*row written CGER_TSE_DEVICE_REGISTER: ORGANIZATION_ID=1, RTL_LOC_ID=101, WKSTN_ID=2, TSE_SEQ=1, VOID_FLAG=false.*"), out);
        // the search for registers 5 to 9 leaves the list empty
        assertTrue(out.contains("prompt COUNTRYPACK.DE.TSE_CLIENT_REGISRATION_EMPTY_LIST[]\n  answer: IXstDataAction{actionKey=OK}\n  response: COMPLETE"), out);
    }

    @Test
    void tseIsDeletedOnceNoRegisterIsLeft() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d5-tse-deregister.json")));
        assertTrue(out.matches("(?s).*DeTseForceCurrentTseSelectionOp.*validation: FAILED: _countrypack.de.tse.validation.clientRegisteredOnTseDevice"
            + ".*shouldRun: false.*DeTseMaxRegisteredClientsValidationRule\"\\}\\s+validation: VALID"
            + ".*WKSTN_ID=2, TSE_SEQ=1, VOID_FLAG=false.*DeTseDeRegisterClientIdOp.*WKSTN_ID=1, [^\\n]*VOID_FLAG=true"
            + ".*DeTseDeRegisterClientIdOp.*WKSTN_ID=2, TSE_SEQ=1, VOID_FLAG=true.*TSE_DELETE_DEVICE.*validation: VALID"
            + ".*row written CGER_TSE_DEVICE: ORGANIZATION_ID=1, [^\\n]*TSE_SHARED_KEY=EPSONKEY, VOID_FLAG=true\n.*"), out);
    }

    @Test
    void tseBoundToThisRegisterMayTakeANewRegistration() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/d5-tse-deregister.json"));
        ((ArrayNode)job.get("seed")).addObject().put("table", "cger_tse_device_p").putObject("row").put("organization_id", 1)
            .put("rtl_loc_id", 101).put("tse_seq", 1).put("property_code", "TSE_WORKSTATION_NUMBER").put("type", "BIGDECIMAL").put("decimal_value", 1);
        // the TSE is selected, no registration yet, and the association rule runs
        ArrayNode steps = (ArrayNode)job.get("steps");
        while (steps.size() > 3) {
            steps.remove(3);
        }
        steps.addObject().put("class", "oracle.retail.xstore.countrypack.de.tse.validations.DeTseAssociationAllowedValidationRule");
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*DeTseAssociationAllowedValidationRule\"\\}\n  validation: VALID\n.*"), out);
    }
}
