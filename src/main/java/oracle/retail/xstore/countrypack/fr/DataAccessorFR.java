package oracle.retail.xstore.countrypack.fr;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;

/**
 * Data accessor for France.
 *
 */
public class DataAccessorFR extends DefaultCountryDataAccessor
{
    @Inject
    private FormattableFactory _formattableFactory;

    /**
     * Retrieve the description of the document type from a given transaction.
     * 
     * @param argTrans
     *            Any transaction.
     * @return The document type description from the given transaction.
     */
    @Override
    public String getDocumentTypeDescription(IPosTransaction argTrans)
    {
        // Reads the internal document type property, not FR_DOCUMENT_TYPE.
        return getDocumentTypeDescFromProperty(argTrans, CountryHelperFR.INTERNAL_DOCUMENT_TYPE_PROP_NAME);
    }

    /**
     * Retrieve the fiscal number of a transaction
     * 
     * @param argFiscalNumber
     *            From the fiscal file
     * @param argTrans
     *            transaction to process
     * @param argSeparator
     *            separator between fiscal number and transaction identification information
     * @return extended fiscal number.
     */
    @Override
    public String getExtendedFiscalNumber(String argFiscalNumber, IPosTransaction argTrans, String argSeparator)
    {
        return getExtendedFiscalNumberDefault(argFiscalNumber, argTrans, argSeparator);
    }

    /**
     * Returns the fiscal number from a POS Transaction property.
     *
     * @param argTrans transaction to process.
     * @return Fiscal number for the transaction (null safe)
     */
    @Override
    public String getFiscalNumber(IPosTransaction argTrans)
    {
        // Gives null both for a null transaction and for one without FR_DOCUMENT_NUMBER.
        return (argTrans != null) ? argTrans.getStringProperty(CountryHelperFR.DOCUMENT_NUMBER_PROP_NAME) : null;
    }

    @Override
    public IFormattable[] getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLineItem,
            ReturnManager argReturnManager)
    {
        // Once an original transaction is found, its number is wrapped as a literal even when that
        // number is null. The default lookup runs only when no original is found.
        IPosTransaction originalTrans = getOriginalTransaction(argLineItem, argReturnManager);
        if (originalTrans != null)
        {
            String fiscalNumber = getFiscalNumber(originalTrans);
            return new IFormattable[] { _formattableFactory.getLiteral(fiscalNumber) };
        }

        return super.getOriginalDocumentFiscalNumber(argLineItem, argReturnManager);
    }

    /**
     * Return the signature of a transaction.
     * @param argTrans Transaction to be signed.
     * 
     * @return String The non chained signature.
     */
    @Override
    public String getSignature(IPosTransaction argTrans)
    {
        // Reads the short signature property. Unlike getFiscalNumber, this dereferences the
        // transaction without a null check.
        return argTrans.getStringProperty("FR_DOCUMENT_SIGNATURE_SHORT");
    }

}
