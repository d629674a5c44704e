/*
 * Run condition that compares the transaction's tax-free issue status with the status named by the
 * "RequiredStatus" parameter. Two optional flags add gates. ipNotAllowed fails the check when
 * single card swipe is enabled. notCompleteTrans fails it when the current retail transaction is
 * already complete. The status and the tax-free data come from the injected transaction scope. The
 * result is false when invoicing is disabled or no required status is configured.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

/**
 * Determine based on the status of TaxFree Invoice
 */
@SuppressWarnings("nls")
public class IsTaxFreeIssueSelected extends AbstractRunCondition
{
    /**
     * RequiredStatus values are matched ignoring case. A value that matches none of the branches
     * below gives false.
     */
    protected static final String REQUESTED_STATUS = "REQUESTED";
    protected static final String REQUESTED_PENDING_STATUS = "REQUESTED_PENDING";
    protected static final String CONFIRMED_STATUS = "CONFIRMED";
    protected static final String REFUSED_STATUS = "REFUSED";

    @Inject
    protected TransactionScope transactionScope_;
    @Inject
    protected TaxFreeHelper taxFreeHelper_;
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    protected String requiredStatus_;
    /**
     * Both flags default to false, so their gates are off unless configured.
     */
    protected boolean ipNotAllowed_;
    protected boolean notCompleteTrans_;

    @Inject private SysConfigAccessor _sysConfig;

    @Override
    public void setParameter(String argKey, String argValue)
    {
        if ("RequiredStatus".equalsIgnoreCase(argKey))
        {
            requiredStatus_ = argValue;
        }
        else if ("ipNotAllowed".equalsIgnoreCase(argKey))
        {
            ipNotAllowed_ = ConfigUtils.toBoolean(argValue);
        }
        else if ("notCompleteTrans".equalsIgnoreCase(argKey))
        {
            notCompleteTrans_ = ConfigUtils.toBoolean(argValue);
        }
        else
        {
            super.setParameter(argKey, argValue);
        }
    }

    @Override
    protected boolean shouldRunImpl()
    {
        if (_sysConfig.isTaxFreeInvoicingEnabled())
        {
            if (ipNotAllowed_ && _sysConfig.getTaxFreeEnableSingleCardSwipe())
            {
                return false;
            }

            if (requiredStatus_ != null)
            {
                TaxFreeRequestStatus currentStatus = transactionScope_.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);

                if (notCompleteTrans_)
                {
                    IPosTransaction currentTransaction = transactionScope_.getTransaction();
                    // Completeness is checked only for retail transactions. A null or non-retail
                    // transaction passes this gate.
                    if (currentTransaction instanceof IRetailTransaction && taxFreeHelper_.isTransactionComplete(currentTransaction, null))
                    {
                        return false;
                    }
                }

                if (CONFIRMED_STATUS.equalsIgnoreCase(requiredStatus_))
                {
                    return TaxFreeRequestStatus.isConfirmed(currentStatus);
                }
                else if (REQUESTED_PENDING_STATUS.equalsIgnoreCase(requiredStatus_))
                {
                    // With captured tax-free data present, REQUESTED_PENDING accepts either a
                    // confirmed or a requested status. Without it, control falls through to the
                    // requested-only test below.
                    TaxFreeData taxfreeData = transactionScope_.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
                    if (taxfreeData != null && taxfreeData.getCapturedData() != null)
                    {
                        return TaxFreeRequestStatus.isConfirmed(currentStatus)
                                || TaxFreeRequestStatus.isRequested(currentStatus);
                    }
                }

                // REQUESTED, and REQUESTED_PENDING without captured data, pass only for a
                // requested status. A null status falls through to false.
                if ((REQUESTED_STATUS.equalsIgnoreCase(requiredStatus_)
                        || REQUESTED_PENDING_STATUS.equalsIgnoreCase(requiredStatus_))
                        && (currentStatus != null))
                {
                    return currentStatus.isRequested();
                }

            }
        }
        return false;
    }
}
