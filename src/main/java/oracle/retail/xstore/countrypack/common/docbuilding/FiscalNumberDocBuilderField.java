/*
 * Prints the fiscal number that the injected country data helper returns for a POS transaction,
 * passed through the field formatter.
 */
package oracle.retail.xstore.countrypack.common.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.register.CountryDataHelper;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Locale;

import javax.inject.Inject;

/**
 * This DocBuilderField returns the fiscal number for the specified IPosTransaction.
 * <p>
 * Expected Source object type: <b>IPosTransaction</b>.
 * 
 */
public class FiscalNumberDocBuilderField extends AbstractDocBuilderField {

    /**
     * It must be injected before getContents runs, since it is called without a null check.
     */
    @Inject
    protected CountryDataHelper countryDataHelper_;

    public FiscalNumberDocBuilderField(String argContents,
            String argStyle,
            Integer argLocation,
            DocBuilderAlignmentType argAlignment,
            int argPriority,
            IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);

    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        // Any other source, null included, returns null, and so does a transaction for which the
        // helper gives no fiscal number; no empty string is substituted.
        if (argSource instanceof IPosTransaction) {
            String docNumber = countryDataHelper_.getFiscalNumber((IPosTransaction)argSource);
            if (docNumber != null) {
                return getFormatter().format(docNumber, argLocale);
            }
        }

        return null;
    }
}
