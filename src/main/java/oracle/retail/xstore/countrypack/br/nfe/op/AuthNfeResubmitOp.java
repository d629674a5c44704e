package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.AuthRequestType;

/**
 * An op that authorizes a NFE/NFCE that was rejected previously.
 */
public class AuthNfeResubmitOp extends AbstractAuthNfeMaintOp {

    @Override
    protected AuthRequestType getAuthRequestType() {
        return AuthRequestType.ISSUE;
    }

    /**
     * {@inheritDoc}
     *
     */
    protected IOpResponse handleVoid() {
        // Unlike AuthNfeOp, sets no failure flag on a transaction and builds no response.
        return null;
    }

}
