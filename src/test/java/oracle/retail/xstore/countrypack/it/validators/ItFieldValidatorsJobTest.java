package oracle.retail.xstore.countrypack.it.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C9's Italian field checks: with the Italian e-invoice on, the certified e-mail address (plain and address
 * verified) is refused when malformed; the receipt lottery code is refused when too short, and on the original receipt
 * of a return it is refused for a register's receipt under RT 2.0, and for a receipt of a day outside the lottery.
 */
class ItFieldValidatorsJobTest {

    @Test
    void certifiedEmailAndLotteryCodeChecked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c9-it-field-validators.json")));
        List<String> results = out.lines().filter(l -> l.startsWith("  field validation: ")).map(l -> l.substring(20))
            .collect(Collectors.toList());
        assertEquals(List.of("VALID", "FAILED: _invalidEmailAddress", "VALID", "FAILED: _invalidEmailAddress", "VALID",
            "FAILED: _countrypack.common.customerLotteryCode.invalid", "FAILED: _countrypack.common.lottery.emptyLotteryCode",
            "FAILED: _countrypack.common.lottery.inactiveLotteryCode", "VALID"), results, out);
    }
}
