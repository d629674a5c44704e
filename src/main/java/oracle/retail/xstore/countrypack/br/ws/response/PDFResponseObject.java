/*
 * Holds the result of a PDF request as four strings (value, compression, encoding and error), each
 * stored and read through plain accessors. The INfeParsedResult members for access keys and status
 * are left as stubs.
 */
package oracle.retail.xstore.countrypack.br.ws.response;

import dtv.service.req.IServiceResponse;

import oracle.retail.xstore.countrypack.br.nfe.auth.INfeParsedResult;

public class PDFResponseObject implements INfeParsedResult, IServiceResponse {

    /**
     * Each field starts as null and stays null until its own setter runs.
     */
    private String _value;
    private String _compression;
    private String _encoding;
    private String _error;

    public String getCompression() {
        return _compression;
    }

    public String getEncoding() {
        return _encoding;
    }

    public String getError() {
        return _error;
    }

    /**
     * The three INfeParsedResult getters always return null, and the matching setters below
     * discard their argument, so a key or status set through the interface is never kept.
     */
    @Override
    public String getNfeAccessKey() {
        return null;
    }

    @Override
    public String getOrigNfeAccessKey() {
        return null;
    }

    @Override
    public String getStatus() {
        return null;
    }

    public String getValue() {
        return _value;
    }

    public void setCompression(String argCompression) {
        _compression = argCompression;
    }

    public void setEncoding(String argEncoding) {
        _encoding = argEncoding;
    }

    public void setError(String argError) {
        _error = argError;
    }

    /**
     * Does nothing, so a later getNfeAccessKey still returns null.
     */
    @Override
    public void setNfeAccessKey(String argNfeAccessKey) {

    }

    @Override
    public void setOrigNfeAccessKey(String argOrigNfeAccessKey) {

    }

    @Override
    public void setStatus(String argStatus) {

    }

    public void setValue(String argValue) {
        _value = argValue;
    }
}
