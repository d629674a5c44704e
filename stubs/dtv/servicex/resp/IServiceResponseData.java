// Stand-in for the absent host: a web service's raw answer with the error code and message read from it.
package dtv.servicex.resp;

public interface IServiceResponseData {
    Object getRawResponse();

    String getResponseCode();

    void setResponseCode(String argCode);

    String getResponseMessage();

    void setResponseMessage(String argMessage);

    Exception getException();

    void setException(Exception argException);

    void setAttachmentBytes(byte[] argBytes);

    void setAttachmentType(String argType);
}
