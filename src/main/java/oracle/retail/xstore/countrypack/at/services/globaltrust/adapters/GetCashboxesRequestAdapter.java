/*
 * Builds a GetCashboxes request from a CashboxesRequest. The company GUID, username and password
 * are taken from the AT_WS_GLOBALTRUST service config and credential provider, decrypted if
 * encrypted, and wrapped by the generated ObjectFactory. The source's one cashbox id is sent as a
 * one-element string array.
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
import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.ArrayOfstring;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxes;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.ObjectFactory;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CashboxesRequest;

public class GetCashboxesRequestAdapter extends AbstractAdapter {

    private ObjectFactory _factory = new ObjectFactory();
    @Inject
    private ConfigHelper _serviceConfigHelper;
    @Inject
    private ServiceCredentialProvider _credentialProvider;

    public void adapt(Object argSource, Object argTarget) {
        CashboxesRequest source = (CashboxesRequest) argSource;
        GetCashboxes target = (GetCashboxes) argTarget;

        // The GTCompanyGUID parameter value is converted with toString before decryption, so it
        // must be set in the config.
        ServiceConfig gtService = ((ServicesConfig) _serviceConfigHelper.getRootConfig())
                .getServiceConfig("AT_WS_GLOBALTRUST");
        IDtvDecrypter decrypter = DtvDecrypter.getInstance("config");

        target.setCompanyGUID(_factory.createGetCashboxesCompanyGUID(
                decrypter.decryptIfEncrypted(gtService.getParameterValue("GTCompanyGUID").toString())));

        ICredentialProvider.ServiceCredentials credentials = _credentialProvider
                .getCredentials("AT_WS_GLOBALTRUST");
        target.setUsername(
                _factory.createGetCashboxesUsername(decrypter.decryptIfEncrypted(credentials.getUserName())));
        target.setPassword(
                _factory.createGetCashboxesPassword(decrypter.decryptIfEncrypted(credentials.getPassword())));

        // The list always holds exactly one id, the source's cashbox, even if that value is null.
        ArrayOfstring cashBoxIds = new ObjectFactory().createArrayOfstring();
        cashBoxIds.getString().add(source.getCashBox());
        JAXBElement<ArrayOfstring> objCashBoxIds = new ObjectFactory().createGetCashboxesCashboxes(cashBoxIds);
        target.setCashboxes(objCashBoxIds);
    }
}
