// Stand-in for the absent host: the error handler of the bean file; an answer with an error code throws the exception class mapped to that code, else the default one (a class with a String constructor).
package dtv.servicex.resp;

import java.util.HashMap;
import java.util.Map;

import dtv.service.ServiceException;
import dtv.util.StringUtils;

public class ErrorCodeMappingHandler implements IErrorHandler {
    private Map<String, String> _exceptions = new HashMap<>();
    private String _defaultException = ServiceException.class.getName();

    @Override
    public IServiceResponseData handleError(IServiceResponseData argResponseData) {
        if (StringUtils.isEmpty(argResponseData.getResponseCode())) {
            return argResponseData;
        }
        String className = _exceptions.getOrDefault(argResponseData.getResponseCode(), _defaultException);
        ServiceException ex;
        try {
            ex = (ServiceException) Class.forName(className).getConstructor(String.class)
                    .newInstance(argResponseData.getResponseCode() + ": " + argResponseData.getResponseMessage());
        }
        catch (ReflectiveOperationException roe) {
            throw new ServiceException("Cannot make " + className, roe);
        }
        throw ex;
    }

    public void setExceptions(Map<String, String> argExceptions) {
        _exceptions = argExceptions;
    }

    public void setDefaultException(String argClassName) {
        _defaultException = argClassName;
    }
}
