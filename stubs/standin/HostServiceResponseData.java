// Stand-in for the absent host: a web service's raw answer with the error read from it.
package standin;

import dtv.servicex.resp.IServiceResponseData;

public class HostServiceResponseData implements IServiceResponseData {
    private final Object _rawResponse;
    private String _responseCode;
    private String _responseMessage;
    private Exception _exception;
    private byte[] _attachmentBytes;
    private String _attachmentType;

    public HostServiceResponseData(Object argRawResponse) {
        _rawResponse = argRawResponse;
    }

    @Override
    public Object getRawResponse() {
        return _rawResponse;
    }

    @Override
    public String getResponseCode() {
        return _responseCode;
    }

    @Override
    public void setResponseCode(String argCode) {
        _responseCode = argCode;
    }

    @Override
    public String getResponseMessage() {
        return _responseMessage;
    }

    @Override
    public void setResponseMessage(String argMessage) {
        _responseMessage = argMessage;
    }

    @Override
    public Exception getException() {
        return _exception;
    }

    @Override
    public void setException(Exception argException) {
        _exception = argException;
    }

    @Override
    public void setAttachmentBytes(byte[] argBytes) {
        _attachmentBytes = argBytes;
    }

    @Override
    public void setAttachmentType(String argType) {
        _attachmentType = argType;
    }

    @Override
    public String toString() {
        return _responseCode + " " + _responseMessage + (_attachmentBytes == null ? "" : " " + _attachmentType);
    }
}
