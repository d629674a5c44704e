/*
 * Fetches a Global Blue connection id through the IC2 authorize flow and stores it in the shared
 * connection helper. The request type is GB_GET_SESSION, and the auth method code is the processor
 * name with "_HS" appended.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.event.IAuthResponse;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.GlobalBlueGetConnectionIdAuthResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This operation will get the Global Blue connection ID for use in IC2 operations.
 *
 */
public class GlobalBlueGetConnectionIdAuthorizeOp extends AbstractGlobalBlueIC2AuthorizeOp
{
    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected String getAuthMethodCode()
    {
        // Example: a processor named P gives the method code P_HS.
        return provider_.getProcessorName() + "_HS";
    }

    @Override
    protected String getAuthRequestType()
    {
        return "GB_GET_SESSION";
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse)
    {
        // The cast expects the GB_GET_SESSION response type; any other response class throws
        // ClassCastException here.
        GlobalBlueGetConnectionIdAuthResponse connResponse = (GlobalBlueGetConnectionIdAuthResponse)argResponse;

        // save the connection ID
        connectionHelper_.setConnectionId(connResponse.getConnectionId());

        return HELPER.completeResponse();
    }

    @Override
    protected Logger logger()
    {
        return LOG;
    }
}
