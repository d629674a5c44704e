/*
 * Tests ItFiscalPrinterModeChecker.getFiscalModePrompt against a config whose RT 2.0 start has a
 * 30-day warning window. The checker is built with new, so its private config and formattables
 * fields are set by reflection before any call. The first argument is the printer mode: going by
 * the test's own comment, 2 is an RT 2.0 printer and 1 is not.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.util.DateUtils;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

/** The Italian printer's mode against the RT 2.0 start of the config: refused after it, warned before it. */
class ItFiscalPrinterModeCheckerTest {

    @Test
    void printerNotInRt20IsWarnedThenRefused() throws Exception {
        FiscalPrinterConfig config = new FiscalPrinterConfig();
        config.setRt20DateStart("2024-06-01");
        config.setRt20WarnActivationDaysBefore("30");
        ItFiscalPrinterModeChecker checker = new ItFiscalPrinterModeChecker();
        inject(checker, "_fiscalPrinterConfig", config);
        inject(checker, "_formattables", FormattableFactory.getInstance());
        List<IFormattable> args = new ArrayList<>();
        // The run date is 22 days before the start, inside the 30-day window, so the warning key
        // comes back and one argument is placed in the list.
        assertEquals("COUNTRYPACK.IT.FP_NOT_RT_20_WARN", checker.getFiscalModePrompt(1, DateUtils.parseIso("2024-05-10"), args));
        assertEquals(1, args.size());
        // The run date is 52 days before the start, outside the window, so no prompt is returned.
        assertNull(checker.getFiscalModePrompt(1, DateUtils.parseIso("2024-04-10"), args));
        // One day after the start, a printer that is not RT 2.0 gets the refusal key instead of
        // the warning.
        assertEquals("COUNTRYPACK.IT.FP_NOT_RT_20", checker.getFiscalModePrompt(1, DateUtils.parseIso("2024-06-02"), args));
        // An RT 2.0 printer before the start is only logged.
        assertNull(checker.getFiscalModePrompt(2, DateUtils.parseIso("2024-05-10"), args));
    }

    /**
     * getDeclaredField looks only at the target's own class, so a field inherited from a
     * superclass would throw NoSuchFieldException.
     */
    private static void inject(Object argTarget, String argField, Object argValue) throws Exception {
        Field field = argTarget.getClass().getDeclaredField(argField);
        field.setAccessible(true);
        field.set(argTarget, argValue);
    }
}
