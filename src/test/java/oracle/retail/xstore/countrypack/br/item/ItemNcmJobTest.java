package oracle.retail.xstore.countrypack.br.item;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B10 (Brazil): the item look-up's result model shows an item's NCM, IAT, manufacture code and tax situation. */
class ItemNcmJobTest {

    @Test
    void goodsShowNcmAndIcmsAndAServiceWithoutNcmShowsIss() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b10-item-ncm.json"))));
        assertTrue(out.contains("  BrItemResultsEditModel\n    Iat = T\n    Manufactured = P\n    Ncm = 61051000\n    TaxDetails = T\n"), out);
        assertTrue(out.contains("  BrItemResultsEditModel\n    Iat = A\n    Manufactured = T\n    TaxDetails = S\n"), out);
        // at the till: the NCM of a known item is put on its line; a line of an item not on file asks it, a malformed one refused
        assertTrue(out.matches("(?s).*PromptItemNcmOp\"}\n  not applicable\n.*prompt VALIDATION_ERROR_MESSAGE\\[_countrypack.br.item.ncm.invalid\\]\n.*"
            + "lineItemSequence=1, itemId=CAMISA, .*BR::ITM_NCM_PROPERTY, type=STRING, stringValue=61051000.*"
            + "lineItemSequence=2, itemId=NAOCAD, .*BR::ITM_NCM_PROPERTY, type=STRING, stringValue=62034200.*"), out);
    }

    @Test
    void anEmptyNcmEntryIsRefusedAndAskedAgain() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b10-item-ncm.json")));
        ((ArrayNode) job.at("/answers/COUNTRYPACK.BR.ITEM_NCM")).insertObject(0).put("interface", "dtv.pos.iframework.action.IXstDataAction");
        ((ArrayNode) job.at("/answers/VALIDATION_ERROR_MESSAGE")).add(job.at("/answers/VALIDATION_ERROR_MESSAGE/0"));
        String out = Start.run(job);
        assertTrue(out.contains("answer: IXstDataAction{}\n  response: INCOMPLETE_HALT prompt VALIDATION_ERROR_MESSAGE[_countrypack.br.item.ncm.invalid]\n")
            && out.matches("(?s).*lineItemSequence=2, itemId=NAOCAD, .*BR::ITM_NCM_PROPERTY, type=STRING, stringValue=62034200.*"), out);
    }
}
