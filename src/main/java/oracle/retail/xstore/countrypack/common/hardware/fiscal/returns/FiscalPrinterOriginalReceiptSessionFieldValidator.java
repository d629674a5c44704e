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
 * Field-level Validator for the Fiscal Session Number of the
 * {@link FiscalPrinterOriginalReceiptInformationModel}.
 * </p>
 *
 * @see oracle.retail.xstore.countrypack.common.hardware.fiscal.returns.FiscalPrinterOriginalReceiptInformationModel
 */
public class FiscalPrinterOriginalReceiptSessionFieldValidator implements IEditModelFieldValidator<Integer> {
    @Inject
    private StationState _stationState;
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;
    /**
     * Same meaning and default as the number validator's list, but configured separately, so both
     * need the same entries to behave alike.
     */
    protected  List<String> _rt20MandatoryEmptyDeviceIds;
    
    /**
     * Constructor
     */
    public FiscalPrinterOriginalReceiptSessionFieldValidator () {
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
     * Performs basic validations on fiscal session input.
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

            // If field is empty, fiscal session must be also empty. If available then value must be 0.
            if (argField.getValue() == null || argField.getValue() == 0) {
                return IValidationResult.SUCCESS;
            }
            
            return SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.validation.emptyOriginalSessionNumber");
        }
        
        // RT validation: session number must be informed for RT device. Length of device id = 11 indicates that it is
        //                an RT device.
        //
        // Traditional fiscal receipt information validation
        boolean isRT = deviceId.length() == 11;
        if (isRT) {
            if (argField.getValue() == null) {
                return SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.validation.invalidOriginalSessionNumber");
            }
            
            Integer inputNumber = argField.getValue();
            if (inputNumber < 1) {
                return SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.validation.invalidOriginalSessionNumber");
            }
        } else if (argField.getValue() != null && argField.getValue() != 0) {
            return SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.validation.invalidOriginalSessionNumber");
        }
        
        return IValidationResult.SUCCESS;
    }
}
