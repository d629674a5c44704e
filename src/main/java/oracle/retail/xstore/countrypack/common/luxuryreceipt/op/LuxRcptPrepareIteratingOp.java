/*
 * Builds one shared report bean for the luxury receipts and stores it in scope before iteration
 * starts, filling it with the store location, the transaction, gift receipt sources and, when
 * present, customer consent details. The framework then walks the luxury receipt list from scope;
 * for each entry the bean is pointed at that receipt and the entry becomes the current luxury
 * receipt, so the steps run per item read both. Because the bean is shared, each item replaces the
 * receipt data set for the one before.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.customer.consent.CustomerConsentDetails;
import dtv.pos.framework.op.AbstractIteratingOp;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.giftreceipt.GiftReceiptDataList;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptFactory;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryReceiptReportBean;

/**
 *  This iterating op prepares the Luxury Receipt report bean and iterates over
 *  the current list of Luxury Receipts, making each one the current receipt.
 */
public class LuxRcptPrepareIteratingOp extends AbstractIteratingOp<LuxuryReceiptData> {

	@Inject protected LuxuryReceiptFactory luxRcptFactory_;
	@Inject protected ILocationFactory locationFactory_;

	@Override
	public boolean isOperationApplicable() {
		@SuppressWarnings("unchecked")
		List<LuxuryReceiptData> receipts = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPTS);
		// Runs only when a non-empty luxury receipt list is in scope, the same list getObjects
		// later returns.
		return (receipts != null) && !receipts.isEmpty();
	}

    /**
     * Provide objects to iterate through.
     * 
     * @see dtv.pos.framework.op.AbstractIteratingOp#getObjects(IXstEvent)
     */
	@SuppressWarnings("unchecked")
	@Override
	protected List<LuxuryReceiptData> getObjects(IXstEvent argEvent) {
		LuxuryReceiptReportBean bean = luxRcptFactory_.getLuxuryReceiptBean();
		CustomerConsentDetails consentDetails = (CustomerConsentDetails) getScopedValue(ValueKeys.CURRENT_CUSTOMER_CONSENT_DETAILS);

		// Consent details are attached only when the scope holds them.
		if (consentDetails != null) {
			bean.setCustomerConsentDetails(consentDetails);
			bean.setRetailLocation(getRetailLocation());
		}
		bean.setRetailLocation(locationFactory_.getStoreById(_stationState.getRetailLocationId()));
		bean.setTransaction(getTransaction());
		bean.setGiftReceiptSources((GiftReceiptDataList) getScopedValue(ValueKeys.GIFT_RECEIPT_SOURCES));
		setScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT_BEAN,  bean);
		return getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPTS);
	}

	/**
	 * Get the store location.
	 *
	 * @return the retail store.
	 */
	protected IRetailLocation getRetailLocation() {
		return locationFactory_.getStoreById(_stationState.getRetailLocationId());
	}

	/**
	 * Get the transaction either from the current view or the Current Transaction scope.
	 *
	 * @return IPosTransaction
	 */
	protected IPosTransaction getTransaction() {
		// A selected retail transaction wins over the one in the transaction scope; any other type
		// falls through, and null is returned when neither is a retail transaction.
		if(getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
			return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
		}
		else if(_transactionScope.getTransaction() instanceof IRetailTransaction) {
			return _transactionScope.getTransaction();
		}
		return null;
	}

    /**
     * Iterate through LuxuryReceiptData objects.
     * 
     * @see dtv.pos.framework.op.AbstractIteratingOp#handleObject(IXstEvent, Object)
     */
	@Override
	protected IOpResponse handleObject(IXstEvent argEvent, LuxuryReceiptData argObj) {
		// Reuses the bean stored by getObjects, so that method must have run first in the same
		// scope.
		LuxuryReceiptReportBean bean = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT_BEAN);
		bean.setLuxuryRcptData(argObj);
		setScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT,  argObj);
		return super.handleObject(argEvent, argObj);
	}
}
