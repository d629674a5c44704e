// Stand-in for the absent host: reverses the payment of the current tender line on the payment terminal
// (standin.HostEftTerminal, a plain device stand-in), which approves.
package dtv.tenderauth.impl.eftlink.op;

import dtv.tenderauth.AuthRequestType;

public class VoidEftLinkTenderAuthorizationOp extends EftLinkAuthorizeOp {
    @Override
    protected AuthRequestType getAuthRequestType() {
        return AuthRequestType.VOID_TENDER;
    }
}
