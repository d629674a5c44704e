/*
 * Asks the fiscal device whether the original receipt behind a return may be returned, and fails
 * with an overridable result when it may not. validate builds a device request from a document
 * reference, sends it through manageFiscalRequest and lets the device interpret the response. The
 * reference holds the current retail sale plus either the manually entered receipt details from
 * scope or, for a verified return, the original transaction. Devices without the return-receipt
 * capability skip the check.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.hardware.fiscal.FiscalOriginalDocumentReferenceForReturn;
import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.validation.ValidationResult;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.Map;

import javax.inject.Inject;

import jpos.JposException;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.validations.AbstractFiscalPrinterValidationRule;

/**
 * <p>
 * This class is used for validating if original fiscal receipt information used on return transactions is returnable.
 * </p>
 */
public class OriginalFiscalInformationReturnableValidationRule extends AbstractFiscalPrinterValidationRule {

    /**
     * Supplies the current original transaction id, the return type and the list of original
     * transactions used for verified returns.
     */
    @Inject
    private ReturnManager _returnManager;

    @Override
    public FiscalPrinterRequest buildFiscalPrinterRequest() {

        FiscalPrinterRequest request = new FiscalPrinterRequest();

        this.getFiscalPrinter().buildIsReturnableFiscalInformation(getFiscalOriginalDocumentReferenceForReturn(), request);

        return request;
    }
    
    @Override
    public IValidationResult validate() {

        // Without this capability no request is sent and the return is accepted.
        if (!this.getFiscalPrinter().getCapCheckReturnReceipt()) {
            return IValidationResult.SUCCESS;
        }

        try {
            final IDtvFiscalDevice fiscalDevice = this.getFiscalPrinter();
            final FiscalPrinterRequest request = buildFiscalPrinterRequest();
            // A JposException from this device exchange becomes an overridable failure that
            // carries the device's own error message, so a user with the privilege can continue.
            final Map<String, String> response = fiscalDevice.manageFiscalRequest(request);
            return validateFiscalRequestResponse(response);
        } catch (JposException ex) {
            IFormattable msg = this.getFiscalPrinter().getFormattableErrorMessage(ex);
            return ValidationResult.getOverridable(FF.getTranslatable(getFailureKey(), msg), getPrivilege());
        }
    }

    @Override
    public IValidationResult validateFiscalRequestResponse(Map<String, String> argResponse) {

        // The document reference is rebuilt here rather than taken from the request, so the scoped
        // values are read again when the response is checked.
        final boolean isReturnable = this.getFiscalPrinter().getIsReturnableFiscalInformation(getFiscalOriginalDocumentReferenceForReturn(), argResponse);        
        if (!isReturnable) {
            return ValidationResult.getOverridable(FF.getTranslatable("_countrypack.fiscalPrinter.validation.notReturnableReceipt"), getPrivilege());
        }

        return IValidationResult.SUCCESS;

    }

    /**
     * Returns the current original transaction.
     */
    protected IRetailTransaction getCurrentOriginalTransaction() {
      PosTransactionId currentPosTransactionId = _returnManager.getCurrentOrigTransactionId();
      // Returns null when no original transaction matches the current id; any match is cast to a
      // retail transaction.
      IPosTransaction origReturnTran = _returnManager.getAllOrigTransaction().stream()
          .filter(i -> i.getObjectId().equals(currentPosTransactionId)).findFirst()
          .orElse(null);

      return (IRetailTransaction) origReturnTran;
    }

    protected FiscalOriginalDocumentReferenceForReturn getFiscalOriginalDocumentReferenceForReturn() {

        final FiscalOriginalDocumentReferenceForReturn retval = new FiscalOriginalDocumentReferenceForReturn();

        retval.setCurrentTransaction(_transactionScope.getTransaction(TransactionType.RETAIL_SALE));
        
        // nonNull turns a missing entry into an empty string, so toUpperCase never runs on null;
        // the id is upper-cased before use.
        String deviceId = StringUtils.nonNull(this.getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DEVICE_ID)).toUpperCase();
        
        // Entered receipt details take precedence over a verified original; when neither applies,
        // the reference carries only the current transaction.
        if (!StringUtils.isEmpty(deviceId)) {
            retval.setManualEnteredFiscalReceiptDeviceId(deviceId);
            retval.setManualEnteredFiscalReceiptDate(this.getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DATE));
            retval.setManualEnteredFiscalReceiptNumber(this.getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NUMBER));
            retval.setManualEnteredFiscalReceiptSessionNumber(this.getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_SESSION_NUMBER));
        } else if (isVerifiedReturn()) {
            retval.setOriginalTransaction(getCurrentOriginalTransaction());
        }

        return retval;
    }

    protected boolean isVerifiedReturn() {
        // True only for a verified return that has a current original transaction id.
        return (_returnManager != null &&
                _returnManager.getCurrentOrigTransactionId() != null &&
                ReturnType.VERIFIED.equals(_returnManager.getCurrentReturnType()));
    }

}
