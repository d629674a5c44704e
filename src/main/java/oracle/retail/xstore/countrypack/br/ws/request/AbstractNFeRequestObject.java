/*
 * Service request base holding the POS transaction and the fiscal NFe record that a web service
 * call relates to. Subclasses add the payload for the specific call.
 */
package oracle.retail.xstore.countrypack.br.ws.request;

import dtv.service.req.IServiceRequest;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * AbstractNFeRequestObject
 */
public class AbstractNFeRequestObject implements IServiceRequest {

    /**
     * Null until set; the getter returns the stored reference as is.
     */
    private IPosTransaction _posTransaction;
    /**
     * Fiscal record tied to the request; null until setNfe runs, with no check on the argument.
     */
    private IPafNfe _nfe;

    /**
     * Accessor
     * 
     * @return the IPafNfe
     */
    public IPafNfe getNfe() {
        return _nfe;
    }

    /**
     * Accessor
     * 
     * @return the IPosTransaction
     */
    public IPosTransaction getPosTransaction() {
        return _posTransaction;
    }

    /**
     * Mutator
     */
    public void setNfe(IPafNfe argNfe) {
        _nfe = argNfe;
    }

    /**
     * Mutator
     */
    public void setPosTransaction(IPosTransaction argPosTransaction) {
        _posTransaction = argPosTransaction;
    }

}
