/*
 * Builds the CreateCashboxes request from a CreateCashboxRequest. The company GUID, username and
 * password are taken from the AT_WS_GLOBALTRUST config and credentials and decrypted if encrypted.
 * The single cashbox id and the single AES key from the source are each wrapped in a one-element
 * string array. Both lists hold their entry at index 0, so the key and the cashbox are paired by
 * position.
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
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.CreateCashboxes;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.ObjectFactory;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CreateCashboxRequest;

public class CreateCashboxRequestAdapter extends AbstractAdapter {

    private ObjectFactory _factory = new ObjectFactory();
    @Inject private ConfigHelper _serviceConfigHelper;
    @Inject private ServiceCredentialProvider _credentialProvider;

    public void adapt(Object argSource, Object argTarget) {
        CreateCashboxRequest source = (CreateCashboxRequest) argSource;
        CreateCashboxes target = (CreateCashboxes) argTarget;

        ServiceConfig gtService =
                ((ServicesConfig) _serviceConfigHelper.getRootConfig()).getServiceConfig("AT_WS_GLOBALTRUST");
        IDtvDecrypter decrypter = DtvDecrypter.getInstance("config");

        target.setCompanyGUID(_factory.createCreateCashboxesCompanyGUID(decrypter.decryptIfEncrypted(gtService.getParameterValue("GTCompanyGUID").toString())));

        ICredentialProvider.ServiceCredentials credentials = _credentialProvider.getCredentials("AT_WS_GLOBALTRUST");
        target.setUsername(_factory.createCreateCashboxesUsername(decrypter.decryptIfEncrypted(credentials.getUserName())));
        target.setPassword(_factory.createCreateCashboxesPassword(decrypter.decryptIfEncrypted(credentials.getPassword())));

        // Fresh ObjectFactory instances build the same elements _factory would. Each list gets
        // exactly one value, taken as returned by the source.
        ArrayOfstring aesKeys = new ObjectFactory().createArrayOfstring();
        aesKeys.getString().add(source.getAesKey());
        ArrayOfstring cashBoxIds = new ObjectFactory().createArrayOfstring();
        cashBoxIds.getString().add(source.getCashBox());
        JAXBElement<ArrayOfstring> objCashBoxIds = new ObjectFactory().createCreateCashboxesCashboxId(cashBoxIds);
        JAXBElement<ArrayOfstring> objAesKeys = new ObjectFactory().createCreateCashboxesAesKeys(aesKeys);
        // Both array elements are set only after they are filled.
        target.setAesKeys(objAesKeys);
        target.setCashboxId(objCashBoxIds);
    }
}
