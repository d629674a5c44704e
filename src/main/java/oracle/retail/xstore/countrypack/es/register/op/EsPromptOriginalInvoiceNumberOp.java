package oracle.retail.xstore.countrypack.es.register.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.es.CountryHelperES;
import oracle.retail.xstore.countrypack.es.EsManualInvoiceValidator;

/**
 * A EsPromptOriginalInvoiceNumberOp is used to allow the user to enter the return invoice number and return invoice type.
 *
 */
public class EsPromptOriginalInvoiceNumberOp extends AbstractPromptOp
{

    @Inject protected CountryHelperES _countryHelper;
    @Inject private SysConfigAccessor _sysConfig;

    /**
     * Replaced on every validation. handlePromptResponse reads the number and type parsed by the
     * last successful validation, so it depends on runValidationCheck having run first.
     */
    protected EsManualInvoiceValidator validator_;

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.ES.PROMPT_ORIGINAL_RECEIPT_NUMBER";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        // Once you get here you have been successfully through validation so extract all the details from the validator
        _transactionScope.setValue(CountryValueKeys.ENTERED_ORIGINAL_INVOICE_NUMBER, validator_.getFullNumber());
        _transactionScope.setValue(CountryValueKeys.ENTERED_ORIGINAL_INVOICE_TYPE, validator_.getInvoiceType());
        return HELPER.completeResponse();
    }

    /**
     * Do null checking for argEvent data.
     */
    @Override
    public IOpResponse runValidationCheck(IXstEvent argEvent, String argFailedPrompt)
    {

        if (argEvent.getData() == null)
        {
            return showError("_countrypack.es.fiscal.originalReceiptNumberIsRequired");
        }
        // Input is trimmed and upper-cased before parsing, so padded or lowercase entries are read
        // the same way.
        String enteredValue = String.valueOf(argEvent.getData()).trim().toUpperCase();

        // Use the Validator class to extract all the receipt information.
        validator_ = new EsManualInvoiceValidator(_transDateProvider, _sysConfig);
        if (!validator_.validateOriginalNumber(enteredValue, _countryHelper).isSuccess())
        {
            return showError("_countrypack.es.fiscal.invalidOriginalType");
        }
        // The type is published to scope before the base validation runs, while the number is
        // stored only once the prompt completes.
        setScopedValue(CountryValueKeys.ENTERED_ORIGINAL_INVOICE_TYPE, validator_.getInvoiceType());
        IOpResponse response = super.runValidationCheck(argEvent, getErrorPromptKey());

        if (!response.getOpStatus().isComplete())
        {
            return response;
        }

        return HELPER.completeResponse();
    }

    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent)
    {
        // Clears any number left from an earlier prompt. EsAddReturnOriginalReferenceOp needs both
        // number and type, so clearing the number alone stops a stale reference.
        _transactionScope.clearValue(CountryValueKeys.ENTERED_ORIGINAL_INVOICE_NUMBER);
        return super.handleInitialState(argEvent);
    }

    /**
     * Switches to the error prompt state and shows the translated message in place of the prompt
     * text.
     */
    protected IOpResponse showError(String argMesssage)
    {
        // set the operation state to get an error prompt
        setOpState(ERROR_MESSAGE_PROMPT);

        // return a prompt and replace message
        return HELPER.getPromptResponse(getErrorPromptKey(), new IFormattable[] { _formattables.getTranslatable(argMesssage) });
    }

}
