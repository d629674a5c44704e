package oracle.retail.xstore.countrypack.se;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.register.returns.ReturnManager;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;

/**
 * Sweden data accessor: the signature device id and fiscal numbers taken straight from the
 * transaction.
 */
public class DataAccessorSE extends DefaultCountryDataAccessor
{
    @Inject
    private FormattableFactory _formattableFactory;

   /**
     * Gets sig dev id from the transaction; gives precedence to the copy property.
     *
     * @param argTrans    A <code>IPosTransaction</code> type.
     *
     * @return    String.
     */
    public String getDeviceSerialNumber(IPosTransaction argTrans)
    {
        // The copy property wins over the original device id. Empty values count as absent, and
        // null is returned when neither is set.
        if (!StringUtils.isEmpty(argTrans.getStringProperty(CountryHelperSE.FISCAL_SIGDEVICE_ID_COPY_PROPERTY)))
        {
            return argTrans.getStringProperty(CountryHelperSE.FISCAL_SIGDEVICE_ID_COPY_PROPERTY);
        }

        if (!StringUtils.isEmpty(argTrans.getStringProperty(CountryHelperSE.FISCAL_SIGDEVICE_ID_PROPERTY)))
        {
            return argTrans.getStringProperty(CountryHelperSE.FISCAL_SIGDEVICE_ID_PROPERTY);
        }

        return null;
    }

    /**
     * Returns the extended fiscal number. Returns the same as the others
     * implementations.
     */
    @Override
    public String getExtendedFiscalNumber(String argFiscalNumber, IPosTransaction argTrans, String argSeparator)
    {
        // Same result as the shared default implementation.
        return getExtendedFiscalNumberDefault(argFiscalNumber, argTrans, argSeparator);
    }

    /**
     * Gets the fiscal number from the trasaction.
     */
    @Override
    public String getFiscalNumber(IPosTransaction argTrans)
    {
        // Reads the fiscal number stored on the transaction, with no country-specific formatting.
        return argTrans.getFiscalNumber();
    }

    /**
     * Returns the fiscal number as formattable associated with the original document identified by the
     * <code>ISaleReturnLineItem</code>.
     *
     * @param  argLineItem  Related line item associated with the returned item.
     * @return The fiscal number associated with the returned item.
     */
    @Override
    public IFormattable[] getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLineItem, ReturnManager argReturnManager)
    {
        IPosTransaction originalTrans = getOriginalTransaction(argLineItem, argReturnManager);
        // When the original transaction is found, its fiscal number, even if null, is wrapped as a
        // literal. Otherwise the superclass lookup decides.
        if (originalTrans != null)
        {
            String fiscalNumber = getFiscalNumber(originalTrans);
            return new IFormattable[] {_formattableFactory.getLiteral(fiscalNumber)};
        }

        return super.getOriginalDocumentFiscalNumber(argLineItem, argReturnManager);
    }
}
