// Stand-in for the absent host: reads the error code and message of a web service's answer.
package dtv.servicex.resp;

public interface IResponseAdapter {
    IServiceResponseData adaptResponse(IServiceResponseData argResponseData);
}
