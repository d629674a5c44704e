/*
 * Builds the GetCashboxCertificateWithSerial request from a CertificateSerialRequest. The company
 * GUID comes from the AT_WS_GLOBALTRUST service config, and the username and password from the
 * credential provider for that name. Each is decrypted if stored encrypted and wrapped by the
 * generated ObjectFactory. Only the cashbox id comes from the source; serial number and
 * certificate are sent as empty strings.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.adapters;

import dtv.servicex.impl.AbstractAdapter;
import dtv.servicex.impl.ServiceCredentialProvider;
import dtv.servicex.impl.config.req.ConfigHelper;
import dtv.servicex.impl.config.req.ServiceConfig;
import dtv.servicex.impl.config.req.ServicesConfig;
import dtv.util.crypto.DtvDecrypter;
import dtv.util.crypto.IDtvDecrypter;
import dtv.util.security.ICredentialProvider;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxCertificateWithSerial;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.ObjectFactory;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CertificateSerialRequest;

public class CertSerialRequestAdapter extends AbstractAdapter {

    /**
     * Creates the JAXB element wrappers whose names match this request's fields.
     */
    private ObjectFactory _factory = new ObjectFactory();
    @Inject private ConfigHelper _serviceConfigHelper;
    @Inject private ServiceCredentialProvider _credentialProvider;

    public void adapt(Object argSource, Object argTarget) {
        CertificateSerialRequest source = (CertificateSerialRequest) argSource;
        GetCashboxCertificateWithSerial target = (GetCashboxCertificateWithSerial) argTarget;

        ServiceConfig gtService =
                ((ServicesConfig) _serviceConfigHelper.getRootConfig()).getServiceConfig("AT_WS_GLOBALTRUST");
        // The decrypter is looked up under "config" and leaves values that are not encrypted
        // unchanged.
        IDtvDecrypter decrypter = DtvDecrypter.getInstance("config");

        // The GTCompanyGUID parameter is converted with toString before decryption.
        target.setCompanyGUID(_factory.createGetCashboxCertificateWithSerialCompanyGUID(decrypter.decryptIfEncrypted(gtService.getParameterValue("GTCompanyGUID").toString())));

        ICredentialProvider.ServiceCredentials credentials = _credentialProvider.getCredentials("AT_WS_GLOBALTRUST");
        target.setUsername(_factory.createGetCashboxCertificateWithSerialUsername(decrypter.decryptIfEncrypted(credentials.getUserName())));
        target.setPassword(_factory.createGetCashboxCertificateWithSerialPassword(decrypter.decryptIfEncrypted(credentials.getPassword())));

        target.setCashboxID(_factory.createGetCashboxCertificateWithSerialCashboxID(source.getCashboxId()));
        // The serial number and certificate are sent as empty-string elements, not left out.
        target.setSerialNumber(_factory.createGetCashboxCertificateWithSerialSerialNumber(""));
        target.setCertificate(_factory.createGetCashboxCertificateWithSerialCertificate(""));
    }
}
