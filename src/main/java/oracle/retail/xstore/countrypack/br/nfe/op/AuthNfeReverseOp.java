package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.AuthRequestType;

/**
 * An op that reverses the authorized NFE/NFCE (cancel it).
 */
public class AuthNfeReverseOp extends AbstractAuthNfeMaintOp {

    @Override
    protected AuthRequestType getAuthRequestType() {
        // Cancels the authorized NFe; the rest of the flow is shared with the resubmit op.
        return AuthRequestType.REVERSE;
    }

    /**
     * {@inheritDoc}
     *
     */
    protected IOpResponse handleVoid() {
        return null;
    }

}
