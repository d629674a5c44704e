/*
 * Shows an error prompt after a failed eReceipt issuance and fills it with the error code and
 * description from the scoped eReceipt response. The prompt key gets an after-sale suffix when
 * configuration says issuance does not happen before sale completion, and the prompt is skipped
 * when no response is scoped.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponse;
import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConfiguration;

/**
 * The prompt that will be displayed when an error occurs during eReceipt issuance.
 */
public class EReceiptErrorPromptOp extends AbstractPromptOp
{

    @Inject
    private EReceiptConfiguration _eReceiptConfiguration;

    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.ERECEIPT_ERROR_FATAL";
    }

    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        return getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_RESPONSE) != null;
    }

    @Override
    public void setPromptKey(String argPromptKey)
    {
        // Set the prompt key based on if eReceipt Issuance is Before Sale Complete
        String promptKey = argPromptKey;
        // For example, "COUNTRYPACK.ERECEIPT_ERROR_FATAL" becomes
        // "COUNTRYPACK.ERECEIPT_ERROR_FATAL.AFTER_SALE" when issuance is configured to happen
        // after the sale.
        if (!_eReceiptConfiguration.getEReceiptBeforeSaleComplete())
        {
            promptKey += ".AFTER_SALE";
        }
        super.setPromptKey(promptKey);
    }

    protected IFormattable[] getPromptArgs(IXstEvent argEvent)
    {

        EDocumentResponse response = getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_RESPONSE);

        // The prompt text relies on argument order: index 0 is the ErrorCode value and index 1 is
        // the ErrorDescription value, both as set by the web service call op.
        return new IFormattable[] { _formattables.getSimpleFormattable(response.getGeneralResponseValue("ErrorCode")),
                _formattables.getSimpleFormattable(response.getGeneralResponseValue("ErrorDescription")) };

    }

}
