/*
 * Classifies NF-e queue entries and transactions for NFC-e and records NFC-e authorization on a
 * transaction. getOrCreateQueueForNfce gets a queue entry from the injected NfeQueueHelper and
 * sets its model from configuration. isItemValidForNfce filters line items for eligibility.
 * Authorization is stored as an inverted failure flag, which reads as failed until a result is
 * set. The static model checks need no instance.
 */
package oracle.retail.xstore.countrypack.br.nfce;

import dtv.data2.access.BooleanDataPropertyAccessor;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.type.ItemType;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

public final class NfceHelper {
  /**
   * Stored as a failure flag; setNfceAuth writes the negation of the success value.
   */
  private static final BooleanDataPropertyAccessor<IPosTransaction> NFCE_AUTH_FAIL = 
      new BooleanDataPropertyAccessor(IPosTransaction.class, "BR::NFCE_AUTH_FAIL");
  
  @Inject protected NfeQueueHelper _nfeQueueHelper;
  
	public static boolean isNfce(String argModel) {
		return NfceConstants.MODEL_NFCE.equals(argModel);
	}

	public static boolean isNfe(String argModel) {
		return "55".equals(argModel);
	}

	/**
	 * Dots in the argument become underscores before a case-insensitive match against the
	 * oracle.br.nfe.version system property. That property defaults to "4_00", so "4.00" matches
	 * when it is unset.
	 */
	public boolean compareToVersion(String argVer) {
		return System.getProperty("oracle.br.nfe.version", "4_00")
				.equalsIgnoreCase(argVer.replace('.', '_'));
	}

	public IPafNfeQueue getOrCreateQueueForNfce(TransactionScope argTransScope,
			StationState argStationState, SysConfigAccessor argSysConfigAccessor) {
		IPafNfeQueue nfeQueue = _nfeQueueHelper.getOrCreateQueue(argTransScope, argStationState, argSysConfigAccessor);
		// With SAT enabled the model becomes "59" instead of the NFC-e model, so isNfce on this
		// entry then returns false.
		if (argSysConfigAccessor.getBrSatEnable()) {
			nfeQueue.setModel("59");
		} else {
			nfeQueue.setModel(NfceConstants.MODEL_NFCE);
		}
		return nfeQueue;
	}

	/**
	 * Voided lines, returned lines and non-physical items are all rejected.
	 */
	public boolean isItemValidForNfce(ISaleReturnLineItem argItem) {
		boolean valid = true;
		if (!argItem.getVoid()) {
			if (argItem.getReturn()) {
				valid = false;
			}
			String itemTypeCode = argItem.getItem().getItemTypeCode();
			if(ItemType.NON_PHYSICAL.getName().equals(itemTypeCode)) {
				valid = false;
			}
		} else {
			valid = false;
		}
		return valid;
	}

	public boolean isNfce(IPafNfeQueue argNfe) {
		return NfceConstants.MODEL_NFCE.equals(argNfe.getModel());	
	}
	
	public final boolean isNfceApproved(IPosTransaction aTransaction) {
	    // A transaction with no flag recorded defaults to TRUE, meaning failure, so it counts as
	    // not approved until setNfceAuthSuccess runs.
	    Boolean isnfceFailure = NFCE_AUTH_FAIL.getValue(aTransaction, Boolean.TRUE);
	    return !isnfceFailure; 
	}

	public final void setNfceAuth(IPosTransaction aTransaction, boolean aSuccess) {
	    NFCE_AUTH_FAIL.setValue(aTransaction, !aSuccess);
	}

	public final void setNfceAuthFail(IPosTransaction aTransaction) {
	    setNfceAuth(aTransaction,  false);
	}

	public final void setNfceAuthSuccess(IPosTransaction aTransaction) {
	    setNfceAuth(aTransaction,  true);
	}

	/**
	 * True only when the non-void lines include both a return and a sale. A null transaction, or
	 * one with only returns or only sales, gives false.
	 */
	public boolean transactionHasReturnedItem(IPosTransaction argTrans) {
		boolean isReturn = false;
		boolean isSale = false;
		if (argTrans != null) {
			IPosTransaction trn = argTrans;
			List<ISaleReturnLineItem> lineItems = trn.getLineItems(ISaleReturnLineItem.class);
			for (ISaleReturnLineItem item : lineItems) {	
				if (!item.getVoid()) {
					if (item.getReturn()) {
						isReturn = true;
					} else {
						isSale = true;
					}
				}
			}
		}
		return isReturn && isSale;
	}
}
