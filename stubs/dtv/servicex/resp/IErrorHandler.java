// Stand-in for the absent host: turns an error code read from an answer into the exception configured for it.
package dtv.servicex.resp;

import dtv.service.ServiceException;

public interface IErrorHandler {
    IServiceResponseData handleError(IServiceResponseData argResponseData) throws ServiceException;
}
