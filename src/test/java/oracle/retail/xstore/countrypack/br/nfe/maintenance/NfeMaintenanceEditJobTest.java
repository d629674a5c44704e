package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B4 (Brazil), edit: an item of a rejected NF-e is changed; a discount over the item's total is refused, the item and the note's totals are saved, then its discount and complementary information. */
class NfeMaintenanceEditJobTest {

    @Test
    void discountOverTheTotalIsRefusedAndTheEditedItemTotalsAndInformationAreSaved() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b4-nfe-edit.json"))));
        // the item edit is offered for a rejected NF-e of this register, an option for approved notes is not
        assertTrue(out.contains("EditAllowedOlnyForNFe\",\"parameters\":{\"statusCode\":\"REJECTED\"}}\n  visibility: GRANTED\n")
            && out.contains("CheckNfeStatusVisibilityRule\",\"parameters\":{\"statusCode\":\"APPROVED\"}}\n  visibility: DENIED\n")
            && out.contains("CheckNfeCurrentWorkstationVisibilityRule\"}\n  visibility: GRANTED\n"), out);
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.br.nfe.maintenance.edit.items.invalid.disc]"), out);
        assertTrue(out.matches("(?s).*row written CPAF_NFE_QUEUE_ITEM: [^\\n]*QUEUE_SEQ=2, SEQUENCE=2, [^\\n]*QUANTITY=2.000000, [^\\n]*"
            + "EXTENDED_AMOUNT=160.000000, [^\\n]*DISCOUNT_AMOUNT=10.000000, [^\\n]*ICMS_CST=020, [^\\n]*ICMS_AMOUNT=9.600000, ICMS_RATE=12.000000.*"), out);
        assertTrue(out.matches("(?s).*row written CPAF_NFE_QUEUE: [^\\n]*QUEUE_SEQ=2, [^\\n]*ICMS_AMOUNT=18.600000.*"), out);
        // the note's discount edited (its total follows) and its complementary information typed on two lines
        assertTrue(out.matches("(?s).*row written CPAF_NFE_QUEUE: [^\\n]*DISCOUNT_AMOUNT=12.500000, [^\\n]*TOTAL_AMOUNT=197.500000, "
            + "INF_CPL=Pedido 2 - entrega\\\\lno endereco,.*"), out);
        assertTrue(out.contains("  nfeInfCplFiltered = Pedido 2 - entrega; no endereco; \n"), out);
    }
}
