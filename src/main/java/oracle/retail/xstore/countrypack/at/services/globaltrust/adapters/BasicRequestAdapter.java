/*
 * Base for request adapters that fill three credential properties before the subclass adds its own
 * fields. adapt reads the company GUID from the AT_WS_GLOBALTRUST service config and the username
 * and password from the credential provider for that name. It decrypts each one if it is stored
 * encrypted, wraps it in a JAXBElement and writes it by bean property name. It then calls
 * adaptImpl.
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
import javax.xml.namespace.QName;

import org.springframework.beans.PropertyAccessor;
import org.springframework.beans.PropertyAccessorFactory;

@Deprecated
public abstract class BasicRequestAdapter<Source, Target>  extends AbstractAdapter {

    @Inject private ConfigHelper _serviceConfigHelper;
    @Inject private ServiceCredentialProvider _credentialProvider;

    /**
     * Casts to type variables are unchecked at runtime, so a wrong argument type only fails where
     * the subclass uses it.
     */
    public void adapt(Object argSource, Object argTarget) {
        Source source = (Source) argSource;
        Target target = (Target) argTarget;

        ServiceConfig gtService =
                ((ServicesConfig) _serviceConfigHelper.getRootConfig()).getServiceConfig("AT_WS_GLOBALTRUST");
        IDtvDecrypter decrypter = DtvDecrypter.getInstance("config");


        ICredentialProvider.ServiceCredentials credentials = _credentialProvider.getCredentials("AT_WS_GLOBALTRUST");

        // The target must have writable properties named companyGUID, password and username that
        // accept JAXBElement<String>; otherwise the Spring accessor throws.
        setParameterValue(target, "companyGUID", decrypter.decryptIfEncrypted(gtService.getParameterValue("GTCompanyGUID").toString()));
        setParameterValue(target, "password", decrypter.decryptIfEncrypted(credentials.getPassword()));
        setParameterValue(target, "username", decrypter.decryptIfEncrypted(credentials.getUserName()));

        // adaptImpl runs last, so a subclass can overwrite any of the three credential properties.
        adaptImpl(source, target);
    }

    protected abstract void adaptImpl(Source source, Target target);

    protected JAXBElement<String> createJAXBElement(String argElementName, String argValue) {
        return createJAXBElement(argElementName, argValue, String.class);
    }

    protected <T> JAXBElement<T> createJAXBElement(String argElementName, T argValue, Class<T> argClass) {
        // The QName carries only a local part, with no namespace.
        return new JAXBElement<>(new QName(argElementName), argClass, argValue);
    }

    private void setParameterValue(Target argTargetObject, String argTargetPropertyName, String argValue) {
        // A new bean accessor is built for each property write.
        PropertyAccessor pTarget = PropertyAccessorFactory.forBeanPropertyAccess(argTargetObject);
        pTarget.setPropertyValue(argTargetPropertyName, createJAXBElement(argTargetPropertyName,argValue));
    }

}
