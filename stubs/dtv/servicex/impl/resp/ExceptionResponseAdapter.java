// Stand-in for the absent host: reads the error of a web service's answer; an exception is an internal error.
package dtv.servicex.impl.resp;

import dtv.servicex.resp.IServiceResponseData;

public class ExceptionResponseAdapter implements dtv.servicex.resp.IResponseAdapter {
    public IServiceResponseData adaptResponse(IServiceResponseData argResponseData) {
        if (argResponseData.getRawResponse() instanceof Exception) {
            Exception ex = (Exception) argResponseData.getRawResponse();
            argResponseData.setException(ex);
            argResponseData.setResponseCode("INTERNAL_ERROR");
            argResponseData.setResponseMessage(String.valueOf(ex.getMessage()));
        }
        return argResponseData;
    }
}
