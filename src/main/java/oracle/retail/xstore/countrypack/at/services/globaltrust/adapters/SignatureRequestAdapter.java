/*
 * Fills a SignSHA2 SOAP request from an ATSignatureRequest. The company GUID is read from the
 * AT_WS_GLOBALTRUST service parameters, and the username and password come from the credential
 * provider under the same service id. Each of the three values goes through the config decrypter.
 * The cashbox id is copied unchanged. The payload itself is not sent: adapt joins a header and the
 * Base64 payload with a dot, hashes that string with signatureInputToSha, and sends only the
 * Base64 text of the SHA-256 digest.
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

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.ObjectFactory;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.SignSHA2;
import oracle.retail.xstore.countrypack.at.services.request.ATSignatureRequest;

/**
 * Adapter implementation used to copy ATSignatureRequest @{link ATSignatureRequest}
 * into SignSHA2 @{link SignSHA2}
 *
 */
public class SignatureRequestAdapter extends AbstractAdapter {
    /**
     * factory for SignSHA2 object
     */
    private ObjectFactory _factory = new ObjectFactory();

    /**
     * Injected fields stay null unless the injector populates them, so adapt needs an instance
     * created through injection.
     */
    @Inject
    private ConfigHelper _serviceConfigHelper;

    @Inject
    private ServiceCredentialProvider _credentialProvider;

    @Inject
    private CountryHelperAT _countryHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public void adapt(Object argSource, Object argTarget) {
        ATSignatureRequest source = (ATSignatureRequest)argSource;
        SignSHA2 target = (SignSHA2)argTarget;
        // The GUID comes from the service configuration, while the user and password come from the
        // credential store; both lookups use the key AT_WS_GLOBALTRUST.
        ServiceConfig gtService = ((ServicesConfig)_serviceConfigHelper.getRootConfig()).getServiceConfig("AT_WS_GLOBALTRUST");
        // One decrypter serves the GUID, the username and the password, so each of them may be
        // stored either plainly or encrypted.
        IDtvDecrypter decrypter = DtvDecrypter.getInstance("config");
        target.setCompanyGUID(_factory.createSignSHA2CompanyGUID(decrypter
                .decryptIfEncrypted(gtService.getParameterValue("GTCompanyGUID").toString())));

        ICredentialProvider.ServiceCredentials credentials = _credentialProvider.getCredentials("AT_WS_GLOBALTRUST");
        target.setUsername(_factory.createSignSHA2Username(decrypter.decryptIfEncrypted(credentials.getUserName())));
        target.setPassword(_factory.createSignSHA2Password(decrypter.decryptIfEncrypted(credentials.getPassword())));
        target.setCashboxID(_factory.createSignSHA2CashboxID(source.getCashBoxId()));

        // The signing input is the header, then a dot, then the Base64 of the payload bytes. The
        // payload is encoded with the flag set to true, while the digest is encoded below with
        // false.
        String Payload = source.getDataToSign();
        StringBuilder sb = new StringBuilder();
        sb.append(_countryHelper.getJwsHeader());
        sb.append(".");
        sb.append(_countryHelper.encodeBase64(Payload.getBytes(), true));
        String headerAndPayload = sb.toString();
        // A SHA-256 digest is always 32 bytes, so base64Sha has the same length whether the
        // payload is 10 bytes or 10,000.
        byte[] dataToSignSha = signatureInputToSha(headerAndPayload);
        String base64Sha = _countryHelper.encodeBase64(dataToSignSha, false);

        target.setBase64Sha(_factory.createSignSHA2Base64Sha(base64Sha));
        // The signature result goes out empty; SignatureResponseAdapter reads the signature from
        // SignSHA2Response instead.
        target.setSignatureResult(_factory.createSignSHA2SignatureResult(""));
    }

    /**
     * Generates sha-256 for input string
     * @param argPayload @{link String} from string generated from header and base64 data
     * @return @{link byte[]} array for data to sign within SignSHA2 object
     */
    public byte[] signatureInputToSha(String argPayload) {
        // The text is turned into bytes with the platform default charset, and the digest covers
        // exactly those bytes. For example, "h.p" hashes the three bytes of that text.
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            digest.update(argPayload.getBytes());
        }
        catch (NoSuchAlgorithmException e) {
            /* Nothing to do, if this occur to serious problem with jvm */
        }
        return digest.digest();
    }
}
