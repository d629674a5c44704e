/*
 * Compares the fiscal printer clock with the system time. The operation is applicable only when a
 * fiscal device is configured, a nonzero maximum offset is set, the printer is present and the two
 * times differ by more than that offset. A maximum offset of zero turns the check off.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.HardwareMgr;
import dtv.hardware.fiscal.DtvFiscalDevice;
import dtv.hardware.types.HardwareFamilyType;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.PromptOp;
import dtv.util.CalendarField;
import dtv.util.DateUtils;

import java.util.Date;

import javax.inject.Inject;

import jpos.JposException;

import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;

import org.apache.log4j.Logger;

public class CheckFiscalPrinterDateTimeOp extends PromptOp {

    /** Logger */
    private static final Logger logger_ = Logger.getLogger(DtvFiscalDevice.class);

    /**
     * Hardware Manager, injected.
     */
    @Inject
    private HardwareMgr _hardwareMgr;

    public PromptKey getDefaultPromptKey() {
        return PromptKey.valueOf("COUNTRYPACK.FP_DATE_TIME_CHECK");
    }

    @Override
    public boolean isOperationApplicable() {
        boolean ret = false;
        if (_hardwareMgr.getDevices(HardwareFamilyType.FISCAL).length > 0
                && CountryConfigurationMgr.getFiscalPrinterMaxDateTimeOffset() != 0
                && _hardwareMgr.getFiscalPrinter().isPresent()) {
            try {
                Date printerTime = _hardwareMgr.getFiscalPrinter().getDateTime();
                Date now = DateUtils.getNewDate();

                // The absolute difference in seconds makes a printer that runs ahead count the
                // same as one that runs behind. With an offset of 30, a printer at 10:00:00
                // against 10:00:45 gives 45 and triggers, while a difference of exactly 30 does
                // not.
                long timeDifference = Math.abs(DateUtils.dateDiff(CalendarField.SECOND, now, printerTime));
                if (timeDifference > CountryConfigurationMgr.getFiscalPrinterMaxDateTimeOffset()) {
                    ret = true;
                    logger_.warn("FiscalPrinter date: " + printerTime.toString());
                }
            } catch (JposException ex) {
                // A failed printer read is logged and leaves the result false.
                logger_.error("CAUGHT EXCEPTION", ex);
            }
        }

        return ret;
    }

}
