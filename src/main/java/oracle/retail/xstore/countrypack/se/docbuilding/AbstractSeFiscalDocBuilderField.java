package oracle.retail.xstore.countrypack.se.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;

import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.se.CountryHelperSE;

/**
 * Base doc builder field for Sweden custom stamps on receipts.
 * 
 * Field needs to account for voided transactionn and might be part of header/detail.
 * 
 */
public abstract class AbstractSeFiscalDocBuilderField extends AbstractDocBuilderField
{
    /**
     * Country helper utility.
     */
    @Inject
    protected CountryHelperSE _countryHelper;

    public AbstractSeFiscalDocBuilderField(String argContents, String argStyle, 
                                           Integer argLocation, DocBuilderAlignmentType argAlignment,
                                           int argPriority, IOutputFormatter argFormatter)
    {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale)
    {
        // Sources that do not resolve to a retail transaction make the field print nothing.
        IRetailTransaction trans = getTransaction(argSource);
        if (trans == null)
        {
            return null;
        }
        Object result = getResult(trans);
        // A null result skips the formatter entirely and the field yields null.
        if (result == null)
        {
            return null;
        }
        return getFormatter().format(result, argLocale);
    }

    /**
     * Gets the actual output target for this field.
     * @param argTrans the transaction
     * @return the output value
     */
    protected abstract Object getResult(IRetailTransaction argTrans);

    /**
     * Retrieves / casts the transaction for the appropriate source.
     * @param argSource the source object
     * @return the retail transaction
     */
    protected IRetailTransaction getTransaction(Object argSource)
    {
        Object toCheck;
        if (argSource instanceof IPostVoidTransaction)
        {
            // A post void takes its fiscal stamps from the voided transaction, so the void receipt
            // shows the values stored on the original sale.
            toCheck = ((IPostVoidTransaction)argSource).getVoidedTransaction();
        }
        else
        {
            toCheck = argSource;
        }
        if (toCheck instanceof IRetailTransaction)
        {
            return (IRetailTransaction)toCheck;
        }
        else
        {
            // Any other source gives null, as does a post void whose voided transaction is not a
            // retail transaction.
            return null;
        }
    }
}
