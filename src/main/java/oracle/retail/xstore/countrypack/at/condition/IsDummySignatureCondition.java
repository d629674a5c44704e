package oracle.retail.xstore.countrypack.at.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.ATConstants;
import oracle.retail.xstore.countrypack.at.CountryHelperAT;

/**
 * Checks if the current JWS signature is a dummy signature or not.
 */
public class IsDummySignatureCondition extends AbstractRunCondition {

    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private CountryHelperAT _countryHelper;

    /**
     * Checks if the current JWS signature is a dummy signature or not.
     * The dot in the regex must be escaped 
     */
    @Override
    protected boolean shouldRunImpl() {
        // Fallback used when the property is absent. Its third segment is the dummy itself, so a
        // transaction without a signature counts as dummy.
        String jwsDummySig = "x.x." + _countryHelper.getDummySignatureURLSafe();
        // Takes the third dot-separated segment; a stored value with fewer than three segments
        // throws ArrayIndexOutOfBoundsException.
        String currentSignature = _transactionScope.getTransaction()
                                                   .getStringProperty(ATConstants.AT_JWS_SIGNATURE,
                                                                      jwsDummySig)
                                                   .split("\\.")[2];

        return _countryHelper.getDummySignatureURLSafe().equals(currentSignature);

    }

}
