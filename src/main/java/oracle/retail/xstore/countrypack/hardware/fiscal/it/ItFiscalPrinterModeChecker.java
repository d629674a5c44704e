package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import dtv.i18n.FormattableFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.hardware.fiscal.FiscalPrinterModeChecker;
import dtv.util.CalendarField;
import dtv.util.DateUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Country pack override of the fiscal printer mode check.
 */
public class ItFiscalPrinterModeChecker
        extends FiscalPrinterModeChecker {
    @SuppressWarnings("null")
    private static final Logger LOG = LogManager.getLogger(ItFiscalPrinterModeChecker.class);

    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    @Inject
    private FormattableFactory _formattables;

    /**
     * @see dtv.pos.hardware.fiscal.FiscalPrinterModeChecker#getFiscalModePrompt(int, java.util.Date, java.util.List)
     */
    @SuppressWarnings("null")
    @Override
    public String getFiscalModePrompt(int argFiscalMode, Date argDate, List<IFormattable> argPromptArgs) {

        String promptKey = null;
        // RT 2.0 activation is evaluated for argDate, not for the current date.
        boolean isRTEnabled = _fiscalPrinterConfig.isRT20Enabled(argDate);
        LOG.debug("Checking fiscal mode {} on date: {} and RT Enabled flag: {} ", argFiscalMode, argDate, isRTEnabled);

        // Fiscal mode 2 is RT 2.0
        if (argFiscalMode != 2 && isRTEnabled) {
            // Validate fiscal mode is RT2.0 when RT 2.0 is activated
            promptKey = "COUNTRYPACK.IT.FP_NOT_RT_20";
        } else if (argFiscalMode == 2 && !isRTEnabled) {
            // Printer is RT 2.0 but RT 2.0 is not activated yet
            LOG.warn("Fiscal Printer is RT 2.0 but the RT 2.0 has not been activated in Xstore config.");
        } else {
            // Warns only when the printer is not in mode 2, the warning period is positive, and RT
            // 2.0 is enabled that many days after argDate. For example, 5 checks argDate plus 5.
            // The start date is added to argPromptArgs, which is mutated.
            if (argFiscalMode != 2
                    && _fiscalPrinterConfig.getRt20WarnActivationDaysBefore() > 0
                    && _fiscalPrinterConfig.isRT20Enabled(DateUtils.dateAdd(CalendarField.DAY,
                            _fiscalPrinterConfig.getRt20WarnActivationDaysBefore(), argDate))) {
                // Validate fiscal printer mode warning when RT 2.0 is going to be activated in X number of days
                argPromptArgs.add(_formattables.getSimpleFormattable(_fiscalPrinterConfig.getRT20DateStart(), FormatterType.DATE_MEDIUM));
                promptKey = "COUNTRYPACK.IT.FP_NOT_RT_20_WARN";
            } else {
                promptKey = super.getFiscalModePrompt(argFiscalMode, argDate, argPromptArgs);
            }
        }
        // Stays null for an RT 2.0 printer before activation: only a warning is logged, with no
        // prompt.
        return promptKey;
    }
}
