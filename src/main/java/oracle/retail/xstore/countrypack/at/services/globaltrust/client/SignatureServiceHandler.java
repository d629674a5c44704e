package oracle.retail.xstore.countrypack.at.services.globaltrust.client;

import dtv.servicex.XstoreReliableMessagingMgrFactory;
import dtv.servicex.impl.XstoreReliableMessagingManager;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.IRKSVNet;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.SignSHA2;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.SignSHA2Response;
import oracle.retail.xstore.countrypack.common.signature.ws.handler.SignDataWebServiceHandler;

/**
 * Client handler for send signature request to Global Trust server, implemented with reliable messaging
 *
 */
public class SignatureServiceHandler extends SignDataWebServiceHandler<IRKSVNet, String, SignSHA2> {

    /**
     * Supplies the reliable messaging manager registered under the configured implementation name.
     */
    @Inject
    private XstoreReliableMessagingMgrFactory _rmFactory;

    /**
     * Must be set before init or any request, because the manager is looked up by this name on
     * every use.
     */
    private String _rmImplementatioName;

    /**
     * getter for reliable messaging implementation name
     * @return @{link String} with implementation name
     */
    public String getRmImplementatioName() {
        return _rmImplementatioName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init() {
        // Registers the same request and response classes that sendRequest uses, so init must run
        // before handleServiceImpl.
        getRMImplementation().addMarshallers(SignSHA2.class, SignSHA2Response.class);
    }

    /**
     * setter for implementation name
     * @param argRmImplementatioName @{link String} with implementation name
     */
    public void setRmImplementatioName(String argRmImplementatioName) {
        _rmImplementatioName = argRmImplementatioName;
    }

    /**
     * Sets client stub; not used, requests go through reliable messaging
     * @param argServicePort @{link IRKSVNet} the client stub
     *
     */
    @Override
    public void setServicePort(IRKSVNet argServicePort) {
        //NOOP
    }

    /**
     * Handle request for data signature
     * @param argAdaptedRequestObject @{link SignSHA2} request object
     */
    @Override
    protected SignSHA2Response handleServiceImpl(SignSHA2 argAdaptedRequestObject) {
        // The request goes through the reliable messaging manager as action SignSHA2. The port
        // given to setServicePort is never used.
        return getRMImplementation().sendRequest("SignSHA2", argAdaptedRequestObject, SignSHA2.class, SignSHA2Response.class);
    }

    private XstoreReliableMessagingManager<SignSHA2, SignSHA2Response> getRMImplementation() {
        // Not cached, so a changed name takes effect on the next call. The cast assumes that
        // manager handles SignSHA2 and SignSHA2Response.
        return (XstoreReliableMessagingManager<SignSHA2, SignSHA2Response>)_rmFactory.getReliableMessagingManager(getRmImplementatioName());
    }
}
