/*
 * Casts the incoming GetPdfDANFEResponse candidate and pairs it with a new PDFResponseObject,
 * which the getters then return as the prepared and target objects.
 */
package oracle.retail.xstore.countrypack.br.ws.response;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.GetPdfDANFEResponse;

public class PDFResponsePreparer extends AbstractPreparer {

    private GetPdfDANFEResponse _requestPreparedObject;
    private PDFResponseObject _requestTargetObject;

    public Object getPreparedObject() {
        return _requestPreparedObject;
    }

    public Object getTargetObject() {
        return _requestTargetObject;
    }

    /**
     * Must run before the getters, which return null until then; a candidate of another type fails
     * the cast here.
     */
    public void prepare(Object argPreparerCandidate) {
        _requestPreparedObject = (GetPdfDANFEResponse) argPreparerCandidate;
        _requestTargetObject = new PDFResponseObject();

    }

}
