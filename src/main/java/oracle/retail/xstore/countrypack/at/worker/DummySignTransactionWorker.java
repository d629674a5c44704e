package oracle.retail.xstore.countrypack.at.worker;

import dtv.xst.dao.trn.IPosTransaction;

/**
 * Custom class for override base SignTransactionWorker method
 * getSignatureResponse(...). In this implementation the dummy signature is
 * returns without any external references.
 */
public class DummySignTransactionWorker extends SignTransactionWorker
{
    @Override
    protected String getSignatureResponse(IPosTransaction argTrans, String argPayload)
    {
        return _countryHelper.getDummySignature();
    }
}
