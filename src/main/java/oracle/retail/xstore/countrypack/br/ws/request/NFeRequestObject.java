/*
 * Request carrying the payloads for NFe and CFe authorisation and void calls and for status
 * updates. It also inherits the POS transaction and fiscal record from its base. Each payload sits
 * in its own field and is null until set. Nothing here limits how many are set, so the service
 * handling the request decides which one it reads.
 */
package oracle.retail.xstore.countrypack.br.ws.request;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.AuthCFe;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.AuthNFe;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.GetStatusUpdate;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.VoidCFe;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.VoidNFe;

/**
 * Request object for NFe and CFe web service calls.
 */
public class NFeRequestObject extends AbstractNFeRequestObject {

    /**
     * NFe authorisation payload; null unless setAuthNFe was called.
     */
    private AuthNFe _authNFe;
    /**
     * NFe void payload; independent of the authorisation field above.
     */
    private VoidNFe _voidNFe;
    /**
     * CFe authorisation payload, kept apart from the NFe one.
     */
    private AuthCFe _authCFe;
    /**
     * CFe void payload; null until setVoidCFe runs.
     */
    private VoidCFe _voidCFe;
    /**
     * Status update payload; setStatusUpdate stores the argument without checks.
     */
    private GetStatusUpdate _statusUpdate;

    /**
     * Accessor
     * 
     * @return the AuthCFe
     */
    public AuthCFe getAuthCFe() {
        return _authCFe;
    }

    /**
     * Accessor
     * 
     * @return the AuthNFe
     */
    public AuthNFe getAuthNFe() {
        return _authNFe;
    }

    /**
     * Accessor
     * 
     * @return the GetStatusUpdate
     */
    public GetStatusUpdate getStatusUpdate() {
        return _statusUpdate;
    }

    /**
     * Accessor
     * 
     * @return the VoidCFe
     */
    public VoidCFe getVoidCFe() {
        return _voidCFe;
    }

    /**
     * Accessor
     * 
     * @return the VoidNFe
     */
    public VoidNFe getVoidNFe() {
        return _voidNFe;
    }

    /**
     * Mutator
     */
    public void setAuthCFe(AuthCFe argAuthCFe) {
        _authCFe = argAuthCFe;
    }

    /**
     * Mutator
     */
    public void setAuthNFe(AuthNFe argAuthNFe) {
        _authNFe = argAuthNFe;
    }

    /**
     * Mutator
     */
    public void setStatusUpdate(GetStatusUpdate argStatusUpdate) {
        _statusUpdate = argStatusUpdate;
    }

    /**
     * Mutator
     */
    public void setVoidCFe(VoidCFe argVoidCFe) {
        _voidCFe = argVoidCFe;
    }

    /**
     * Mutator
     */
    public void setVoidNFe(VoidNFe argVoidNFe) {
        _voidNFe = argVoidNFe;
    }

}
