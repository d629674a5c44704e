package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.Collection;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Validation rule that returns {@link SimpleValidationResult} with a message when there are invoices previously selected from Xcenter.
 */
public class ValidateIsInvoiceTransFromXcenterRule extends AbstractValidationRule {

    /**
     * Protected member variable that stores the configured error message.
     */
    protected String errorMessage_;

    /**
     * Gets the error message.
     *
     * @return The error message.
     */
    public String getErrorMessage() {
        return errorMessage_;
    }

    /**
     * Sets the error message.
     *
     * @param argErrorMessage
     */
    public void setErrorMessage(String argErrorMessage) {
        errorMessage_ = argErrorMessage;
    }

    /**
     * @see dtv.pos.framework.validation.AbstractValidationRule#setParameter(java.lang.String, dtv.util.config.IConfigObject)
     */
    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        // The parameter name is matched ignoring case, and the config value's toString becomes the
        // message. Any other parameter is passed to the superclass.
        if ("errorMessage".equalsIgnoreCase(argName)) {
            errorMessage_ = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * @see dtv.pos.iframework.validation.IValidationRule#validate()
     */
    @Override
    public IValidationResult validate() {
        // The failure carries errorMessage_ as it stands, which stays null if neither the
        // parameter nor the setter supplied it.
        return hasInvoicesFromXcenter() ? SimpleValidationResult.getFailed(errorMessage_) :
                IValidationResult.SUCCESS;
    }

    /**
     * Checks if one or more transactions with invoices selected are from Xcenter.
     *
     * @return True if one or more transactions with invoices selected are from Xcenter. Otherwise, false.
     */
    protected boolean hasInvoicesFromXcenter() {
        Collection<? extends ISaleInvoice> invoices = (Collection<? extends ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES);
        // A null or empty selection counts as having no Xcenter invoices, so validate succeeds.
        if (invoices != null && !invoices.isEmpty()) {
            boolean hasInvoicesFromXcenter = false;

            //Looping through the selected invoices to see if one or more transactions with invoices are from Xcenter.
            for (ISaleInvoice invoice : invoices) {
                // The data source name is compared exactly and case-sensitively, and the first
                // match ends the loop.
                if ("Xcenter".equals(invoice.getDataSource())) {
                    hasInvoicesFromXcenter = true;
                    break;
                }
            }
            return hasInvoicesFromXcenter;
        }
        return false;
    }

}
