package oracle.retail.xstore.countrypack.hardware.fiscal.pl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.util.Collections;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import dtv.hardware.types.HardwareType;
import standin.Start;

/** Job C4 on the Polish device: the sale's fiscal receipt, without the line whose amount is discounted to nothing. */
class PlFiscalReceiptJobTest {

    @Test
    void saleIsPrintedWithoutItsLineOfNoAmount() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c4-pl-sale-receipt.json")));
        assertTrue(out.contains("  Koszula 1 x 120.00 120.00 VAT1\n  Ksiazka 2 x 33.00 66.00 VAT2\n  TOTAL 186.00 PAID 100.00 1CASH\n"), out);
        assertFalse(out.contains("  Pasek"), out);
        assertTrue(out.contains("fiscalNumber=0001, fiscalSessionNumber=0001, deviceId=BFK12345678}"), out);
    }

    @Test
    void dailyTotalIsReadWithItsDecimalComma() {
        UposPlFiscalDevice device = new UposPlFiscalDevice(HardwareType.forUse("FISCAL", "FISCAL"));
        assertEquals(new BigDecimal("1234.56"), device.getDailyTotal(Collections.singletonMap("2", "1234,56")));
        // Without a comma the printer's answer is a whole number of hundredths.
        assertEquals(new BigDecimal("12.34"), device.getDailyTotal(Collections.singletonMap("2", "1234")));
    }
}
