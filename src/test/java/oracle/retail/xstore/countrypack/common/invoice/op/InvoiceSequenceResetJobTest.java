package oracle.retail.xstore.countrypack.common.invoice.op;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I6: the first opens of 2027 (store and register last opened 2026-12-30) start the invoice
 * sequences again: the store-level invoice sequence at store open only, the register's credit-note
 * sequence at register open only and not before its reset day; the workers reset the tax-free
 * sequences of their level alone.
 */
class InvoiceSequenceResetJobTest {

    @Test
    void eachSequenceStartsAgainAtTheOpenOfItsLevel() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i6-invoice-sequence-reset.json")));
        List<String> shown = new ArrayList<>();
        Matcher m = Pattern.compile("(?m)^  (field: \\d+|not applicable)$").matcher(out);
        while (m.find()) {
            shown.add(m.group(1).replace("field: ", ""));
        }
        assertEquals(List.of("000042", "000008", "not applicable", "000001", "not applicable", "not applicable", "000008",
            "000001", "000013", "000004", "000013", "000001", "000001"), shown, out);
    }
}
