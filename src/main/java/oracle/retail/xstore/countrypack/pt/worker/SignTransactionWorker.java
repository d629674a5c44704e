/*
 * Signs a completed fiscal retail transaction once it has a fiscal document number. isApplicable
 * checks these in order: a retail transaction, fiscal, COMPLETE status, a document number present
 * and no signature yet. It logs the reason for each refusal. performWorkImpl then adjusts the
 * begin timestamp, has PtSignatureHandler sign the transaction and commits that signature.
 */
package oracle.retail.xstore.countrypack.pt.worker;

import dtv.pos.common.TransactionStatus;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.signature.PtSignatureHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SignTransactionWorker extends AbstractWorker
{
    /**
     * Logger for use by this class
     */
    private static final Logger LOG = LogManager.getLogger(SignTransactionWorker.class);    
    @Inject
    protected CountryHelperPT _countryHelper;
    @Inject
    protected FiscalHelper fiscalHelper_;
    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    protected PtSignatureHandler _signatureHandler;

    @Override
    public boolean isApplicable()
    {
        IPosTransaction tran = _transactionScope.getTransaction();
        if (!isCorrectTransaction())
        {
            LOG.info("NOT APPLICABLE: not a valid transaction");
            return false;
        }

        if (!fiscalHelper_.isTransactionFiscal(tran))
        {
            LOG.info("NOT APPLICABLE: not a fiscal transaction");
            return false;
        }

        if(!isCorrectTransactionStatus())
        {
            LOG.info("NOT APPLICABLE: wrong status");
            return false;
        }

        // The document number has to be assigned before this worker runs; if it is null or empty,
        // a warning is logged and the transaction is not signed.
        if (StringUtils.isEmpty(_countryHelper.getFiscalDocumentNumberPropertyValue(tran)))
        {
            LOG.warn("Request to sign a SAFT document for a transaction without document number");
            return false;
        }

        // A non-empty stored signature means the transaction was already signed; returning false
        // here keeps it from being signed a second time.
        if (!StringUtils.isEmpty(_countryHelper.getSignatureFromTransaction(tran)))
        {
            LOG.warn("Request to sign a SAFT document for a transaction already signed");
            return false;
        }

        return super.isApplicable();
    }

    protected boolean isCorrectTransaction()
    {
        // instanceof is also false when the scope holds no transaction, so isApplicable stops at
        // its first check before anything dereferences the transaction.
        return _transactionScope.getTransaction() instanceof IRetailTransaction;
    }

    protected boolean isCorrectTransactionStatus()
    {
        return TransactionStatus.COMPLETE.matches(
            _transactionScope.getTransaction().getTransactionStatusCode());
    }

    protected void performWorkImpl()
    {
        IPosTransaction tran = _transactionScope.getTransaction();
        // The timestamp is adjusted before signObject is called, so the signing step gets the
        // adjusted begin timestamp rather than the original one.
        tran.setBeginDateTimestamp(
            CountryCommon.handleMSSqlServerDateRounding(tran.getBeginDateTimestamp()), _transDateProvider);
        _signatureHandler.signObject(tran);
        _signatureHandler.commitSignature(tran);
    }
}
