/*
 * Runs the Indian document-rules job twice. In the first run, as loaded, the mixing rule and the
 * invoice rule both pass. The second run replaces the second line's item with a non-physical
 * layaway deposit item.
 */
package oracle.retail.xstore.countrypack.in.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job N1 (India), the document rules: merchandise and a layaway deposit may not share a document, nor is a deposit invoiced. */
class DocumentRulesJobTest {

    @Test
    void depositNotMixedNorInvoiced() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/n1-document-rules.json"));
        String sale = Start.run(job);
        assertTrue(sale.matches("(?s).*InItemMixingRule\"}\n  validation: VALID\n.*InValidateInvoiceHasItemsRule\"}\n  validation: VALID\n.*"), sale);

        ((ObjectNode)job.at("/transaction/retailTransactionLineItems/1")).putObject("item")
            .put("interface", "dtv.xst.dao.itm.INonPhysicalItem").put("itemId", "LAYDEP").put("nonPhysicalItemSubtype", "DEPOSIT");
        // The same job node is changed in place, so this run differs only by the deposit line:
        // mixing fails, and the invoice rule finds no valid line.
        String mixed = Start.run(job);
        assertTrue(mixed.matches("(?s).*validation: FAILED: _countrypack.in.validation.itemMixingNotAllowed\n"
            + ".*validation: FAILED: _countrypack.invoice.ValidationNoValidLines\n.*"), mixed);
    }
}
