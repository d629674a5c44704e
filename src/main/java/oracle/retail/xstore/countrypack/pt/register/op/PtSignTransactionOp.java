package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.common.TransactionStatus;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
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

/**
 * Operation to sign the transaction with the signature configured. By default use {@link PtSignatureHandler} (in country pack).
 * 
 */
public class PtSignTransactionOp extends Operation {
    /** Logger used to log information and errors */
    private static final Logger LOG = LogManager.getLogger(PtSignTransactionOp.class);

    /** Helper with Portuguese operations. <br>*/
    @Inject
    protected CountryHelperPT _countryHelper;

    /** FiscalHelper */
    @Inject
    protected FiscalHelper fiscalHelper_;

    /** Signature handler used to sign the transaction */
    @Inject
    protected PtSignatureHandler _signatureHandler;

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argParamIXstEvent) {
        IPosTransaction tran = _transactionScope.getTransaction();
        // Rounding happens before signing so that the signature is computed over the already
        // rounded begin timestamp, not the original value.
        tran.setBeginDateTimestamp(CountryCommon.handleMSSqlServerDateRounding(tran.getBeginDateTimestamp()), _transDateProvider);
        // Signing needs no result here; the operation always completes once the handler returns.
        _signatureHandler.signObject(tran);
        return HELPER.completeResponse();
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
        // The transaction is read up front but used only by the document number check, which runs
        // after the type and fiscal checks have passed.
        IPosTransaction tran = _transactionScope.getTransaction();
        // A missing transaction also fails here, because instanceof is false for null.
        if (!isCorrectTransaction()) {
            LOG.info("NOT APPLICABLE: not a valid transaction");
            return false;
        }
        if (!isFiscalTransaction()) {
            LOG.info("NOT APPLICABLE: not a fiscal transaction");
            return false;
        }
        // A fiscal retail transaction without a document number is skipped with a warning rather
        // than failed, so nothing unsigned blocks the flow.
        if (StringUtils.isEmpty(_countryHelper.getFiscalDocumentNumberPropertyValue(tran))) {
            LOG.warn("Request to sign a SAFT document for a transaction without document number");
            return false;
        }
        // The superclass applicability is consulted only after all country checks pass.
        return super.isOperationApplicable();
    }

    /*
     * Adjusts the transaction begin date to the SQL Server date rounding.
     */
    protected void handleMSSqlRounding() {
        IPosTransaction tran = _transactionScope.getTransaction();
        tran.setBeginDateTimestamp(CountryCommon.handleMSSqlServerDateRounding(tran.getBeginDateTimestamp()), _transDateProvider);
    }

    /**
     * 
     * Checks if the transaction is correct. <br>
     * 
     * @return <br>
     *         {@code true} if the transaction is a {@code IRetailTransaction} <br>
     */
    protected boolean isCorrectTransaction() {
        // A null transaction yields false.
        return _transactionScope.getTransaction() instanceof IRetailTransaction;
    }

    /**
     * 
     * Checks the transaction status. <br>
     * 
     * @return <br>
     *         {@code true} if transaction status is {@code COMPLETE}<br>
     */
    protected boolean isCorrectTransactionStatus() {
        return TransactionStatus.COMPLETE.matches(_transactionScope.getTransaction().getTransactionStatusCode());
    }

    /**
     * 
     * Checks if the transaction is fiscal. <br>
     * 
     * @return <br>
     *         {@code true} if the transaction is a fiscal transaction <br>
     */
    protected boolean isFiscalTransaction() {
        return fiscalHelper_.isTransactionFiscal(_transactionScope.getTransaction());
    }

}
