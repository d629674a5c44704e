/*
 * Holds an SII issued-invoices response and the response object to be filled from it. prepare
 * casts the candidate to RespuestaLRFEmitidasType and creates the target, so both getters return
 * null until prepare has run.
 */
package oracle.retail.xstore.countrypack.es.ws.response;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.es.ws.client.fiscal.RespuestaLRFEmitidasType;

/**
 * This class represents the preparer for the issued invoices response.
 *
 */
public class InvoicesIssuedResponsePreparer extends AbstractPreparer
{
    private RespuestaLRFEmitidasType _requestPreparedObject;
    private InvoicesIssuedResponseObject _requestTargetObject;

    @Override
    public Object getPreparedObject()
    {
        return this._requestPreparedObject;
    }

    @Override
    public Object getTargetObject()
    {
        return this._requestTargetObject;
    }

    @Override
    public void prepare(Object argPreparerCandidate)
    {
        this._requestPreparedObject = (RespuestaLRFEmitidasType) argPreparerCandidate;
        // A new target is created on each call, so error maps from an earlier response never carry
        // over.
        this._requestTargetObject = new InvoicesIssuedResponseObject();
    }
}
