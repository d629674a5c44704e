/*
 * Holds six boolean switches that select which tampering checks run, along with two month settings
 * and an event log writer that are fixed at construction and only read afterwards. The
 * three-argument constructor starts with every switch off. The four-argument one turns on sales,
 * reprints, jet logs and invoice reprints, takes the invoice switch from its argument and leaves
 * closures off. checkAll and the single setters change the switches later, and whichever call runs
 * last wins for a given switch.
 */
package oracle.retail.xstore.countrypack.fr.signature;

import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

/**
 * Determines which type of tampering check is to be done.
 */
public class FrTamperingCheckList {
    private boolean                   checkSales_;
    private boolean                   checkInvoices_;
    private boolean                   checkReprints_;
    private boolean                   checkJetLogs_;
    private boolean                   checkInvoiceReprints_;
    private boolean                   checkClosures_;

    /**
     * Both month values are stored exactly as passed in and returned unchanged by their getters;
     * nothing here checks their range.
     */
    private int                       invoiceSequenceResetMonth_;
    private int                       firstFiscalMonth_;
    private FrEventLogWriter          logWriter_;

    /**
     * Every check starts disabled, so a caller must enable checks one by one or call checkAll.
     */
    public FrTamperingCheckList(int argInvoiceSequenceResetMonth, int argFirstFiscalMonth, FrEventLogWriter argLogWriter) {
        invoiceSequenceResetMonth_ = argInvoiceSequenceResetMonth;
        firstFiscalMonth_ = argFirstFiscalMonth;
        logWriter_ = argLogWriter;
        setAllValues(false);
    }

    /**
     * Closures stay off here even though the other four checks are on, so closure checking needs
     * setCheckClosures(true) or checkAll.
     */
    public FrTamperingCheckList(int argInvoiceSequenceResetMonth, int argFirstFiscalMonth, FrEventLogWriter argLogWriter, boolean argCheckInvoices) {
        invoiceSequenceResetMonth_ = argInvoiceSequenceResetMonth;
        firstFiscalMonth_ = argFirstFiscalMonth;
        logWriter_ = argLogWriter;

        checkSales_ = true;
        checkInvoices_ = argCheckInvoices;
        checkReprints_ = true;
        checkJetLogs_ = true;
        checkInvoiceReprints_ = true;
        checkClosures_ = false;
    }

    /**
     * Overwrites anything set before, including the invoice choice made in the four-argument
     * constructor; setters called afterwards can still turn single checks off again.
     */
    public void checkAll() {
        setAllValues(true);
    }

    public int getFirstFiscalMonth() {
        return firstFiscalMonth_;
    }

    public int getInvoiceSequenceResetMonth() {
        return invoiceSequenceResetMonth_;
    }

    public FrEventLogWriter getLogWriter() {
        return logWriter_;
    }

    public boolean isCheckClosures() {
        return checkClosures_;
    }

    public boolean isCheckInvoiceReprints() {
        return checkInvoiceReprints_;
    }

    public boolean isCheckInvoices() {
        return checkInvoices_;
    }

    public boolean isCheckJetLogs() {
        return checkJetLogs_;
    }

    public boolean isCheckReprints() {
        return checkReprints_;
    }

    public boolean isCheckSales() {
        return checkSales_;
    }

    public void setCheckClosures(boolean argCheckClosures) {
        checkClosures_ = argCheckClosures;
    }

    public void setCheckInvoiceReprints(boolean argCheckInvoiceReprints) {
        checkInvoiceReprints_ = argCheckInvoiceReprints;
    }

    public void setCheckInvoices(boolean argCheckInvoices) {
        checkInvoices_ = argCheckInvoices;
    }

    public void setCheckJetLogs(boolean argCheckJetLogs) {
        checkJetLogs_ = argCheckJetLogs;
    }

    public void setCheckReprints(boolean argCheckReprints) {
        checkReprints_ = argCheckReprints;
    }

    public void setCheckSales(boolean argCheckSales) {
        checkSales_ = argCheckSales;
    }

    /**
     * Covers all six switches, which is what makes the first constructor and checkAll complete, so
     * any new switch must be added here as well.
     */
    protected void setAllValues(boolean argSetting) {
        checkSales_ = argSetting;
        checkInvoices_ = argSetting;
        checkReprints_ = argSetting;
        checkJetLogs_ = argSetting;
        checkInvoiceReprints_ = argSetting;
        checkClosures_ = argSetting;
    }
}
