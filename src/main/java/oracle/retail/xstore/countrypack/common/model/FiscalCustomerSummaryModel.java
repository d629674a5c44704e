package oracle.retail.xstore.countrypack.common.model;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;

import java.util.Collection;

/**
 * The Class FiscalCustomerSummaryModel.
 */
public class FiscalCustomerSummaryModel extends CustomerSummaryModel {

    /**
     * Instantiates a new fiscal customer summary model.
     * 
     * @param argParty the arg party
     * @param argTitle the arg title
     * @param argMessage the arg message
     * @param argValidateFiscalInfo the arg validate fiscal info
     */
    public FiscalCustomerSummaryModel(IParty argParty, IFormattable argTitle, IFormattable argMessage, boolean argValidateFiscalInfo) {
        super(argParty, argTitle, argMessage, argValidateFiscalInfo);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRequired(String argFieldKey, boolean argValue) {
        // don't make the field non-required from here
        if (isRequired(argFieldKey)) {
            return;
        }
        super.setRequired(argFieldKey, argValue);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validateField(String argFieldKey) {
        // Optional fields always pass. Only required fields are checked for a value.
        IValidationResult result = IValidationResult.SUCCESS;
        IEditModelField<?> field = getFieldDef(argFieldKey);
        boolean isRequired = field.getCardinality().isRequired();

        if (isRequired) {
            Object value = null;
            try {
                value = getValue(argFieldKey);
            } catch (Exception ex) {
                // If the value cannot be read, the error is returned immediately and focus is not
                // requested.
                return helper_.getValueAccessException(this, argFieldKey, ex);
            }

            // A value counts as missing if it is null, has an empty string form, or is an empty
            // collection. For example, "" and an empty list fail, while "0" passes.
            if (value != null && !StringUtils.isEmpty(value.toString())
                    && !(value instanceof Collection<?> && ((Collection<?>)value).isEmpty())) {
                // field has proper data
            } else {
                internalSetFocusRequestFieldKey(field.getFieldKey());
                result = helper_.getRequiredFieldMissing(field);
            }
        }

        if (!result.isValid()) {
            internalSetFocusRequestFieldKey(field.getFieldKey());
        }

        return result;
    }

}
