/*
 * Pairs a GetCashboxCertificateWithSerialResponse from the SOAP client with a new, empty
 * CertificateSerialResponse for a later step to fill. Both getters return null until prepare runs,
 * and each call replaces both fields.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.preparers;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxCertificateWithSerialResponse;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.BasicResponse;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.CertificateSerialResponse;

/**
 * This is preparer implementation for @{link CertificateSerialResponse} @{link GetCashboxCertificateWithSerialResponse}
 * that prepare response DTV result object for soap webservice client
 *
 */
public class CertSerialResponsePreparer extends AbstractPreparer{
    /**
     * The field is declared as BasicResponse but holds a CertificateSerialResponse; the assignment
     * in prepare shows that CertificateSerialResponse is a BasicResponse subtype.
     */
    private BasicResponse _target;
    private GetCashboxCertificateWithSerialResponse _preparedObject;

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
        return _target;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void prepare(Object argPreparerCandidate) {
        // A new target on each call means values from an earlier response do not carry over.
        _target = new CertificateSerialResponse();
        _preparedObject = (GetCashboxCertificateWithSerialResponse)argPreparerCandidate;
    }
}
