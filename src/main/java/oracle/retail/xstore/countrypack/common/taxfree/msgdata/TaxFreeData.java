package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import dtv.pos.framework.scope.TransactionScope;
import dtv.util.crypto.EncString;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 *	Contains all information on a tax free refund/reversal/replacement in progress on a POS transaction.
 *
 */
public class TaxFreeData
{
    private ITaxFreeCardMetadata cardMetadata_;	// Card used for captured tax free.
    private TaxFreeRefundMethod refundMethod_;
    private BigDecimal immediateRefundAmount_;	// Amount refunded immediately on payment tender.
    private BigDecimal feeAmount_;	// Amount fees charged by tax free provider
    private ITenderLineItem currentCardTender_;	// The card tender line item
    private String capturedData_;		// Captured full invoice data
    private EncString capturedDataPan_;  // PAN for the full invoice
    private ITaxFreeCustomerLookupData lookupData_;	// What the traveller was looked up by
    private ITaxFreeCustomerData receivedTravellerData_;	// Traveller data the provider sent
    private ITaxFreeCustomerData enteredTravellerData_;	// Traveller data as the operator confirmed it
    private ITaxFreeRefundMethodData refundData_;	// Data of the chosen refund method
    private String voucherFormula_;
    private String confirmAssistant_;
    private int serviceId_;
    
    // Tax free return status per invoice object id, for the online card eligibility check.
    private final Map<String, InvoiceReturnManager.TaxFreeReturnStatus> onlineReturnStatus_ = new HashMap<>();

    /**
     * Creates the instance on first use and stores it in the scope. Later calls get the same
     * object until the key is cleared.
     */
    public static TaxFreeData getTaxFreeData(TransactionScope argTransactionScope)
    {
        TaxFreeData taxFreeData = argTransactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        if (taxFreeData == null)
        {
            taxFreeData = new TaxFreeData();
            argTransactionScope.setValue(CountryValueKeys.CURRENT_TAXFREE_DATA, taxFreeData);
        }

        return taxFreeData;
    }

    /**
     * Clears the captured data and all non-traveller data.
     */
    public void cleanCapturedData()
    {
        // capturedDataPan_ is left as is. It only matters while capturedData_ is set, and
        // setCapturedData overwrites it.
        capturedData_ = null;
        cleanNonTravellerData();
    }

    /**
     * Keeps the captured invoice data and the online return statuses. Neither clean method clears
     * onlineReturnStatus_.
     */
    public void cleanNonTravellerData()
    {
        cardMetadata_ = null;
        refundMethod_ = null;
        immediateRefundAmount_ = null;
        feeAmount_ = null;
        currentCardTender_ = null;
    }

    /**
     * @return the captured full invoice data, or null if its PAN does not match the current card.
     */
    public String getCapturedData()
    {
        // The captured data is dropped for good once the current masked PAN differs from the one
        // recorded at capture. Both null counts as a match.
        if (capturedData_ != null)
        {
            String curPan = (cardMetadata_ != null) ? cardMetadata_.getMaskedPAN() : null;
            String capturedPan = EncString.getSensitiveData(capturedDataPan_);
            if (!objCompare(curPan, capturedPan))
            {
                capturedData_ = null;
            }
        }
        return capturedData_;
    }

    public ITaxFreeCardMetadata getCardMetadata()
    {
        return cardMetadata_;
    }

    /**
     * @return the card tender (payment or refund) object
     */
    public ITenderLineItem getCurrentCardTender()
    {
        return currentCardTender_;
    }

    public BigDecimal getFeeAmount()
    {
        return feeAmount_;
    }

    public BigDecimal getImmediateRefundAmount()
    {
        return immediateRefundAmount_;
    }

    /**
     * Only relevant for the online card eligibility check.
     * @param taxFreeInvoice
     * @return the last tax free return status.
     */
    public InvoiceReturnManager.TaxFreeReturnStatus getOnlineReturnStatus(ISaleInvoice taxFreeInvoice)
    {
        if (taxFreeInvoice == null)
        {
            return null;
        }

        // Keyed by the invoice object id string. An invoice never recorded gives null.
        return onlineReturnStatus_.get(taxFreeInvoice.getObjectIdAsString());
    }
    
    public TaxFreeRefundMethod getRefundMethod()
    {
        return refundMethod_;
    }

    /**
     * Store captured data for a full invoice
     *
     * @param argCapturedData the full captured invoice data.
     */
    public void setCapturedData(String argCapturedData)
    {
        // The PAN is snapshotted now, so set the card metadata before calling this. A later card
        // change makes getCapturedData discard the data.
        capturedData_ = argCapturedData;
        if (cardMetadata_ != null)
        {
            capturedDataPan_ = EncString.valueOf(cardMetadata_.getMaskedPAN());
        }
        else
        {
            capturedDataPan_ = null;
        }
    }

    public void setCardMetadata(ITaxFreeCardMetadata argCardMetadata)
    {
        cardMetadata_ = argCardMetadata;
    }

    /**
     * Set the current card tender line item (payment or refund)
     *
     * @param argCurrentCardTender
     */
    public void setCurrentCardTender(ITenderLineItem argCurrentCardTender)
    {
        currentCardTender_ = argCurrentCardTender;
    }

    public void setFeeAmount(BigDecimal argFeeAmount)
    {
        feeAmount_ = argFeeAmount;
    }

    public void setImmediateRefundAmount(BigDecimal argRefundAmount)
    {
        immediateRefundAmount_ = argRefundAmount;
    }

    /**
     * Only relevant for the online card eligibility check.
     * Records the latest tax free return status of the invoice.
     * @param taxFreeInvoice
     * @param validityStatus
     */
    public void setOnlineReturnStatus(ISaleInvoice taxFreeInvoice, InvoiceReturnManager.TaxFreeReturnStatus validityStatus)
    {
        if (taxFreeInvoice == null)
        {
            return;
        }
        
        // Overwrites any earlier status for the same invoice.
        onlineReturnStatus_.put(taxFreeInvoice.getObjectIdAsString(), validityStatus);
    }

    public void setRefundMethod(TaxFreeRefundMethod argRefundMethod)
    {
        refundMethod_ = argRefundMethod;
    }

    /**
     * Compares 2 objects, both could be null.
     *
     * @param argO1
     * @param argO2
     * @return true if arguments match.
     */
    protected boolean objCompare(Object argO1, Object argO2)
    {
        // Null-safe equality: two nulls match, and a single null never matches.
        if (argO1 == null)
        {
            return argO2 == null;
        }
        else
        {
            return argO1.equals(argO2);
        }
        
    }


    public ITaxFreeCustomerLookupData getLookupData()
    {
        return lookupData_;
    }

    public void setLookupData(ITaxFreeCustomerLookupData argLookupData)
    {
        lookupData_ = argLookupData;
    }

    public ITaxFreeCustomerData getReceivedTravellerData()
    {
        return receivedTravellerData_;
    }

    public void setReceivedTravellerData(ITaxFreeCustomerData argTravellerData)
    {
        receivedTravellerData_ = argTravellerData;
    }

    /** The traveller data as entered or confirmed; the received data when nothing was entered. */
    public ITaxFreeCustomerData getEnteredTravellerData()
    {
        return (enteredTravellerData_ != null) ? enteredTravellerData_ : receivedTravellerData_;
    }

    public void setEnteredTravellerData(ITaxFreeCustomerData argTravellerData)
    {
        enteredTravellerData_ = argTravellerData;
    }

    /** Whether the traveller data is still the one the provider sent (nothing was entered over it). */
    public boolean isReceivedDataPristine()
    {
        return receivedTravellerData_ != null && (enteredTravellerData_ == null || enteredTravellerData_ == receivedTravellerData_);
    }

    public ITaxFreeRefundMethodData getRefundData()
    {
        return refundData_;
    }

    public void setRefundData(ITaxFreeRefundMethodData argRefundData)
    {
        refundData_ = argRefundData;
    }

    public String getVoucherFormula()
    {
        return voucherFormula_;
    }

    public void setVoucherFormula(String argVoucherFormula)
    {
        voucherFormula_ = argVoucherFormula;
    }

    /** The shop assistant who confirmed the form, or null. */
    public String getConfirmAssistant()
    {
        return confirmAssistant_;
    }

    public void setConfirmAssistant(String argConfirmAssistant)
    {
        confirmAssistant_ = argConfirmAssistant;
    }

    /** The id of the provider's service the form is issued under, 0 for none. */
    public int getServiceId()
    {
        return serviceId_;
    }

    public void setServiceId(int argServiceId)
    {
        serviceId_ = argServiceId;
    }

}
