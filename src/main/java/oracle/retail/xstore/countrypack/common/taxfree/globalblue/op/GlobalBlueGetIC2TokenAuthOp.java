package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.event.IAuthResponse;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.GlobalBlueGetIC2TokenAuthResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Operation to get an IC2 token and store it in the session.
 *
 */
public class GlobalBlueGetIC2TokenAuthOp extends AbstractGlobalBlueIC2AuthorizeOp
{
    private static final Logger LOG = LogManager.getLogger();

    @Override
    public boolean isOperationApplicable()
    {
        // check that we don't have already a Token
        String curToken = connectionHelper_.getSessionToken();

        // A non-empty session token skips the request; a null or empty one fetches a new token.
        if (curToken != null && curToken.length() != 0)
        {
            return false;
        }

        return super.isOperationApplicable();
    }

    @Override
    protected String getAuthRequestType()
    {
        return "GB_GET_TOKEN";
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse)
    {
        // The expiry is passed as 55 * 60 = 3300 seconds. The cast fails for any other response
        // type.
        GlobalBlueGetIC2TokenAuthResponse tknResponse = (GlobalBlueGetIC2TokenAuthResponse)argResponse;

        // store the token with an expiry of 55 minutes
        connectionHelper_.setSessionToken(tknResponse.getToken(), 55 * 60);

        return HELPER.completeResponse();
    }

    @Override
    protected Logger logger()
    {
        return LOG;
    }
}
