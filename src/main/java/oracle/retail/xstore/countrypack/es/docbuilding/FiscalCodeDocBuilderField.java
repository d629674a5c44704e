/*
 * Supplies a document field's text as the customer fiscal code of a retail transaction. The code
 * is obtained from the country data helper for the transaction's customer party and passed through
 * the field's formatter.
 */
package oracle.retail.xstore.countrypack.es.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.register.CountryDataHelper;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.Locale;

import javax.inject.Inject;

/**
 * A doc builder field to generate the customer fiscal code.
 */
public class FiscalCodeDocBuilderField extends AbstractDocBuilderField {

    @Inject
    protected CountryDataHelper countryDataHelper_;

    public FiscalCodeDocBuilderField(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority,
            IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {

        // Any other source type, or a transaction for which the helper finds no fiscal code, makes
        // this method return null.
        if (argSource instanceof IRetailTransaction) {
            IRetailTransaction tran = (IRetailTransaction) argSource;
            String fiscalCode = countryDataHelper_.getInvoiceFiscalCode(tran, tran.getCustomerParty());

            if (fiscalCode != null) {
                return getFormatter().format(fiscalCode, argLocale);
            }
        }
        return null;
    }
}
