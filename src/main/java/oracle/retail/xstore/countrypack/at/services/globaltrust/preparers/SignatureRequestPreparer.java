/*
 * Pairs an incoming ATSignatureRequest with a new, empty SignSHA2, the request type that
 * SignatureRequestAdapter fills. Both getters return null until prepare runs, and each call
 * replaces the pair.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.preparers;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.ObjectFactory;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.SignSHA2;
import oracle.retail.xstore.countrypack.at.services.request.ATSignatureRequest;

/**
 * This is preparer implementation for @{link SignSHA2} @{link ATSignatureRequest} that prepare
 * reqeust object for serialization
 *
 */
public class SignatureRequestPreparer extends AbstractPreparer{

    private SignSHA2 _targetObject;
    private ATSignatureRequest _preparedObject;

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
        // The cast runs first, so a candidate that is not an ATSignatureRequest throws before
        // either field changes.
        _preparedObject = (ATSignatureRequest)argPreparerCandidate;
        _targetObject = new ObjectFactory().createSignSHA2();
    }

}
