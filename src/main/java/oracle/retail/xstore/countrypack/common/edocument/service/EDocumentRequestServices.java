package oracle.retail.xstore.countrypack.common.edocument.service;

/**
 * The protocol is decided by which endpoint parameter is present, so both checks can be true at
 * once.
 */
public abstract class EDocumentRequestServices implements IEDocumentRequestServices {

    @Override
    public boolean isProtocolRest() {
        // In case of parameter not existing null is returned.
        return getParameter("TargetUri") != null;
    }

    @Override
    public boolean isProtocolSoap() {
        // In case of parameter not existing null is returned.
        return getParameter("WsdlLocation") != null;
    }

    /**
     * Gets the handler.
     * 
     * @return the handler
     */
    protected abstract AbstractGenericEDocumentHandler<?, ?> getHandler();

    private Object getParameter(String argParam) {
        AbstractGenericEDocumentHandler<?, ?> handler = getHandler();
        // A missing service config makes both protocol checks return false.
        if (handler.getServiceConfig() == null) {
            return null;
        }
        return handler.getServiceConfig().getParameterValue(argParam);
    }
}
