/*
 * Pairs an incoming CreateCashboxRequest with a new, empty CreateCashboxes SOAP request for a
 * later step to fill. Both getters return null until prepare runs, and each call replaces the
 * pair.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.preparers;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.CreateCashboxes;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.ObjectFactory;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CreateCashboxRequest;

/**
 * This is preparer implementation for @{link CreateCashboxRequest} @{link CreateCashboxes}
 * that prepare reqeust object for soap webservice client
 *
 */
public class CreateCashboxRequestPreparer extends AbstractPreparer {

    /**
     * Each prepare call overwrites these two fields, so only the most recent pair is kept.
     */
    private CreateCashboxes _targetObject;
    private CreateCashboxRequest _preparedObject;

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
        // The target is created before the cast. A candidate that is not a CreateCashboxRequest
        // throws after the target has already changed.
        _targetObject = new ObjectFactory().createCreateCashboxes();
        _preparedObject = (CreateCashboxRequest)argPreparerCandidate;
    }
}
