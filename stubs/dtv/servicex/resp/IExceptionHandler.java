// Stand-in for the absent host: looks at a web service's answer and throws when it reports an error.
package dtv.servicex.resp;

import dtv.service.ServiceException;

public interface IExceptionHandler {
    IServiceResponseData interrogateResponse(IServiceResponseData argResponseData) throws ServiceException;
}
