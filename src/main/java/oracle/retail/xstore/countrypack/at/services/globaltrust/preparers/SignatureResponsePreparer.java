/*
 * Pairs a SignSHA2Response from the SOAP client with a new, empty SignatureResponse, the type that
 * SignatureResponseAdapter fills. Both getters return null until prepare runs, and each call
 * replaces the pair.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.preparers;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.SignSHA2Response;
import oracle.retail.xstore.countrypack.common.signature.ws.response.SignatureResponse;

/**
 * This is preparer implementation for @{link SignSHA2Response} @{link SignatureResponse} that prepare
 * response dtv object for serialization
 *
 */
public class SignatureResponsePreparer extends AbstractPreparer {

    private SignatureResponse _targetObject;
    private SignSHA2Response _preparedObject;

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
        // The cast runs first, so a candidate of the wrong type throws before either field
        // changes. A fresh target keeps earlier results out.
        _preparedObject = (SignSHA2Response)argPreparerCandidate;
        _targetObject = new SignatureResponse();
    }

}
