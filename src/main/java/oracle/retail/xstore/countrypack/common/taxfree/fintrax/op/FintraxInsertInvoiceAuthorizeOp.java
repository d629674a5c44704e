/*
 * Sends one tax free transaction to Fintrax as an invoice, taking the wrapper that
 * FintraxInsertInvoiceIteratingOp puts in scope for each transaction it iterates.
 * setAuthRequestData adds fiscal data to that wrapper and passes it as the TAXFREE_TRANSACTION
 * parameter. On success, the transaction gets a CIVC_TAXFREE_ON_PROVIDERDB flag, which the
 * iterating op reads to leave out transactions already sent. Failure handling, instruction text
 * and the change parameters chain differ between sale and other transactions.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataProperty;
import dtv.pos.common.OpChainKey;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Authorize a tax free transaction.
 */
public class FintraxInsertInvoiceAuthorizeOp extends AbstractTaxFreeAuthorizeOp {

    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected String getAuthRequestType() {
        return "FINTRAX_INSERT_INVOICE";
    }

    @Override
    protected DataActionGroupKey getFailedDataActionGroup(IAuthResponse argResponse) {
        // A sale transaction gets the DEFAULT action group, and any other gets RETRY_CANCEL.
        if (isSaleTransaction()) {
            return DataActionGroupKey.createForName("DEFAULT");
        }
        return DataActionGroupKey.createForName("RETRY_CANCEL");
    }

    @Override
    protected String getInstructionString() {
        if (isSaleTransaction()) {
            return "_countrypack.taxfree.auth.continueSale";
        }
        return "_countrypack.taxfree.auth.continueBackoffice";
    }

    @Override
    protected IOpResponse handleChangeParameters() {
        if (isSaleTransaction()) {
            // During a sale, a refund modification starts the change amount modify chain and every
            // other case starts the no change amount chain; outside a sale, the superclass
            // decides.
            if (isRefundModifyTrans()) {
                return HELPER.getStartChainResponse(OpChainKey.valueOf("COUNTRYPACK.TAXFREE_ISSUE_FORM_ERROR.CHANGE_AMOUNT.MODIFY"));
            }
            return HELPER.getStartChainResponse(OpChainKey.valueOf("COUNTRYPACK.TAXFREE_ISSUE_FORM_ERROR.NO_CHANGE_AMOUNT"));
        }
        return super.handleChangeParameters();
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse) {
        ITaxFreeRetailTransactionWrapper tfTrans =
            getScopedValue(CountryValueKeys.CURRENT_TRANSACTION_FOR_TAXFREE);
        if (tfTrans != null) {
            IPosTransaction trans = tfTrans.getTransaction();
            // The property copies all five key fields of the sent transaction, so it is tied to
            // that exact transaction record.
            IPosTransactionProperty prop = DataFactory.createObject(IPosTransactionProperty.class);
            prop.setOrganizationId(trans.getOrganizationId());
            prop.setRetailLocationId(trans.getRetailLocationId());
            prop.setBusinessDate(trans.getBusinessDate());
            prop.setWorkstationId(trans.getWorkstationId());
            prop.setTransactionSequence(trans.getTransactionSequence());
            prop.setPropertyCode("CIVC_TAXFREE_ON_PROVIDERDB");
            prop.setType(IDataProperty.PropertyType.BOOLEAN.name());
            prop.setBooleanValue(Boolean.TRUE);
            trans.addPosTransactionProperty(prop);
            IPosTransaction curTrans = _transactionScope.getTransaction();
            // prevent saving a dirty transaction here; commit at next save point
            if ((curTrans == null) || curTrans.getObjectIdAsString().compareTo(trans.getObjectIdAsString()) != 0) {
                DataFactory.makePersistent(prop);
            }
        }
        return super.handleSuccess(argResponse);
    }

    @Override
    protected boolean isIssueOperation() {
        return true;
    }

    @Override
    protected Logger logger() {
        return LOG;
    }

    @Override
    protected void setAuthRequestData(IAuthRequest authRequest) {
        ITaxFreeRetailTransactionWrapper trn =
            getScopedValue(CountryValueKeys.CURRENT_TRANSACTION_FOR_TAXFREE);
        // The wrapper must already be in scope; handleObject of the iterating op sets it before
        // each call.
        trn.addFiscalData();
        ((AbstractAuthRequest)authRequest).setParameter("TAXFREE_TRANSACTION", trn);
        super.setAuthRequestData(authRequest);
    }
}
