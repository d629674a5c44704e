package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;

public class TaxFreeDataHelper
{

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    /**
     * Only reset capture status and captured data.
     * @param argTransactionScope
     */
    public void resetCapturedStatus(TransactionScope argTransactionScope)
    {
        // Reads the value without creating it, unlike TaxFreeData.getTaxFreeData, so a reset adds
        // no empty instance.
        TaxFreeData taxFreeData = argTransactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        if (taxFreeData != null)
        {
            taxFreeData.cleanCapturedData();
        }
        argTransactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
        argTransactionScope.clearValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);
        argTransactionScope.clearValue(CountryValueKeys.FULL_INVOICE);
    }

    /**
     * Updates the tax free request status stored in the transaction scope.
     *
     * @param argTransactionScope
     * @param argNewStatus
     */
    public void setRequestStatus(TransactionScope argTransactionScope, TaxFreeRequestStatus argNewStatus)
    {
        final TaxFreeRequestStatus curStatus = argTransactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
        TaxFreeRequestStatus newStatus = argNewStatus;

        // The country handler runs for any requested status, even an after-receipt-print request
        // that is then dropped below.
        if (argNewStatus.isRequested())
        {
            taxFreeProvider_.getCountryRequirements().handleTaxFreeRequested(argTransactionScope);
        }

        if (TaxFreeRequestStatus.TF_REQUESTED_AFTER_RCPT_PRINT.equals(newStatus))
        {
            // Only allowed when tax free is already requested
            if (curStatus == null || !curStatus.isRequested())
            {
                return;
            }
        }
        else if (TaxFreeRequestStatus.TF_DECLINED.equals(newStatus) && TaxFreeRequestStatus.isAfterReceiptPrint(curStatus))
        {
            // A decline after receipt print keeps the after-receipt-print information.
            newStatus = TaxFreeRequestStatus.TF_DECLINED_AFTER_RCPT_PRINT;
        }

        // Otherwise the status is updated.
        argTransactionScope.setValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE, newStatus);
    }

    /** The tax free data of the transaction, or null. */
    public TaxFreeData getTaxFreeData(TransactionScope argTransactionScope)
    {
        return TaxFreeData.getTaxFreeData(argTransactionScope);
    }

    /** The card data of the transaction's tax free data; a new one when none is held yet or argNew is set. */
    public ITaxFreeCardMetadata getCardMetadata(TransactionScope argTransactionScope, boolean argNew)
    {
        TaxFreeData data = getTaxFreeData(argTransactionScope);
        if (argNew || data.getCardMetadata() == null)
        {
            data.setCardMetadata(new TaxFreeCardMetadata());
        }
        return data.getCardMetadata();
    }

    /** The traveller data received from the provider (a scan or a look-up); made empty when there is none yet. */
    public ITaxFreeCustomerData getReceivedTravellerData(TransactionScope argTransactionScope)
    {
        TaxFreeData data = getTaxFreeData(argTransactionScope);
        if (data.getReceivedTravellerData() == null)
        {
            data.setReceivedTravellerData(new TaxFreeCustomerData());
        }
        return data.getReceivedTravellerData();
    }

    /** The traveller data entered on the form; made empty when nothing was entered yet. */
    public ITaxFreeCustomerData getEnteredTravellerData(TransactionScope argTransactionScope)
    {
        TaxFreeData data = getTaxFreeData(argTransactionScope);
        if (data.getEnteredTravellerData() == null || data.getEnteredTravellerData() == data.getReceivedTravellerData())
        {
            data.setEnteredTravellerData(new TaxFreeCustomerData());
        }
        return data.getEnteredTravellerData();
    }

    /** The data of the chosen refund method, made when it is first filled in (as the entered traveller data); null without tax-free data. */
    public ITaxFreeRefundMethodData getRefundData(TransactionScope argTransactionScope)
    {
        TaxFreeData data = getTaxFreeData(argTransactionScope);
        if (data != null && data.getRefundData() == null)
        {
            data.setRefundData(new TaxFreeRefundMethodData());
        }
        return (data == null) ? null : data.getRefundData();
    }
}
