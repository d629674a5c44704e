package oracle.retail.xstore.countrypack.br.ws.request;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.SkipNFe;

/**
 * Request object for the skip NFe web service call.
 */
public class SkipNFeRequestObject extends AbstractNFeRequestObject {

    /**
     * Adds only the skip payload. The transaction and NFe record are inherited and set through the
     * parent's mutators.
     */
    private SkipNFe _skipNFe;

    /**
     * Accessor
     * 
     * @return the SkipNFe
     */
    public SkipNFe getSkipNFe() {
        return _skipNFe;

    }

    /**
     * Mutator
     */
    public void setSkipNFe(SkipNFe argSkipNFe) {
        _skipNFe = argSkipNFe;

    }

}
