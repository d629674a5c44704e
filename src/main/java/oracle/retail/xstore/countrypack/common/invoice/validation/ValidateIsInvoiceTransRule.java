package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.Collection;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Validation rule that returns {@link SimpleValidationResult} with a message when there are no selected invoices,
 * or, if inverted, when there are selected invoices.
 */
public class ValidateIsInvoiceTransRule extends AbstractValidationRule {

    /**
     * Protected member variable that stores the configured error message.
     */
    protected String errorMessage_;

    /**
     * Protected member variable that stores whether the result should be inverted.
     */
    protected Boolean inverted_;

    /**
     * Gets the error message.
     *
     * @return The error message.
     */
    public String getErrorMessage() {
        return errorMessage_;
    }

    /**
     * Gets whether the result should be inverted.
     *
     * @return True if the result should be inverted. Otherwise, false.
     */
    public Boolean getInverted() {
        return inverted_;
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
     * Sets whether the result should be inverted.
     *
     * @param argInverted
     */
    public void setInverted(Boolean argInverted) {
        inverted_ = argInverted;
    }

    /**
     * @see dtv.pos.framework.validation.AbstractValidationRule#setParameter(java.lang.String, dtv.util.config.IConfigObject)
     */
    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        // Only errorMessage is handled here. Every other name, including inverted, goes to the
        // superclass.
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
        // Invoices selected: fails if inverted_ is TRUE, otherwise succeeds. No invoices selected:
        // succeeds if inverted_ is TRUE, otherwise fails. A null inverted_ behaves like false.
        return hasInvoices() ? (Boolean.TRUE.equals(inverted_) ?
                SimpleValidationResult.getFailed(errorMessage_) : IValidationResult.SUCCESS) :
                (Boolean.TRUE.equals(inverted_) ? IValidationResult.SUCCESS :
                        SimpleValidationResult.getFailed(errorMessage_));
    }

    /**
     * Checks if there are selected transactions containing invoices.
     *
     * @return True if there are selected transactions containing invoices. Otherwise, false.
     */
    protected boolean hasInvoices() {
        // A null selection and an empty one are both treated as having no invoices.
        Collection<? extends ISaleInvoice> invoices = (Collection<? extends ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES);
        return invoices != null && !invoices.isEmpty();
    }

}
