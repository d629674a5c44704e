/*
 * Validates an Italian customer lottery code field. Unavailable fields pass, and empty values skip
 * the local checks and go straight to the base validator. For original receipt information, a code
 * is rejected when RT20 is enabled for the station's current business date and the upper-cased
 * fiscal device id is in a configurable list, or when lottery code prompting is off for the
 * receipt's fiscal date. A country helper then checks the code against the configured length
 * before the base validation runs.
 */
package oracle.retail.xstore.countrypack.it.validators;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery.CustomerLotteryCodeValidator;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.returns.FiscalPrinterOriginalReceiptInformationModel;
import oracle.retail.xstore.countrypack.it.CountryHelperIT;

/**
 * {@code ItCustomerLotteryCodeValidator} Italy-specific validator for the
 * customer lottery code.
 */
public class ItCustomerLotteryCodeValidator extends CustomerLotteryCodeValidator {

    @Inject
    private CountryHelperIT countryHelperIt_;
    
    @Inject
    private StationState _stationState;
    
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;
    
    /*
     * Fiscal device ids for which the lottery code must be left empty when RT20 is enabled.
     */
    private List<String> _rt20MandatoryEmptyDeviceIds = Arrays.asList("POS", "ND", "VR");
    
    
    /**
     * Replaces the default list; lookups compare against the upper-cased device id, so entries
     * only match if they are upper case.
     */
    public void setRt20MandatoryEmptyDeviceIds(List<String> argRt20MandatoryEmptyDeviceIds) {
        this._rt20MandatoryEmptyDeviceIds = argRt20MandatoryEmptyDeviceIds;
    }

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField)
    {
        if (argField.isAvailable()) {
            if (!StringUtils.isEmpty((CharSequence) argField.getValue())) {
                // For original receipt information, check the lottery code against the fiscal device and date
                if(argEditModel instanceof FiscalPrinterOriginalReceiptInformationModel) {
                    FiscalPrinterOriginalReceiptInformationModel model = (FiscalPrinterOriginalReceiptInformationModel) argEditModel;

                    // with RT20 enabled, these devices don't accept a lottery code
                    String deviceId = StringUtils.nonNull(model.getFiscalDeviceId()); 
                    // This runs before the fiscal-date check, so its message takes precedence; for
                    // example, device id "nd" becomes "ND" and matches the default list.
                    if(_fiscalPrinterConfig.isRT20Enabled(_stationState.getCurrentBusinessDate()) && _rt20MandatoryEmptyDeviceIds.contains(deviceId.toUpperCase())) {
                        return SimpleValidationResult.getFailed("_countrypack.common.lottery.emptyLotteryCode");
                    }
                    
                    // A null fiscal date skips this check rather than failing it.
                    if(model.getFiscalDate() != null && !_fiscalPrinterConfig.isPromptForCustomerLotteryCodeEnabled(model.getFiscalDate())){
                        return SimpleValidationResult.getFailed("_countrypack.common.lottery.inactiveLotteryCode");
                    }
                }

                // A failure here returns this class's failure message without calling the base
                // validator.
                boolean result = countryHelperIt_.validateLotteryCode(argField.getValue(), getLotteryCodeLength());
                if (!result) {
                    return SimpleValidationResult.getFailed(getFailureMessage());
                }
            }

            // Reached both for empty values and for codes that passed the checks above.
            return super.validateField(argEditModel, argField);
        }
        else {
            return IValidationResult.SUCCESS;
        }
    }

}
