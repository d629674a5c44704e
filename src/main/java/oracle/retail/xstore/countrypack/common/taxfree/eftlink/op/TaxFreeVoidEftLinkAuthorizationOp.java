/*
 * Adds a tax free confirmation step to voiding an EFT Link card tender, and rolls back the tax
 * free changes once the void has authorized. On the first pass with no op state, getStatus decides
 * once whether the current tender line is the card recorded in the tax free data. If it is, the op
 * moves to TAXFREE_CONFIRMATION and returns a prompt. A NO answer ends the op; any other answer
 * clears the state and hands over to the parent void flow. handleSuccess then relies on the flags
 * that getStatus set.
 */
package oracle.retail.xstore.countrypack.common.taxfree.eftlink.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.eftlink.op.VoidEftLinkTenderAuthorizationOp;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Extension of {@link VoidEftLinkTenderAuthorizationOp} that asks for confirmation before voiding the tax free
 * card tender and only undoes the tax free changes to the transaction once the void has succeeded.
 */
public class TaxFreeVoidEftLinkAuthorizationOp extends VoidEftLinkTenderAuthorizationOp {

    /**
     * Marks that the confirmation prompt is showing, so the next event is read as its answer.
     */
    protected static final IOpState TAXFREE_CONFIRMATION = new OpState("TAXFREE_CONFIRMATION");

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    @Inject
    private TaxFreeHelper taxFreeHelper_;

    /**
     * Boxed so that null means "not yet evaluated"; once set from getStatus it is kept, so the
     * check runs only while it is null.
     */
    protected Boolean confirmationNeeded_;

    /**
     * True only when the current tender line equals the tax free data's current card tender;
     * handleSuccess reads it again after the void.
     */
    protected boolean isTaxFreeTenderLine_;

    /**
     * Taken from the tax free data only when isTaxFreeTenderLine_ is set; otherwise getStatus
     * leaves it null.
     */
    protected TaxFreeRefundMethod refundMethod_;

    /**
     * Set after any answer other than NO, so a later pass with null state goes straight to the
     * parent instead of prompting again.
     */
    protected boolean confirmationDone_;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IOpResponse handleBasedOnState(IXstEvent argEvent) {
        IOpState state = getOpState();

        if (state == null) {
            if (confirmationNeeded_ == null) {
                getStatus();
                confirmationNeeded_ = isTaxFreeTenderLine_;
            }

            // The state is set before the prompt is returned so that the answer arrives in the
            // TAXFREE_CONFIRMATION branch. The key depends on two flags: for example, external
            // customer data together with a refund method that modifies the transaction gives
            // TAXFREE_CONFIRM_VOID_CARD_REFUND_ALLDATA.
            if (confirmationNeeded_ && !confirmationDone_) {
                setOpState(TAXFREE_CONFIRMATION);
                if (taxFreeProvider_.isCustomerDataExternal()) {
                    if (refundMethod_.getRefundMethodType().isModifyTransaction()) {
                        return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_CONFIRM_VOID_CARD_REFUND_ALLDATA");
                    } else {
                        return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_CONFIRM_VOID_CARD_ALLDATA");
                    }
                } else {
                    if (refundMethod_.getRefundMethodType().isModifyTransaction()) {
                        return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_CONFIRM_VOID_CARD_REFUND");
                    } else {
                        return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_CONFIRM_VOID_CARD");
                    }
                }

            }
        } else if (TAXFREE_CONFIRMATION.equals(state)) {
            // Only a data action whose key is NO cancels; any other event, including a non-data
            // action, is treated as confirmation.
            if (argEvent instanceof IXstDataAction) {
                IXstDataAction action = (IXstDataAction)argEvent;
                if (action.getActionKey() == XstDataActionKey.NO) {
                    return HELPER.silentErrorResponse();
                }
            }
            // With the state null and confirmationDone_ true, later calls skip the prompt path and
            // go straight to the parent.
            setOpState(null);
            confirmationDone_ = true;
        }

        // Reached when no confirmation is needed, after a confirmation, or when the op state
        // belongs to the parent.
        return super.handleBasedOnState(argEvent);
    }

    /**
     * Resets both flags first so no stale value survives. A tender counts as tax free only when
     * the invoice request is confirmed, tax free data exists, and the current tender line equals
     * its current card tender.
     */
    protected void getStatus() {
        isTaxFreeTenderLine_ = false;
        refundMethod_ = null;

        if (TaxFreeRequestStatus.isConfirmed(_transactionScope
                .getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE))) {
            TaxFreeData taxfreeData = _transactionScope
                    .getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);

            if (taxfreeData != null) {
                ITenderLineItem tenderItem = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
                if (tenderItem != null && tenderItem.equals(taxfreeData.getCurrentCardTender())) {
                    isTaxFreeTenderLine_ = true;
                    refundMethod_ = taxfreeData.getRefundMethod();
                }
            }
        }
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse) {
        if (isTaxFreeTenderLine_) {
            TaxFreeData taxfreeData = _transactionScope
                    .getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);

            IPosTransaction trans = _transactionScope.getTransaction();

            // A refund paid as a tender has its refund tender line removed from the transaction.
            if (refundMethod_.getRefundMethodType().isRefundAsTender()) {
                taxFreeHelper_.removeRefundTenderLine(trans);
            }

            // With forced VAT off with deposit, the deposit line is removed; otherwise, for a
            // refund as exemption, the fee line is removed. In both cases the VAT off exemption is
            // reversed by passing false, with the list of transactions held for tax free.
            if (refundMethod_.getRefundMethodType().isRefundAsExemption() ||
                    taxFreeProvider_.getCountryRequirements().getForcedVatOffWithDeposit()) {
                if (taxFreeProvider_.getCountryRequirements().getForcedVatOffWithDeposit()) {
                    taxFreeHelper_.removeDepositLineItem(trans);
                } else {
                    taxFreeHelper_.removeFeeLineItem(trans);
                }
                taxFreeHelper_.handleVatOffExemption(false,
                        _stationState.getRetailLocationId(),
                        _sysConfig.getTaxFreeExemptionCode(),
                        (List) _transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE));
            }

            // Drops the tax free invoice request status from the transaction scope.
            _transactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);

            // How much captured data is cleared: with external customer data, all of it; with card
            // metadata that is not the refund target, the non-traveller data; otherwise only the
            // card metadata and the card tender link.
            if (taxFreeProvider_.isCustomerDataExternal()) {
                taxfreeData.cleanCapturedData();
            } else if (taxfreeData.getCardMetadata() != null && !taxfreeData.getCardMetadata().isRefundTarget()){
                taxfreeData.cleanNonTravellerData();
            } else {
                taxfreeData.setCardMetadata(null);
                taxfreeData.setCurrentCardTender(null);
            }
        }

        // Parent success handling runs whether or not the tender was tax free.
        return super.handleSuccess(argResponse);
    }
}
