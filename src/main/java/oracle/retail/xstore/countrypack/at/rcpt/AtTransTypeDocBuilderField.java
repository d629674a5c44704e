/*
 * Turns a transaction's type code into a banner translation key and formats it for the receipt
 * locale. Six types, among them activation, deactivation and end of month or year, have their own
 * key. Any other type leaves the key empty, and that empty string still goes through the
 * formatter.
 */
package oracle.retail.xstore.countrypack.at.rcpt;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.common.TransactionType;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Locale;

public class AtTransTypeDocBuilderField extends AbstractDocBuilderField {

    public AtTransTypeDocBuilderField(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    /**
     * argSource is cast without a check, so anything that is not an IPosTransaction raises
     * ClassCastException.
     */
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        IPosTransaction transaction = (IPosTransaction)argSource;
        String banner = "";

        TransactionType<? extends IPosTransaction> type = TransactionType.forName(transaction.getTransactionTypeCode());
        if (type.equals(TransactionType.WORKSTATION_ACTIVATION)) {
            banner = "_countrypack.at.receiptBanner.registerActivation";
        } else if (type.equals(TransactionType.WORKSTATION_DEACTIVATION)) {
            banner = "_countrypack.at.receiptBanner.registerDeactivation";
        } else if (type.equals(TransactionType.AUTHORITY_AUDIT)) {
            banner = "_countrypack.at.receiptBanner.authorityAudit";
        } else if (type.equals(TransactionType.RE_CONNECT)) {
            banner = "_countrypack.at.receiptBanner.reConnect";
        } else if (type.equals(TransactionType.END_OF_MONTH)) {
            banner = "_countrypack.at.receiptBanner.endOfMonth";
        } else if (type.equals(TransactionType.END_OF_YEAR)) {
            banner = "_countrypack.at.receiptBanner.endOfYear";
        }

        // The formatter receives the key, or the empty string, together with the caller's locale.
        return getFormatter().format(banner, argLocale);
    }
}
