/*
 * Static accessors for invoicing settings, each reading one value through the shared configuration
 * helper under Store, SystemConfig, InvoiceConfig. Invoice and credit note sequences each have a
 * name, a reset day and a reset month, stored under Sequence and then Invoice or CreditNote. The
 * remaining settings are a print-within-day limit and a set of boolean switches. This class holds
 * no values of its own, so each call goes back to the helper.
 */
package oracle.retail.xstore.countrypack.common.invoice;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.IConfigurationMgr;

public class InvoiceConfigurationMgr
    implements IConfigurationMgr {

    /**
     * Path segments shared by the lookups below; renaming one moves every setting that uses it.
     */
    private static final String INVOICE_CONFIG_TAG = "InvoiceConfig";
    private static final String SEQUENCE_TAG = "Sequence";
    private static final String INVOICE_TAG = "Invoice";
    private static final String CREDIT_NOTE_TAG = "CreditNote";

    /**
     * Reads Store/SystemConfig/InvoiceConfig/Sequence/CreditNote/SequenceName. The string and
     * integer lookups in this class pass no default of their own.
     */
    public static String getCreditNoteSequenceName() {
        return ConfigurationMgr.getHelper().getString(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, SEQUENCE_TAG, CREDIT_NOTE_TAG,
                        "SequenceName" });
    }

    /**
     * Reset day and reset month are read as separate integers, and this class checks neither one
     * against a range.
     */
    public static int getCreditNoteSequenceResetDay() {
        return ConfigurationMgr.getHelper().getInt(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, SEQUENCE_TAG, CREDIT_NOTE_TAG,
                        "ResetDay" });
    }

    public static int getCreditNoteSequenceResetMonth() {
        return ConfigurationMgr.getHelper().getInt(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, SEQUENCE_TAG, CREDIT_NOTE_TAG,
                        "ResetMonth" });
    }

    public static String getInvoiceSequenceName() {
        return ConfigurationMgr.getHelper().getString(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, SEQUENCE_TAG, INVOICE_TAG,
                        "SequenceName" });
    }

    public static int getInvoiceSequenceResetDay() {
        return ConfigurationMgr.getHelper().getInt(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, SEQUENCE_TAG, INVOICE_TAG,
                        "ResetDay" });
    }

    public static int getInvoiceSequenceResetMonth() {
        return ConfigurationMgr.getHelper().getInt(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, SEQUENCE_TAG, INVOICE_TAG,
                        "ResetMonth" });
    }

    /**
     * Integer read directly under InvoiceConfig, outside the Sequence group, with no default
     * supplied.
     */
    public static int getPrintInvoiceWithinDayMax() {
        return ConfigurationMgr.getHelper().getInt(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, "PrintInvoiceWithinDayMax" });
    }

    /**
     * Boolean lookups pass their default as the second argument. The default is false here, and
     * also for mixing refund items and for enabling invoicing.
     */
    public static boolean isAllowToCreateCreditNoteOnNonInvoicedItems() {
        return ConfigurationMgr.getHelper().getBoolean(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, "AllowCreditNoteOnNonInvoicedItems" },
                false);
    }

    public static boolean isAllowToMixRefundItems() {
        return ConfigurationMgr.getHelper().getBoolean(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, "AllowMixRefundItems" }, false);
    }

    /**
     * Defaults to true, as do the four print switches below.
     */
    public static boolean isCreditNoteIssueForced() {
        return ConfigurationMgr.getHelper().getBoolean(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, "ForceCreditNoteIssue" },
                true);
    }

    /**
     * With no configured value, invoicing counts as disabled.
     */
    public static boolean isInvoicingEnabled() {
        return ConfigurationMgr.getHelper().getBoolean(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, "EnableInvoicing" }, false);
    }

    public static boolean isPrintInvoiceOnPostVoidEnabled() {
        return ConfigurationMgr.getHelper().getBoolean(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG,
                        "PrintInvoiceOnPostVoid" }, true);
    }

    public static boolean isPrintReprintWatermarkEnabled() {
        return ConfigurationMgr.getHelper().getBoolean(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG,
                        "PrintReprintWatermark" }, true);
    }

    public static boolean isPrintTenderSectionOnInvoiceEnabled() {
        return ConfigurationMgr.getHelper().getBoolean(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG,
                        "PrintTenderSectionOnInvoice" }, true);
    }

    /**
     * Like the other print switches, this one is on unless it is configured off.
     */
    public static boolean isPrintTicketWithInvoiceEnabled() {
        return ConfigurationMgr.getHelper().getBoolean(
                new String[] { "Store", "SystemConfig", INVOICE_CONFIG_TAG, "PrintTicketWithInvoice" }, true);
    }
}
