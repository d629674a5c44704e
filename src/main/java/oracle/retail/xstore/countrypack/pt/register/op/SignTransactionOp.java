package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.common.TransactionStatus;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

import org.apache.log4j.Logger;

/**
 * Generates the electronic signature for the current transaction and store it inside the
 * transaction itself.
 * 
 */
public class SignTransactionOp extends Operation {

    private static final Logger _logger = Logger.getLogger(SignTransactionOp.class);

    @Inject
    protected CountryHelperPT _countryHelper;

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.Operation#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // A second signature is never produced, because isOperationApplicable rejects transactions
        // that already hold one.
        _countryHelper.signTransaction(_transactionScope.getTransaction());
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {

        IPosTransaction tran = _transactionScope.getTransaction();
        // Checks run in this order and the first failure skips signing. Subclasses change the
        // first two by overriding isCorrectTransaction and isCorrectTransactionStatus.
        if (!isCorrectTransaction()) {
            _logger.info("NOT APPLICABLE: not a valid transaction");
            return false;
        }

        if (!isCorrectTransactionStatus()) {
            _logger.info("NOT APPLICABLE: wrong status");
            return false;
        }

        // do not sign if the document number is empty: it means that there is no correct fiscal
        // data for this transaction
        if (StringUtils.isEmpty(_countryHelper.getFiscalDocumentNumberPropertyValue(tran))) {
            _logger.warn("Request to sign a SAFT document for a transaction without document number");
            return false;
        }

        // do not sign the transaction again if it has been already signed
        if (!StringUtils.isEmpty(_countryHelper.getSignatureFromTransaction(tran))) {
            _logger.warn("Request to sign a SAFT document for a transaction already signed");
            return false;
        }

        // The base class is asked only after every country check has passed.
        return super.isOperationApplicable();
    }

    /**
     * Check if the type of the transaction is the good one
     * 
     * @return
     */
    protected boolean isCorrectTransaction() {
        IPosTransaction tran = _transactionScope.getTransaction();
        // Only retail transactions are signed here.
        return tran instanceof IRetailTransaction;
    }

    /**
     * Check if the status of the transaction is the good one
     * 
     * @return
     */
    protected boolean isCorrectTransactionStatus() {
        IPosTransaction tran = _transactionScope.getTransaction();
        // Only COMPLETE transactions qualify, so suspended or cancelled ones are never signed.
        return TransactionStatus.COMPLETE.matches(tran.getTransactionStatusCode());
    }
}
