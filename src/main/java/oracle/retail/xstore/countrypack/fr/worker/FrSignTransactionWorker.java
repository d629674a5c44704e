/*
 * Signs the current fiscal retail transaction with the FR transaction signature handler.
 * isApplicable resolves the retail transaction through CountryHelperFR and rejects it if it is not
 * an IRetailTransaction or not fiscal. performWorkImpl rounds the scope transaction's begin
 * timestamp and then signs it.
 */
package oracle.retail.xstore.countrypack.fr.worker;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.fr.CountryHelperFR;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrTransactionSignatureHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * FR specific {@link IPosTransaction} signing.
 *
 */
public class FrSignTransactionWorker extends AbstractWorker
{
    /**
     * Used only to record why isApplicable declined the transaction.
     */
    private static final Logger _logger = LogManager.getLogger(FrSignTransactionWorker.class);

    @Inject
    protected FrTransactionSignatureHandler _transactionSignatureHandler;
    @Inject
    protected CountryHelperFR               _countryHelper;
    @Inject
    protected TransactionScope              _transactionScope;
    @Inject
    protected FiscalHelper fiscalHelper_;

    /**
     * Applicable to any FR fiscal transaction.
     */
    @Override
    public boolean isApplicable()
    {
        // Applicability is judged on the retail transaction returned by the country helper, while
        // performWorkImpl signs the scope's transaction directly.
        IPosTransaction transaction = _countryHelper.getRetailTransaction(_transactionScope.getTransaction());
        // A null result also fails instanceof, so a missing transaction is rejected here.
        if (!(transaction instanceof IRetailTransaction))
        {
            _logger.info("NOT APPLICABLE: not a valid transaction");
            return false;
        }

        // Non-fiscal retail transactions are skipped without a signature.
        if (!fiscalHelper_.isTransactionFiscal(transaction))
        {
            _logger.info("NOT APPLICABLE: not a fiscal transaction");
            return false;
        }

        // Both FR checks must pass before the inherited applicability rules are consulted.
        return super.isApplicable();
    }

    /** {@inheritDoc} */
    @Override
    protected void performWorkImpl() throws Exception
    {
        IPosTransaction transaction = _transactionScope.getTransaction();
        // The begin timestamp is rounded before signing, so the signature is computed over the
        // rounded value rather than the raw one.
        transaction.setBeginDateTimestamp(CountryCommon.handleMSSqlServerDateRounding(transaction.getBeginDateTimestamp()),
          _transDateProvider);

        //Sign the transaction
        _transactionSignatureHandler.signObject(transaction);
    }
}
