package oracle.retail.xstore.countrypack.common.taxfree.auth.op;

import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.event.IAuthResponse;

/**
 * Base class used to make a simple status check on the connected TaxFree provider. <br/>
 */
public abstract class AbstractTaxFreeCheckStatusAuthorizeOp
    extends AbstractTaxFreeAuthorizeOp
{

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeAuthorizeOp#getInstructionString()
     */
    @Override
    protected String getInstructionString()
    {
        // This is the same key as the failure message used outside a sale.
        return "_countrypack.taxfree.providerstatus.providerStatusMessageUnavail"; //$NON-NLS-1$
    }

    /**
     * Redefined to allow the error message to be depending on the type of check. <br>
     * 
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeAuthorizeOp#handleFailed(dtv.tenderauth.event.IAuthResponse)
     */
    @Override
    protected IOpResponse handleFailed(IAuthResponse argResponse)
    {
        // Inside a sale the operator can retry, cancel or go back. Outside a sale only the default
        // actions and the "unavailable" message are offered.
        if (isSaleTransaction())
        {
            argResponse.setDataActionGroup(DataActionGroupKey.createForName("RETRY_CANCEL_BACK")); //$NON-NLS-1$
            argResponse.setMessage(_formattables
                    .getSimpleFormattable("_countrypack.taxfree.providerstatus.providerStatusMessage")); //$NON-NLS-1$
        }
        else
        {
            argResponse.setDataActionGroup(DataActionGroupKey.DEFAULT);
            argResponse.setMessage(_formattables
                    .getSimpleFormattable("_countrypack.taxfree.providerstatus.providerStatusMessageUnavail")); //$NON-NLS-1$
        }
        // The group and message are set on the response before the base failure handling builds
        // its edit model from it.
        return super.handleFailed(argResponse);
    }
}
