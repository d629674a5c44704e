/*
 * Preparer for DANFE PDF requests. prepare casts its candidate to PDFRequestObject and keeps that
 * one reference as both the prepared and the target object.
 */
package oracle.retail.xstore.countrypack.br.ws.request;

import dtv.servicex.impl.AbstractPreparer;

/**
 * Passes the request object through as both the prepared and the target object.
 */
public class PDFRequestPreparer extends AbstractPreparer {

    private PDFRequestObject _requestPreparedObject;
    private PDFRequestObject _requestTargetObject;

    public Object getPreparedObject() {
        return _requestPreparedObject;
    }

    public Object getTargetObject() {
        return _requestTargetObject;
    }

    public void prepare(Object argPreparerCandidate) {
        // Any other type throws ClassCastException; null leaves both fields null.
        _requestPreparedObject = (PDFRequestObject) argPreparerCandidate;
        _requestTargetObject = (PDFRequestObject) argPreparerCandidate;
    }

}
