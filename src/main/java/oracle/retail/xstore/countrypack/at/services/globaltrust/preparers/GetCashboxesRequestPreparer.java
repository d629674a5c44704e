/*
 * Pairs an incoming CashboxesRequest with a new, empty GetCashboxes SOAP request for a later step
 * to fill. Both getters return null until prepare runs, and each call replaces the pair.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.preparers;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxes;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.ObjectFactory;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CashboxesRequest;

/**
 * This is preparer implementation for @{link CashboxesRequest} @{link GetCashboxes}
 * that prepare reqeust object for soap webservice client
 *
 */
public class GetCashboxesRequestPreparer extends AbstractPreparer {

    private GetCashboxes _target;
    private CashboxesRequest _prepared;

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getPreparedObject() {
        return _prepared;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Object getTargetObject() {
        return _target;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void prepare(Object argPreparerCandidate) {
        // Here the cast comes before the target is created, so a candidate of the wrong type
        // throws while both fields still hold the previous pair.
        _prepared = (CashboxesRequest)argPreparerCandidate;
        _target = new ObjectFactory().createGetCashboxes();
    }
}
