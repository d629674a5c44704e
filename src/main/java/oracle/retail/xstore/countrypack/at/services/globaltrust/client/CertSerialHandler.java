/*
 * Connects the GetCashboxCertificateWithSerial operation of the RKSVNet SOAP client to the generic
 * adaptation handler base. The base class gets the generated request and response classes from the
 * constructor and the operation name from getActionName. It converts between those SOAP types and
 * CertificateSerialRequest and CertificateSerialResponse, which its type parameters name.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.client;

import dtv.servicex.impl.AbstractRMdaptationHandler;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxCertificateWithSerial;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxCertificateWithSerialResponse;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.IRKSVNet;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.RKSVNet;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CertificateSerialRequest;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.CertificateSerialResponse;

/**
 * Client handler for cashbox certificate request @{link GetCashboxCertificateWithSerial}
 *
 */
public class CertSerialHandler extends AbstractRMdaptationHandler<RKSVNet, IRKSVNet, CertificateSerialRequest, CertificateSerialResponse, GetCashboxCertificateWithSerial, GetCashboxCertificateWithSerialResponse> {

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getActionName() {
        // This action name belongs with the request class given in the constructor; both refer to
        // GetCashboxCertificateWithSerial.
        return "GetCashboxCertificateWithSerial";
    }

    /**
     * This is new instance of @{link CertSerialHandler} initialized with
     * request and response marshaller classes
     */
    public CertSerialHandler() {
        // The generated request and response classes are passed to the base, which uses them as
        // marshaller types.
        super(GetCashboxCertificateWithSerial.class, GetCashboxCertificateWithSerialResponse.class);
    }

}
