package oracle.retail.xstore.countrypack.hardware.fiscal.pl;

import dtv.hardware.fiscal.elements.FiscalGetDataCommand;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.hardware.types.HardwareType;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

import jpos.JposException;

import oracle.retail.xstore.countrypack.hardware.fiscal.CountryPackFiscalDevice;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fiscal device implementation that uses the JavaPOS framework to control Fiscal printers.
 * 
 */
public class UposPlFiscalDevice extends CountryPackFiscalDevice {

    private static final Logger LOG_UPOS = LogManager.getLogger(UposPlFiscalDevice.class);

    protected boolean usePaperStatusCheck_ = false;

    /**
     * Constructor
     * 
     * @param argHardwareType The associated hardware type
     */
    public UposPlFiscalDevice(HardwareType<?> argHardwareType) {
        super(argHardwareType);
    }

    /**
     * Retrieves the daily sales totals from the Fiscal printer.
     * 
     * @return the daily total sales
     */
    @Override
    public BigDecimal getDailyTotal(Map<String, String> argResponseMap) {
        // 2 = daily total data item
        String dailyTotalSales = argResponseMap.get(FiscalGetDataCommand.getKey(2, null));
        // parse the total and return as a BigDecimal
        BigDecimal retval = parseDailyTotal(dailyTotalSales);
        // A null from the parser falls back to the superclass result. This happens when the value
        // is missing or empty, has no comma, or is not a valid number after the comma is replaced.
        return retval != null ? retval : super.getDailyTotal(argResponseMap);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void afterStartup() {
        // The setting defaults to true, so the status refresh in updateStatusCheck runs unless it
        // is configured off.
        usePaperStatusCheck_ = (Boolean) getConfig().get("dtvUsePaperStatusCheck", Boolean.TRUE, false);

        LOG_UPOS.debug(() -> "dtvUsePaperStatusCheck = " + usePaperStatusCheck_);
        super.afterStartup();
    }

    /**
     * Method determines if paper is out in receipt station.
     * 
     * @return true if paper is out, false otherwise
     */
    @Override
    public boolean isRecEmpty() {
        try {
            // The receipt status is refreshed before the superclass flag is read. If the refresh
            // fails, the error is logged and the last known flag is still returned.
            updateStatusCheck();
        } catch (JposException ex) {
            logException(ex);
        }
        return super.isRecEmpty();

    }

    /**
     * Method determines if paper is nearly out in receipt station.
     * 
     * @return true if paper is near end, false otherwise
     */
    public boolean isRecNearEnd() {
        try {
            updateStatusCheck();
            // Any JposException is logged and reported as false, so an error reads the same as
            // paper not near its end.
            return getJposControl().getRecNearEnd();
        } catch (JposException ex) {
            logException(ex);
        }
        return false;
    }

    /**
     * Parse a daily total string. Total needs to be parsed because the printer uses a comma as decimal separator in
     * the response string.
     * 
     * @param argTotalString the total string
     * @return a BigDecimal of the total string
     */
    protected BigDecimal parseDailyTotal(String argTotalString) {
        BigDecimal retval = null;

        // check for null or empty
        if (!StringUtils.isEmpty(argTotalString)) {
            // look for commas
            if (argTotalString.contains(",")) {
                try {
                    // replace comma with decimal place
                    String total = argTotalString.replace(",", ".");
                    // parse and convert to BigDecimal
                    retval = new BigDecimal(total);
                } catch (NumberFormatException ex) {
                    LOG_UPOS.catching(ex);
                }
            }
        }

        return retval;
    }

    /**
     * Prints monthly report
     * 
     * @param argFiscalPrinterRequest
     * @throws JposException
     */
    protected void printMonthlyReport(FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        Date dt = new Date(); // Today

        // start date
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(dt);
        // The day is set to 1 before a month is subtracted so the day cannot be clamped. A run on
        // the 31st then lands on the first of the previous month, and a January run moves to
        // December of the previous year.
        cal.set(Calendar.DATE, 1); // First of the Month
        // Set minus 1 month
        cal.add(Calendar.MONTH, -1);
        Date startDate = DateUtils.clearTime(cal.getTime());

        // The start date is sent as two-digit month followed by four-digit year. The day and time
        // are not included.
        DateFormat df = new SimpleDateFormat("MMyyyy");

        String dateStart = df.format(startDate);
        String dateEnd = "";

        // 100 = monthly report type
        int reportId = 100;
        LOG_UPOS.debug(() ->"getJposControl().printReport(" + reportId + ", " + dateStart + ", )");
        getJposControl().printReport(100, dateStart, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void printRecMessage(String argMessage, boolean argFiscalSection,
            FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        // Messages for the fiscal section are dropped. Only non-fiscal messages reach the
        // superclass.
        if (!argFiscalSection) {
            super.printRecMessage(argMessage, argFiscalSection, argFiscalPrinterRequest);
        }
    }

    /**
     * Set the fiscal printer logo flag so that the appropriate logo is printed.
     * 
     * @param argValue true if the JPOS logo should be printed at the top of the fiscal receipt.
     */
    @Override
    protected void setFpHeaderOnNonFiscalFlag(boolean argValue) {
        // Always superclass handling so that the non-fiscal header index will be set
        super.setFpHeaderOnNonFiscalFlag(argValue);
        // The direct command is sent only when the flag is true. A false value is handled by the
        // superclass call alone. A failure is logged, not thrown.
        if (argValue) {
            try {
                // Printer fiscal and non-fiscal headers and trailers
                directIO(26, new int[] { argValue ? logoImageIndex_ : noLogoIdx_ }, null, null);
            } catch (JposException ex) {
                logException(ex);
            }
        }
    }

    /**
     * determines if the line should be processed.
     * 
     * @return true is we should process the line, false otherwise.
     */
    @Override
    protected boolean shouldProcessSaleReturnLine(ISaleReturnLineItem argLineItem) {
        boolean retval = super.shouldProcessSaleReturnLine(argLineItem);
        if (retval) {
            // compareTo ignores scale, so lines whose extended amount is 0 or 0.00 are skipped.
            retval = BigDecimal.ZERO.compareTo(argLineItem.getExtendedAmount()) != 0;
        }
        return retval;
    }

    /**
     * Updates printer status check
     * 
     * @throws JposException
     */
    protected void updateStatusCheck() throws JposException {
        // When the status check is off, the paper status reads use whatever state the control
        // already holds.
        if (usePaperStatusCheck_) {
            // Updates paper status flags
            directIO(12, new int[] {}, null, null);
        }
    }
}
