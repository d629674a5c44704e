package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.impl.AbstractAuthRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base class for the traveller operations. Subclasses supply the lookup data sent with the request.
 *
 */
public abstract class AbstractGlobalBlueTravellerOp extends AbstractGlobalBlueIC2AuthorizeOp
{
    /**
     * This static logger is shared by every traveller subclass through logger().
     */
    private static final Logger LOG = LogManager.getLogger();

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.taxfree.globalblue.op.AbstractGlobalBlueIC2AuthorizeOp#getAuthRequestType() */
    @Override
    protected String getAuthRequestType()
    {
        return "GB_TRAVELLER";
    }

    /**
     * Gets the traveller lookup data for the operation.
     * @return the data
     */
    protected abstract String getLookupData();

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.taxfree.globalblue.op.AbstractGlobalBlueIC2AuthorizeOp#logger() */
    @Override
    protected Logger logger()
    {
        return LOG;
    }

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.taxfree.globalblue.op.AbstractGlobalBlueIC2AuthorizeOp#setAuthRequestData(dtv.tenderauth.IAuthRequest) */
    @Override
    protected void setAuthRequestData(IAuthRequest authRequest)
    {
        // This throws ClassCastException unless the request is an AbstractAuthRequest.
        AbstractAuthRequest request = (AbstractAuthRequest)authRequest;
        // Subclasses supply the lookup data, and it is set before the inherited request data is
        // added.
        request.setParameter("LOOKUP_DATA", this.getLookupData());

        super.setAuthRequestData(authRequest);
    }
}
