/*
 * Calls CountryPackFiscalDevice methods directly, without a job run, to pin down four rules. They
 * cover how the exempt suffix fits a line's length, which get-data requests a void check sends and
 * how the answer decides it, when the end of day takes the next fiscal number, and the fallbacks
 * for return references.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import dtv.hardware.fiscal.elements.FiscalGetDataCommand;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.hardware.types.HardwareType;
import dtv.util.DateUtils;
import dtv.xst.dao.trn.IPosTransaction;
import standin.HostObjects;

/** The rules of the country pack's fiscal device that the receipts rest on. */
class CountryPackFiscalDeviceRulesTest {

    /**
     * JUnit builds a new test instance for each test method, so field changes such as
     * zReportIssueFiscalDocument_ do not carry into another test.
     */
    private final CountryPackFiscalDevice _device = new CountryPackFiscalDevice(HardwareType.forUse("FISCAL", "FISCAL"));

    @Test
    void exemptSuffixKeepsTheDescriptionWithinItsLength() {
        // The suffix is set on the field before the call; a 7-character description plus a blank
        // and the suffix fits within 20 as it is.
        _device.itemExemptSuffix_ = "ES";
        assertEquals("Camicia ES", _device.getExemptLineItemDescription(null, "Camicia", 20, null));
        // 18 characters and a suffix of 2 reach the length: 17 characters, a blank and the suffix.
        assertEquals("Camicia lino bian ES", _device.getExemptLineItemDescription(null, "Camicia lino bianc", 20, null));
    }

    @Test
    void voidCheckAsksForTheSaleAndItsReturnReceipt() {
        IPosTransaction sale = HostObjects.create(IPosTransaction.class);
        sale.setFiscalNumber("0012");
        sale.setFiscalSessionNumber("0034");
        sale.setDeviceId("99IEB000001");
        sale.setEndDateTimestamp(DateUtils.parseIso("2024-04-20"));
        sale.setStringProperty("FP_RETURN_FISCAL_RECEIPT_ID", "0013");
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        _device.buildIsVoidableTransaction(sale, request);
        // Each element's data joins fiscal number, session number, device id and the end date as
        // yyyyMMdd with |; the second element uses the return receipt id 0013 in place of the
        // sale's number.
        assertEquals(Arrays.asList("0012|0034|99IEB000001|20240420", "0013|0034|99IEB000001|20240420"),
                request.getElements().stream().map(e -> ((FiscalGetDataCommand) e).getData()[0]).collect(Collectors.toList()));
        // The printer's answer comes in the third opt arg; only 0 lets the void go on.
        assertEquals("2", _device.evaluateGetDataResult(-36004, new int[] {0, 0, 2}, new String[1]));
        // The answer map is keyed by the command code as text; an answer of 2, or no answer at
        // all, refuses the void.
        assertTrue(_device.getIsVoidableTransaction(sale, Collections.singletonMap("-36004", "0")));
        assertFalse(_device.getIsVoidableTransaction(sale, Collections.singletonMap("-36004", "2")));
        assertFalse(_device.getIsVoidableTransaction(sale, Collections.emptyMap()));
    }

    @Test
    void endOfDayTakesTheNextReceiptNumberOnlyWithItsDocument() {
        IPosTransaction endOfDay = HostObjects.create(IPosTransaction.class);
        endOfDay.setTransactionTypeCode("WORKSTATION_END_DAY");
        // The printer's answer under key 20 is 000123; the end of day stores the next number,
        // 000124, at the same six digits.
        Map<String, String> answer = Collections.singletonMap("20", "000123");
        _device.saveAdditionalFiscalInformation(endOfDay, answer);
        assertEquals("000124", endOfDay.getFiscalNumber());
        // When the Z report issues no fiscal document, the same answer sets the number back to
        // null instead of leaving 000124.
        _device.zReportIssueFiscalDocument_ = false;
        _device.saveAdditionalFiscalInformation(endOfDay, answer);
        assertNull(endOfDay.getFiscalNumber());
    }

    @Test
    void unknownReturnReferencesFallBackToZero() {
        // An unknown reference resolves to the given default of 0, and an amount of 12.00 comes
        // back as the text 12, without decimals.
        assertEquals(0, _device.parseIntForUnknownReference(_device.getUnknownReturnFiscalNumber(), 0));
        assertEquals("12", _device.getReturnFiscalNumber(null, new java.math.BigDecimal("12.00")));
    }
}
