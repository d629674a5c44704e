/*
 * Tests whether a named country-specific receipt field is handled by the injected luxury receipt
 * country data and, when configured, whether that field has a value. The field name and the
 * optional checkNotEmptyValue flag arrive through setParameter before the condition is evaluated;
 * other parameters go to the base condition.
 */
package oracle.retail.xstore.countrypack.common.docbuilding;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.i18n.OutputContextType;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.ILuxuryReceiptCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * IsCountryDataParameterHandled returns true if value argument is country-specific required
 * parameter and it is handled by the country data accessor.
 * 
 */
public class IsCountryDataParameterHandled extends AbstractInvertableCondition {
    private static final Logger LOG = LogManager.getLogger(IsCountryDataParameterHandled.class);

    @Inject
    protected ILuxuryReceiptCountryData countryData_;

    protected String parameterName_;
    protected boolean checkNotEmptyValue_ = false;

    @Override
    public void setParameter(String argName, Object argValue) {
        // Parameter names match ignoring case; the value is kept as text and resolved to a field
        // only at evaluation time.
        if ("value".equalsIgnoreCase(argName)) {
            parameterName_ = argValue.toString();
        }
        else if ("checkNotEmptyValue".equalsIgnoreCase(argName)) {
            checkNotEmptyValue_ = ConfigUtils.asBool(argValue.toString());
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected boolean conditionMetImpl(Object argSource) {
        // An empty name, a name unknown to the field enum (logged as a warning) and a field the
        // accessor does not handle all give false.
        if (!StringUtils.isEmpty(parameterName_)) {
            LuxuryReceiptCountryFieldsEnum field =
                    LuxuryReceiptCountryFieldsEnum.forName(parameterName_);
            if (field == null) {
                LOG.warn("Unknown Country value required: {}", parameterName_);
                return false;
            }

            if (countryData_.isHandledParameter(field)) {
                if (checkNotEmptyValue_) {
                    // The accessor is initialized before each value read when the flag is set.
                    countryData_.initialize();
                    Object value = null;
                    // Sale and return line items read the line-level value in receipt context;
                    // every other source, null included, reads the country value by name alone.
                    if (argSource instanceof ISaleReturnLineItem) {
                        ISaleReturnLineItem lineItem = (ISaleReturnLineItem)argSource;
                        value =
                                countryData_.getLineCountryValue(lineItem,
                                        parameterName_,
                                        OutputContextType.RECEIPT);
                    }
                    else {
                        value = countryData_.getCountryValue(parameterName_);
                    }
                    // A string value counts only when non-empty, so "" gives false; any other
                    // value counts when non-null.
                    if (value instanceof String) {
                        return !StringUtils.isEmpty(value.toString());
                    }
                    return value != null;
                }
                return true;
            }
        }

        return false;
    }
}
