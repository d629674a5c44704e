/*
 * Mutable holder for four strings (usuario, token, password and cuenta). Each setter stores its
 * argument unchanged and each getter returns it, with no checks or defaults, so a field never set
 * reads as null. The class has no annotations or logic of its own.
 */
package oracle.retail.xstore.countrypack.mx.services.client.konesh.request;

/**
 * DTO for the Credentials element in the konesh request
 */
public class Credentials {

    private String usuario;
    private String token;
    private String password;
    private String cuenta;

    public String getCuenta() {
        return cuenta;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setCuenta(String argCuenta) {
        cuenta = argCuenta;
    }

    public void setPassword(String argPassword) {
        password = argPassword;
    }

    public void setToken(String argToken) {
        token = argToken;
    }

    public void setUsuario(String argUsuario) {
        usuario = argUsuario;
    }

}
