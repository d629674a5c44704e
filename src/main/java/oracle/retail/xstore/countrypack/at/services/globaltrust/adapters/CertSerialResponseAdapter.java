/*
 * Copies the certificate serial response into the internal response type. The serial number is
 * copied only when present. The passed flag and status text come from the result element, and
 * default to false and "" when that element or its value is missing.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.adapters;

import dtv.servicex.impl.AbstractAdapter;

import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxCertificateWithSerialResponse;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.RetVal;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.CertificateSerialResponse;

public class CertSerialResponseAdapter extends AbstractAdapter {

    public void adapt(Object argSource, Object argTarget) {
        GetCashboxCertificateWithSerialResponse source = (GetCashboxCertificateWithSerialResponse) argSource;
        CertificateSerialResponse target = (CertificateSerialResponse) argTarget;

        // A missing serial element leaves the target's serial as it was.
        if (source.getSerialNumber() != null) {
            target.setCerticateSerial(source.getSerialNumber().getValue());
        }

        boolean status = false;
        String message = "";
        JAXBElement<RetVal> certResult = source.getGetCashboxCertificateWithSerialResult();

        if (certResult != null && certResult.getValue() != null) {
            status = certResult.getValue().getPassed();
            // When a result value is present, its status element is read without a null check.
            message = certResult.getValue().getStatus().getValue();
        }

        target.setStatusMessage(message);
        target.setSuccess(status);
    }

}
