// Stand-in for the absent host: the credentials of a service from config keys Service.<id>.UserName and .Password.
package dtv.servicex.impl;

import dtv.util.security.ICredentialProvider;
import standin.HostConfig;

public class ServiceCredentialProvider implements ICredentialProvider {
    /** Null when the service has no user configured. */
    @Override
    public ServiceCredentials getCredentials(String argServiceId) {
        String user = HostConfig.get("Service." + argServiceId + ".UserName");
        return (user == null) ? null : new ServiceCredentials(user, HostConfig.get("Service." + argServiceId + ".Password"));
    }
}
