package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The invoice menus, form cells and buttons of a register with invoicing on, then with tax-free
 * invoicing alone, then with neither; the change of customer hidden on an invoiced return; the
 * self-checkout invoice hidden while a customer is mandatory and no full invoice is asked; and the
 * store open refused while the store-level invoice sequence cannot be stored.
 */
class InvoiceMenuRulesJobTest {

    @Test
    void menusFollowTheInvoicingSettings() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i15-invoice-menu-rules.json")));
        List<String> results = Arrays.stream(out.split("\n")).filter(l -> l.startsWith("  validation: ") || l.startsWith("  visibility: "))
            .map(l -> l.substring(l.indexOf(": ") + 2)).collect(Collectors.toList());
        assertEquals(Arrays.asList("GRANTED", "GRANTED", "GRANTED", "GRANTED", "GRANTED", "DENIED", "DENIED",
            "DENIED", "GRANTED", "GRANTED", "DENIED",
            "DENIED", "GRANTED", "DENIED", "GRANTED", "GRANTED",
            "DENIED", "DENIED", "DENIED", "DENIED", "DENIED", "GRANTED",
            "VALID", "FAILED: _countrypack.invoice.UnableToStoreOpenDueToSequence"), results, out);
    }
}
