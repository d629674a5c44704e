/*
 * Supplies Spain-specific fiscal document data for transactions and return lines, mostly by
 * reading transaction and line-item properties. The fiscal number comes from the Spanish document
 * number property, or else from the manual receipt number. For returned lines, the original
 * document's type and number come from the original transaction through the injected country
 * helper. If that transaction cannot be found, they come from properties stored on the line item.
 */
package oracle.retail.xstore.countrypack.es;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

public class  DataAccessorES extends DefaultCountryDataAccessor
{
    @Inject
    private FormattableFactory _formattableFactory;
    @Inject
    private CountryHelperES _countryHelper;

    @Override
    public String getDocumentTypeDescription(IPosTransaction argTrans)
    {
        // Getting the description based on the internal document type property.
        return super.getDocumentTypeDescFromProperty(argTrans, "ES_INTERNAL_DOCUMENT_TYPE");
    }

    @Override
    public String getExtendedFiscalNumber(String argFiscalNumber, IPosTransaction argTrans, String argSeparator)
    {
        return super.getExtendedFiscalNumberDefault(argFiscalNumber, argTrans, argSeparator);
    }

    @Override
    public String getFiscalNumber(IPosTransaction argTrans)
    {
        // Null when neither this property nor the manual receipt number below is set.
        String res = argTrans.getStringProperty("ES_DOCUMENT_NUMBER");
        if (res == null)
        {
            res = argTrans.getStringProperty("MANUAL_RECEIPT_NUMBER");
        }
        return res;
    }

    @Override
    public IFormattable[] getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLineItem,
            ReturnManager argReturnManager)
    {
        FiscalDocumentType origDocType = null;
        String origDocNum = null;
        if (argLineItem.getReturn())
        {
            // Only return lines look up an original document; every other line goes straight to
            // the superclass result.
            IPosTransaction originalTrans = getOriginalTransaction(argLineItem, argReturnManager);
            if (originalTrans != null)
            {
                origDocType = _countryHelper.getInvoiceTypeProperty(originalTrans);
                origDocNum = _countryHelper.getInvoiceNumberProperty(originalTrans);
            }
            else
            {
                // Used when no original transaction is available, so the type and number saved on
                // the line itself are read instead.
                origDocType = FiscalDocumentType.forName(argLineItem
                        .getStringProperty("ES_ORIG_RECEIPT_TYPE"));
                origDocNum = argLineItem.getStringProperty("ES_ORIG_RECEIPT_NUMBER");
            }

            // A missing type falls through to the superclass even if a number was found; a found
            // type with a null number is still formatted.
            if (origDocType != null)
            {
                return new IFormattable[] { origDocType.getFormattableDescription(),
                        _formattableFactory.getLiteral(origDocNum) };
            }
        }
        return super.getOriginalDocumentFiscalNumber(argLineItem, argReturnManager);
    }
}
