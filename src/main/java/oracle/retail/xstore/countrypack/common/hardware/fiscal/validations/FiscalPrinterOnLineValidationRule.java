/*
 * Asks the fiscal printer whether it is present and fails with the offline message when the
 * "getPresent" flag in the reply is not true. The device is queried only when a default fiscal
 * printer is in scope and the current retail sale, if there is one, has no manual receipt number.
 * Otherwise the rule passes without contacting the printer.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.validations;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.common.TransactionType;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.Map;

public class FiscalPrinterOnLineValidationRule extends AbstractFiscalPrinterValidationRule {

    @Override
    public FiscalPrinterRequest buildFiscalPrinterRequest() {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        getFiscalPrinter().buildIsPresent(request);
        return request;
    }

    @Override
    public IValidationResult validate() {
        // don't validate if manual reference number present
        IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
        // A null transaction still leads to the check. A non-empty MANUAL_RECEIPT_NUMBER on an
        // existing sale skips it, and so does having no printer in scope, because the base
        // validate calls the device directly.
        if (fiscalDevice != null && (trans == null || StringUtils.isEmpty(trans.getStringProperty("MANUAL_RECEIPT_NUMBER")))) {
            return super.validate();
        }
        return IValidationResult.SUCCESS;
    }

    @Override
    public IValidationResult validateFiscalRequestResponse(Map<String, String> argResponse) {
        boolean isPresent = ConfigUtils.toBoolean(argResponse.get("getPresent"));
        return (isPresent) ? IValidationResult.SUCCESS : SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.offlineMsg");
    }

}
