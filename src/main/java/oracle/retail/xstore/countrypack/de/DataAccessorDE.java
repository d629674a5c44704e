/*
 * Supplies German fiscal values for transactions, mostly by reading TSE properties stored on the
 * transaction: the QR code text, the signature start and finish dates, and the serial number,
 * which goes through an injected formatter for fiscal documents. For a returned line item it finds
 * the original transaction. When that transaction carries a fiscal number, it returns the session
 * number, fiscal number and device id as literals. Otherwise it falls back to the inherited
 * behaviour.
 */
package oracle.retail.xstore.countrypack.de;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.i18n.format.Base64ByteArrayToHexFormatter;
import dtv.pos.register.returns.ReturnManager;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;

/**
 * Class provides Data Accessing methods to retrieve transaction data
 * that pertain specifically to the German country pack
 *
 */
public class DataAccessorDE extends DefaultCountryDataAccessor {

    @Inject
    private Base64ByteArrayToHexFormatter _base64ByteArrayToHexFormatter;

    @Inject
    private FormattableFactory _formattableFactory;

    public String getDeviceSerialNumber(IPosTransaction argTrans) {

        // Formats the raw TSE_SERIAL_NUMBER property in the fiscal-document output context, so the
        // printed value is the formatter's output rather than the stored string.
        return _base64ByteArrayToHexFormatter.format(argTrans.getStringProperty("TSE_SERIAL_NUMBER"),
                                                     OutputContextType.FISCAL_DOCUMENT);

    }

    @Override
    public String getExtendedFiscalNumber(String argFiscalNumber, IPosTransaction argTrans, String argSeparator) {

        return getExtendedFiscalNumberDefault(argFiscalNumber, argTrans, argSeparator);
    }

    @Override
    public String getFiscalNumber(IPosTransaction argTrans) {
        return argTrans.getFiscalNumber();
    }

    @Override
    public IFormattable[] getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLineItem,
                                                          ReturnManager argReturnManager) {
        IPosTransaction originalTrans = getOriginalTransaction(argLineItem, argReturnManager);
        String fiscalNumber = null;
        if (originalTrans != null) {
            fiscalNumber = getFiscalNumber(originalTrans);
            // Only a non-empty fiscal number produces the German triple; a missing original
            // transaction or an empty number reaches the parent call below.
            if (!StringUtils.isEmpty(fiscalNumber)) {
                String deviceId = getDeviceId(originalTrans);
                String fiscalSessionNumber = getFiscalSessionNumber(originalTrans);
                // The order is session number, fiscal number, device id. The two looked-up values
                // go through StringUtils.nonEmpty, while the fiscal number was already checked
                // above.
                return new IFormattable[] {
                    _formattableFactory.getLiteral(StringUtils.nonEmpty(fiscalSessionNumber)),
                    _formattableFactory.getLiteral(fiscalNumber),
                    _formattableFactory.getLiteral(StringUtils.nonEmpty(deviceId))
                    };
            }
        }
        return super.getOriginalDocumentFiscalNumber(argLineItem, argReturnManager);
    }

    @Override
    public String getQRCode(IPosTransaction argTrans) {
        return argTrans.getStringProperty("TSE_QR_CODE");
    }

    @Override
    public Date getSignatureEndDateTime(IPosTransaction argTrans) {
        return argTrans.getDateProperty("TSE_FINISH_TIME");
    }

    @Override
    public Date getSignatureStartDateTime(IPosTransaction argTrans) {
        return argTrans.getDateProperty("TSE_START_TIME");
    }

}
