package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.data2.access.datasource.DataSourceDescriptor;
import dtv.data2.access.datasource.DataSourceFactory;
import dtv.data2.access.status.StatusMgr;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * Validates the age of the selected transaction while Xcenter is offline.
 *
 * If the Xcenter data source is enabled but offline, the rule fails when the selected transaction began more
 * minutes ago than the configured limit. A limit of zero disables the check.
 */
public class ValidateLocalTransactionAgeRule extends AbstractValidationRule {

    @Inject
    protected InvoiceHelper invoiceHelper_;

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
        if ("errorMessage".equalsIgnoreCase(argName)) {
            errorMessage_ = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /*
      (non-Javadoc)
      @see dtv.pos.iframework.validation.IValidationRule#validate()
    */
    @Override
    public IValidationResult validate() {
        // A limit of zero turns the rule off before any scope or data source lookup.
        int minutesLimit = invoiceHelper_.getTrnAgeLimitMinutesIfXcenterOffline();

        if (minutesLimit == 0) {
            return IValidationResult.SUCCESS;
        }

        // The selected transaction is only used for the age comparison below.
        IRetailTransaction trans = (IRetailTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        DataSourceDescriptor desc = DataSourceFactory.getInstance().
                getDataSourceDescriptor("Xcenter");
        // The age check runs only when the Xcenter data source is enabled and not online.
        if (!desc.isEnabled() || StatusMgr.getInstance().isOnline("Xcenter")) {
            // Returns a valid result if the data source is disabled or online.
            return IValidationResult.SUCCESS;
        }

        // The comparison is strictly greater than. With a limit of 30, a difference of 30 minutes
        // passes and 31 fails.
        if (DateUtils.dateDiff(CalendarField.MINUTE, trans.getBeginDateTimestamp()) > minutesLimit) {
            return SimpleValidationResult.getFailed(errorMessage_);
        }

        // The transaction is not older than the limit.
        return IValidationResult.SUCCESS;
    }

}
