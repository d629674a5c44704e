// Stand-in for the absent host: gives the user and password configured for a service.
package dtv.util.security;

public interface ICredentialProvider {
    ServiceCredentials getCredentials(String argServiceId);

    /** A user name and password. */
    class ServiceCredentials {
        private final String _userName;
        private final String _password;

        public ServiceCredentials(String argUserName, String argPassword) {
            _userName = argUserName;
            _password = argPassword;
        }

        public String getUserName() {
            return _userName;
        }

        public String getPassword() {
            return _password;
        }
    }
}
