/*
 * Copies a SignSHA2 SOAP response into the common SignatureResponse: the signature text, a Success
 * or Failed status, and the status message returned by the server.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.adapters;

import dtv.servicex.impl.AbstractAdapter;

import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.RetVal;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.SignSHA2Response;
import oracle.retail.xstore.countrypack.common.signature.ws.response.ISignatureResponse;
import oracle.retail.xstore.countrypack.common.signature.ws.response.SignatureResponse;

/**
 * Adapter class which is used to copy SignSHA2Response @{link SignSHA2Response}
 * to SignatureResponse @{link SignatureResponse}
 *
 */
public class SignatureResponseAdapter extends AbstractAdapter{

    /**
     * {@inheritDoc}
     */
    @Override
    public void adapt(Object argSource, Object argTarget) {
        SignSHA2Response source = (SignSHA2Response)argSource;
        SignatureResponse target = (SignatureResponse)argTarget;
        // When the response has no signature element, the target's signature is left as it was.
        if(source.getSignatureResult() != null){
            target.setSignature(source.getSignatureResult().getValue());
        }

        // These defaults stay when the result element or its value is absent: the status is Failed
        // and the message is empty.
        ISignatureResponse.SignProcessResponseStatus status = ISignatureResponse.SignProcessResponseStatus.Failed;
        String message = "";
        JAXBElement<RetVal> signResult = source.getSignSHA2Result();
        if(signResult != null && signResult.getValue() != null){
            // A passed value of true maps to Success and false maps to Failed. For example,
            // passed=false with a server status text gives Failed plus that text.
            status = signResult.getValue().getPassed().booleanValue() ? ISignatureResponse.SignProcessResponseStatus.Success : ISignatureResponse.SignProcessResponseStatus.Failed;
            message = signResult.getValue().getStatus().getValue();
        }
        target.setSignProcessResponseStatus(status);
        target.setStatusMessage(message);
    }

}
