package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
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

/**
 * <p>
 * Field-level Validator for the Fiscal Receipt Number of the
 * {@link FiscalPrinterOriginalReceiptInformationModel}.
 * </p>
 *
 * @see oracle.retail.xstore.countrypack.common.hardware.fiscal.returns.FiscalPrinterOriginalReceiptInformationModel
 */
public class FiscalPrinterOriginalReceiptNumberFieldValidator implements IEditModelFieldValidator<Integer> {
    @Inject
    private StationState _stationState;
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;
    /**
     * Device ids for which RT20 requires the number to stay empty. The entered id is upper-cased
     * before lookup, so entries must be upper case to match.
     */
    protected  List<String> _rt20MandatoryEmptyDeviceIds;
    
    /**
     * Constructor
     */
    public FiscalPrinterOriginalReceiptNumberFieldValidator () {
        // The default list is fixed-size, so replace it through the setter rather than adding to
        // it.
        _rt20MandatoryEmptyDeviceIds = Arrays.asList("POS", "ND", "VR");
    }
    
    /**
     * Sets the RT20 original receipt device ids list that is mandatory to provide empty receipt information.
     * 
     * @param argRt20MandatoryEmptyDeviceIds receipt device ids
     */
    public void setRt20MandatoryEmptyDeviceIds(List<String> argRt20MandatoryEmptyDeviceIds) {
        _rt20MandatoryEmptyDeviceIds = argRt20MandatoryEmptyDeviceIds;
    }
    
    /**
     * Performs basic validations on fiscal number input.
     * 
     * @param argEditModel the model being validated.
     * @param argField the field being edited
     * @return {@link IValidationResult#SUCCESS} if the field is valid; otherwise, the result returned contains the
     *         cause of the failure.
     */
    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<Integer> argField) {
        String deviceId = StringUtils.nonNull(argEditModel.getValue(FiscalPrinterOriginalReceiptInformationModel.DEVICE_ID_FIELD));
        
        // RT20 validation
        if (_fiscalPrinterConfig.isRT20Enabled(_stationState.getCurrentBusinessDate()) 
                && _rt20MandatoryEmptyDeviceIds.contains(deviceId.toUpperCase())) {

            // If field is empty, fiscal number must be also empty. If available then value must be 0.
            if (argField.getValue() == null || argField.getValue() == 0) {
                return IValidationResult.SUCCESS;
            }
            
            return SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.validation.emptyOriginalReceiptNumber");
        }
        
        // Traditional fiscal receipt information validation
        if (argField.getValue() != null) {
            Integer inputNumber = argField.getValue();
            if (inputNumber < 1) {
                return SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.validation.invalidOriginalReceiptNumber");
            }
        } else if (!StringUtils.isEmpty(deviceId)) { // Value is required only if device id was provided.
            return SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.validation.invalidOriginalReceiptNumber");
        }
        
        return IValidationResult.SUCCESS;
    }
}
