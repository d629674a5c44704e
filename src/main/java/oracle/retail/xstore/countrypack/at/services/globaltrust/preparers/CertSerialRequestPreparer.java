/*
 * Pairs an incoming CertificateSerialRequest with a new, empty GetCashboxCertificateWithSerial
 * SOAP request for a later step to fill. Both getters return null until prepare runs, and each
 * call replaces the pair from the previous call.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.preparers;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxCertificateWithSerial;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.ObjectFactory;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CertificateSerialRequest;

/**
 * This is preparer implementation for @{link CertificateSerialRequest} @{link GetCashboxCertificateWithSerial}
 * that prepare reqeust object for soap webservice client
 *
 */
public class CertSerialRequestPreparer extends AbstractPreparer{

    /**
     * Each prepare call overwrites these two fields, so the instance holds only the most recent
     * pair.
     */
    private GetCashboxCertificateWithSerial _targetObject;
    private CertificateSerialRequest _preparedObject;

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getPreparedObject() {
        return _preparedObject;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getTargetObject() {
        return _targetObject;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void prepare(Object argPreparerCandidate) {
        // The target is built before the cast. If the candidate is not a CertificateSerialRequest,
        // the cast throws after the target has already been replaced.
        _targetObject = new ObjectFactory().createGetCashboxCertificateWithSerial();
        _preparedObject = (CertificateSerialRequest)argPreparerCandidate;
    }
}
