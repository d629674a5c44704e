/*
 * Undoes the signing of the current transaction and then cancels it. The signature and turnover
 * values held in scope from before signing are written back to the transaction properties and to
 * the signature and turnover files. When no earlier signature was saved, the two properties are
 * removed and both file entries reset instead. The transaction is then completed with CANCEL
 * status.
 */
package oracle.retail.xstore.countrypack.at.worker;

import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionStatus;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.AtValueKeys;
import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.signature.writer.FiscalSignatureWriter;

/**
 * Worker rollback prev signed transaction
 *
 */
public class RollbackSignedTransactionWorker extends AbstractWorker
{

    @Inject
    private TransactionScope _transactionScope;

    @Inject
    private CountryHelperAT _countryHelper;

    @Inject
    private FiscalSignatureWriter _fiscalSignatureWriter;

    @Inject
    protected WorkstationParameterMgr _wpm;

    @Override
    protected void performWorkImpl()
        throws Exception
    {
        IPosTransaction trans = _transactionScope.getTransaction();
        String signatureFileName = _countryHelper.getSignatureFileName(_wpm);
        String turnOverFileName = _countryHelper.getTurnoverFileName(_wpm);

        // These scope values hold the state from before signing; they must have been set earlier
        // in the flow for anything to be restored.
        String prevSignature = getScopedValue(AtValueKeys.PREVIEWS_SIGNATURE);
        String prevTurnOver = getScopedValue(AtValueKeys.PREVIEWS_TURNOVER);
        // An empty previous signature means there is nothing to restore, so the signature data is
        // cleared rather than rewritten.
        if(StringUtils.isEmpty(prevSignature))
        {
            trans.deleteProperty("AT_JWS_SIGNATURE");
            trans.deleteProperty("AT_QR_INFORMATION");
            _fiscalSignatureWriter.resetSignatureEntry(signatureFileName);
            _fiscalSignatureWriter.resetSignatureEntry(turnOverFileName);
        }
        else
        {
            trans.setStringProperty("AT_JWS_SIGNATURE", prevSignature);
            trans.setStringProperty("AT_QR_INFORMATION", prevSignature);
            _fiscalSignatureWriter.writeSignatureValue(signatureFileName, prevSignature);
            _fiscalSignatureWriter.writeSignatureValue(turnOverFileName, prevTurnOver);
        }

        // Completion comes after the properties and files are updated, so the cancelled
        // transaction carries the restored or cleared values.
        TransactionHelper.completeTransaction(trans, TransactionStatus.CANCEL);

    }

}
