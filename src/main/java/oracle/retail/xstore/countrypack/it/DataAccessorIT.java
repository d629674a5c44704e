/*
 * Works out fiscal receipt references for transactions. A transaction's fiscal number falls back
 * to its manual receipt number property. For return lines, a three-part reference (session, fiscal
 * number, device id) is built from the original transaction when it has a fiscal number. Failing
 * that, it comes from manually entered original-receipt properties. Other lines go to the
 * superclass. The injected factory and printer config must be present before any method that uses
 * them is called.
 */
package oracle.retail.xstore.countrypack.it;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.register.returns.ReturnManager;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

/**
 * Data Accessor Class.
 */
public class DataAccessorIT extends DefaultCountryDataAccessor
{
    @Inject private FormattableFactory _formattableFactory;
    @Inject private FiscalPrinterConfig _fiscalPrinterConfig;
    
    @Override
    public String getExtendedFiscalNumber(String argFiscalNumber , IPosTransaction argTrans , String argSeparator)
    {
        return getExtendedFiscalNumberDefault(argFiscalNumber, argTrans, argSeparator);
    }
    
    @Override
    public String getFiscalNumber( IPosTransaction argTrans )
    {
        String res = argTrans.getFiscalNumber();
        // Only a null fiscal number triggers the fallback; an empty string is returned as it is.
        if(res == null)
        {
            res =  argTrans.getStringProperty("MANUAL_RECEIPT_NUMBER");
        }
        return res;
    }
    
    @Override
    public IFormattable[] getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLineItem, ReturnManager argReturnManager )
    { 
        // For returns use the original fiscal receipt reference, or the manually entered one
        if(argLineItem.getReturn())
        {
            // The original transaction may be null, for example when it could not be retrieved. In
            // that case the manual reference is used below.
            IPosTransaction originalTrans = getOriginalTransaction(argLineItem, argReturnManager);
            String fiscalNumber = null;
            if(originalTrans != null)
            {
                fiscalNumber = getFiscalNumber(originalTrans);
                if(!StringUtils.isEmpty(fiscalNumber))
                {
                    String deviceId = getDeviceId(originalTrans);
                    String fiscalSessionNumber = getFiscalSessionNumber(originalTrans);
                    // The array order is session, fiscal number, then device. A missing session or
                    // device id is passed through nonEmpty rather than left null.
                    return new IFormattable[] 
                    {
                        _formattableFactory.getLiteral(StringUtils.nonEmpty(fiscalSessionNumber)),
                        _formattableFactory.getLiteral(fiscalNumber),
                        _formattableFactory.getLiteral(StringUtils.nonEmpty(deviceId))
                    };
                }
            }
            // Reached only when no usable fiscal number was found. The manual reference, possibly
            // null, is returned instead of going on to the superclass.
            if(StringUtils.isEmpty(fiscalNumber))
            {   // Fall back to the manually entered reference
                return getManualOriginalTransactionReference(argLineItem.getParentTransaction());  
            }
        }
        // Lines that are not returns are handled by the superclass.
        return super.getOriginalDocumentFiscalNumber(argLineItem, argReturnManager);
    }
    
    /**
     * Get the fiscal return receipt line from the entered manual fields for
     * the original transaction.
     * @param argTrans
     * @return full receipt number already formatted or null if not available.
     */
    protected IFormattable[] getManualOriginalTransactionReference(IPosTransaction argTrans)
    {
        // Manual original-receipt fields are used only when the printer config prompts for them on
        // return.
        if (argTrans != null && _fiscalPrinterConfig.getPromptForOriginalFiscalReceiptInformationOnReturn())
        {
            String deviceId = argTrans.getStringProperty("FP_ORIG_DEVICE");
            // The no-info flag overrides any entered values and yields no reference.
            if(StringUtils.isEmpty(deviceId) || argTrans.getBooleanProperty("FP_ORIG_NO_INFO", false))
            {   // No reference available!
                return null;
            }
            
            BigDecimal decimalFiscalNumber = argTrans.getDecimalProperty("FP_ORIG_RECEIPT");
            // toBigInteger drops any fraction, so 12.7 becomes "12". That string is then passed to
            // leftPadZeros with width 4.
            String fiscalNumber = decimalFiscalNumber != null ? StringUtils.leftPadZeros(decimalFiscalNumber.toBigInteger().toString(),4) : null;
            if(!StringUtils.isEmpty(fiscalNumber))
            {
                BigDecimal decimalSessionNumber = argTrans.getDecimalProperty("FP_ORIG_SESSION");
                // The session number is optional and becomes null when the property is absent.
                String fiscalSessionNumber = decimalSessionNumber != null ? StringUtils.leftPadZeros(decimalSessionNumber.toBigInteger().toString(),4) : null;
                return new IFormattable[] 
                {
                    _formattableFactory.getLiteral(StringUtils.nonEmpty(fiscalSessionNumber)),
                    _formattableFactory.getLiteral(fiscalNumber),
                    _formattableFactory.getLiteral(StringUtils.nonEmpty(deviceId))
                };
            }
        }
        // Null when there is no transaction, prompting is disabled, or no receipt number was
        // entered.
        return null;    
    }
}
