/*
 * Decides whether a return that includes lines from a tax-free invoice may go ahead, and picks the
 * message to show when it may not. validate() first refuses a return that mixes invoice and
 * tax-free lines or that spans more than one tax-free invoice. It then runs cross-store checks and
 * works out a TaxFreeReturnStatus for the invoice. That status is stored on the
 * InvoiceReturnManager so that later calls, and the partial-return visibility rule, reuse it
 * instead of recomputing it. The protected helpers use the provider's local date checks when the
 * provider implements ITaxFreeLocalValidation. Otherwise isTaxFreeIssuable falls back to the
 * online status kept in TaxFreeData on the transaction scope.
 */
package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.common.CommonConstants;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeLocalValidation;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeConsolidateTransaction;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

public class ValidateTaxFreeLineRule extends AbstractValidationRule
{
    /**
     * invoiceReturnMgr_ holds the shared state of the current return: the tax-free invoice, its
     * stored status, the invoice already validated and the ignorable flag. This rule both reads
     * and writes that state.
     */
    @Inject protected TransactionScope         transactionScope_;
    @Inject protected InvoiceReturnManager     invoiceReturnMgr_;
    @Inject protected ITaxFreeProvider         taxFreeProvider_;
    @Inject protected TaxFreeHelper            taxFreeHelper_;
    @Inject protected InvoiceHelper            invoiceHelper_;

    @Inject
    private SysConfigAccessor _sysConfig;

    public ValidateTaxFreeLineRule()
    {
    }

    @Override
    public IValidationResult validate()
    {
        // With tax-free invoicing switched off in system config, none of the checks apply and the
        // rule passes at once.
        if (!_sysConfig.isTaxFreeInvoicingEnabled())
        {
            return IValidationResult.SUCCESS;
        }

        // Lines returned from a regular invoice and from a tax-free invoice cannot be combined in
        // one return.
        if(invoiceReturnMgr_.hasReturnsFromInvoice() && invoiceReturnMgr_.hasReturnsFromTaxFree())
        {
            return SimpleValidationResult.getFailed("_countrypack.taxfree.validation.mixedTypes");
        }

        // This check must come before getTaxFreeInvoice, which yields a single invoice for the
        // rest of the method.
        if (invoiceReturnMgr_.hasDifferentTaxfreeInvoice())
        {
            return SimpleValidationResult.getFailed("_countrypack.taxfree.validation.moreThanOneInvoice");
        }

        // Tax-free invoice being returned
        ISaleInvoice taxFreeInvoice = invoiceReturnMgr_.getTaxFreeInvoice();
        // A null invoice means no tax-free sale is being returned, so control skips to the final
        // success.
        if (taxFreeInvoice != null)
        {
            // For an invoice from another store, three checks run in order and the first one that
            // fails picks the message: returns from other stores allowed, same tax-free country,
            // and same legal entity unless different entities are allowed.
            if (_stationState.getRetailLocationId() != taxFreeInvoice.getRetailLocationId())
            {
                if (!invoiceHelper_.getTaxFreeAllowReturnsFromOtherStores())
                {
                    return SimpleValidationResult.getFailed("_countrypack.taxfree.validation.sameStoreOnly");
                }
                else if (!invoiceHelper_.compareCrossStoresTaxFreeCountry(_stationState.getRetailLocationId(), taxFreeInvoice.getRetailLocationId()))
                {
                    return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.taxfree.validation.cannotVoidTaxfreeCountry",
                            new IFormattable[] { FF.getLiteral(taxFreeInvoice.getExternalInvoiceId()) }));
                }
                else if (!invoiceHelper_.getTaxFreeAllowReturnsFromDifferentLegalEntities() &&
                         !invoiceHelper_.isSameLegalEntityByLocation(_stationState.getRetailLocationId(), taxFreeInvoice.getRetailLocationId()))
                {
                    return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.taxfree.validation.cannotVoidTaxfreeLegalEntity",
                            new IFormattable[] { FF.getLiteral(taxFreeInvoice.getExternalInvoiceId()) }));
                }
            }

            // A null result means this invoice has not been assessed yet in the current return.
            InvoiceReturnManager.TaxFreeReturnStatus currentValidity = invoiceReturnMgr_.getTaxFreeValidityForReissue(taxFreeInvoice);

            // Check only once for the invoice
            if (currentValidity == null && !isTaxFreeVoidable(taxFreeInvoice))
            {
                // Voidability is only checked while no status is stored. Storing NOT_RETURNABLE
                // means the provider date check runs once per invoice.
                currentValidity = InvoiceReturnManager.TaxFreeReturnStatus.NOT_RETURNABLE;
                invoiceReturnMgr_.setTaxFreeValidityForReissue(taxFreeInvoice, currentValidity);
            }

            // Applies to a NOT_RETURNABLE status whether it was just computed or stored by an
            // earlier call. The invoice's external id is passed as the message argument.
            if (InvoiceReturnManager.TaxFreeReturnStatus.NOT_RETURNABLE.equals(currentValidity))
            {
                return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.taxfree.validation.cannotVoidTaxfree",
                        new IFormattable[] { FF.getLiteral(taxFreeInvoice.getExternalInvoiceId()) }));
            }

            final ISaleInvoice verifiedTaxFreeInvoice = invoiceReturnMgr_.getValidatedTaxFreeInvoice();
            // If this invoice's object id matches the invoice already recorded as validated, the
            // rule passes without asking again.
            if (verifiedTaxFreeInvoice != null && taxFreeInvoice.getObjectId().equals(verifiedTaxFreeInvoice.getObjectId()))
            {
                // The invoice has already been validated
                return IValidationResult.SUCCESS;
            }

            // A refund method that modifies the transaction does not allow the returned lines to be changed.
            final TaxFreeRefundMethod rm = TaxFreeRefundMethod.forName(
                taxFreeHelper_.getInvoiceStringProperty(taxFreeInvoice, "CIVC_TAXFREE_REFUND_METHOD"));
            // The refund method is read from the invoice property, and forName may give null. A
            // refund method that modifies the transaction is refused once getLinesCount() is above
            // zero.
            if (rm != null && rm.getRefundMethodType().isModifyTransaction()
                    && invoiceReturnMgr_.getLinesCount() > 0)
            {
                return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.taxfree.validation.cannotReturnChangedTrans"
                                , new IFormattable[] { FF.getLiteral(taxFreeInvoice.getExternalInvoiceId()) }));
            }

            // Every path after this point ends in a failure, so the flag is set for all of them.
            invoiceReturnMgr_.setValidationIgnorable(true);

            // The status is worked out only on the first pass for this invoice and stored at the
            // end of this block.
            if (currentValidity == null)
            {
                // Because && binds tighter than ||, this reads as (a modifying refund method) or
                // (the forced VAT-off property is true). Either one limits the return to the whole
                // invoice.
                if (rm != null && rm.getRefundMethodType().isModifyTransaction() ||
                        taxFreeHelper_.getInvoiceBooleanProperty(taxFreeInvoice, "CIVC_TAXFREE_FORCED_VATOFF"))
                {
                    currentValidity = InvoiceReturnManager.TaxFreeReturnStatus.RETURNABLE_FULL_ONLY;
                }
                else
                {
                    // check active TaxFree invoice
                    boolean canBeFullyReissued = false;
                    // Reissue is possible only when the country requirements allow consolidation
                    // and isTaxFreeIssuable agrees. In every other case the status becomes
                    // NOT_REISSUABLE.
                    if (taxFreeProvider_.getCountryRequirements().getConsolidationAllowed())
                    {
                        canBeFullyReissued = isTaxFreeIssuable(taxFreeInvoice);
                    }

                    if (canBeFullyReissued)
                    {
                        currentValidity = InvoiceReturnManager.TaxFreeReturnStatus.REISSUABLE;
                    }
                    else
                    {
                        currentValidity = InvoiceReturnManager.TaxFreeReturnStatus.NOT_REISSUABLE;
                    }
                }

                // A REISSUABLE invoice from another store is downgraded when receipts from other
                // stores are not allowed, the tax-free countries differ, or the legal entities
                // differ while different entities are not allowed. For example, an invoice from
                // store 2 returned at store 1 with other-store receipts disabled becomes
                // RETURNABLE_FULL_ONLY.
                if (currentValidity == InvoiceReturnManager.TaxFreeReturnStatus.REISSUABLE &&
                        _stationState.getRetailLocationId() != taxFreeInvoice.getRetailLocationId() &&
                        (!invoiceHelper_.getTaxFreeAllowReceiptsFromOtherStores() ||
                                !invoiceHelper_.compareCrossStoresTaxFreeCountry(_stationState.getRetailLocationId(), taxFreeInvoice.getRetailLocationId()) ||
                                (!invoiceHelper_.getTaxFreeAllowReceiptsFromDifferentLegalEntities() &&
                                        !invoiceHelper_.isSameLegalEntityByLocation(_stationState.getRetailLocationId(), taxFreeInvoice.getRetailLocationId()))))
                {
                    currentValidity = InvoiceReturnManager.TaxFreeReturnStatus.RETURNABLE_FULL_ONLY;
                }

                // TaxFreePartialReturnVisibilityRule reads this stored status to hide partial
                // return.
                invoiceReturnMgr_.setTaxFreeValidityForReissue(taxFreeInvoice, currentValidity);
            }

            final String msgKey;
            // Handheld devices get one message whatever the status is.
            if (CommonConstants.FormFactor.handheld.equals(_stationState.getFormFactor()))
            {
                msgKey = "_countrypack.taxfree.validation.returnVoidHandheld";
            }
            else
            {
                switch (currentValidity)
                {
                    case REISSUABLE:
                        msgKey = "_countrypack.taxfree.validation.reissueTaxfree";
                        break;
                    case RETURNABLE_FULL_ONLY:
                        msgKey = "_countrypack.taxfree.validation.returnAllTaxfree";
                        break;
                    default:
                        // This branch covers NOT_REISSUABLE and any other status that is not
                        // matched above. The wording depends on whether the country allows
                        // consolidation.
                        msgKey = taxFreeProvider_.getCountryRequirements().getConsolidationAllowed() ?
                                "_countrypack.taxfree.validation.cannotReissueTaxfree" :
                                "_countrypack.taxfree.validation.cannotReissueTaxfreeNoConsolidate";
                }
            }
            // Even with a valid status the result is a failure, so the user sees the chosen
            // message with the invoice's external id.
            return SimpleValidationResult.getFailed(FF.getSimpleFormattable(msgKey, new IFormattable[] { FF.getLiteral(taxFreeInvoice.getExternalInvoiceId()) }));
        }
        return IValidationResult.SUCCESS;
    }

    /**
     * With local validation, the answer comes from the transaction validation dates. Otherwise a
     * stored online status gives true only for REISSUABLE, and no online status gives true.
     */
    protected boolean isTaxFreeIssuable(ISaleInvoice argTaxFreeInvoice)
    {
        if (taxFreeProvider_ instanceof ITaxFreeLocalValidation)
        {
            List<TaxFreeConsolidateTransaction> transValidationDates = taxFreeHelper_.getTransactionValidationDates(argTaxFreeInvoice);
            return (((ITaxFreeLocalValidation)taxFreeProvider_).isTransactionDateEligible(transValidationDates));
        }
        else
        {
            TaxFreeData tfData = TaxFreeData.getTaxFreeData(transactionScope_);
            InvoiceReturnManager.TaxFreeReturnStatus onlineStatus = tfData.getOnlineReturnStatus(argTaxFreeInvoice);

            if (onlineStatus != null)
            {
                return InvoiceReturnManager.TaxFreeReturnStatus.REISSUABLE.equals(onlineStatus);
            }
        }
        // Always issuable if no local validation and online status is not available
        return true;
    }

    /**
     * Without local validation the invoice always counts as voidable. With it, the provider judges
     * from the invoice date.
     */
    protected boolean isTaxFreeVoidable(ISaleInvoice argTaxFreeInvoice)
    {
        if (taxFreeProvider_ instanceof ITaxFreeLocalValidation)
        {
            return (((ITaxFreeLocalValidation)taxFreeProvider_).isInvoiceDateVoidable(argTaxFreeInvoice));
        }
        // Always possible to void if no local validation available
        return true;
    }
}
