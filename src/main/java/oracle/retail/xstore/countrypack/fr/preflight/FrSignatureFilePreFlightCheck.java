/*
 * Verifies the signatures of a single configured file type at pre-flight. setParameter stores the
 * "FileToCheck" value and passes every other parameter to the superclass. runCheck hands that
 * value to the inherited isSignatureCorrect, both as the type and under the signature-name key.
 * getSignatureHandler maps the same value to one of the injected handlers. fileToCheck_ starts as
 * null, so the parameter must be set before runCheck is called.
 */
package oracle.retail.xstore.countrypack.fr.preflight;

import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.util.TypeSafeMapKey;
import dtv.util.config.IConfigObject;
import dtv.util.config.ParameterConfig;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.signature.IFiscalSignaturePreFlightHandler;
import oracle.retail.xstore.countrypack.common.signature.preflight.AbstractSignaturePreFlightCheck;
import oracle.retail.xstore.countrypack.fr.CountryHelperFR;
import oracle.retail.xstore.countrypack.fr.FrConstants;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrClosureSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrLogEntrySignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrReprintReceiptSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrTransClosureSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrTransactionSignatureHandler;

/**
 *
 * Checks the signatures of the configured file type.
 */
public class FrSignatureFilePreFlightCheck extends AbstractSignaturePreFlightCheck
{
    /** The file type to check. */
    protected String         fileToCheck_ = null;

    @Inject
    protected CountryHelperFR _countryHelper;
    @Inject
    private FrTransactionSignatureHandler _transSigHandler;
    @Inject
    private FrLogEntrySignatureHandler _logEntrySignatureHandler;
    @Inject
    private FrReprintReceiptSignatureHandler _reprintSignatureHandler;
    @Inject
    private FrTransClosureSignatureHandler _transTotalSignatureHandler;
    @Inject
    private FrClosureSignatureHandler _closureSignatureHandler;

    /** {@inheritDoc} */
    @Override
    public IPreFlightCheckResult runCheck()
    {
        // The query map carries just one entry, the signature name, keyed by
        // FrConstants.KEY_SIGNATURE_NAME.
        Map<TypeSafeMapKey<?>, String> queryParameters = new HashMap<TypeSafeMapKey<?>, String>();
        queryParameters.put(FrConstants.KEY_SIGNATURE_NAME, fileToCheck_);
        // The result is either a pass or the inherited failure result; no other outcome is built
        // here.
        return isSignatureCorrect(fileToCheck_, queryParameters) ? PreFlightCheckResult.getPassed(this) : getFailed();
    }

    /** {@inheritDoc} */
    @Override
    public void setParameter(ParameterConfig argValue)
    {
        String name = argValue.getName();
        IConfigObject value = argValue.getValue();
        // The parameter name is matched ignoring case, so "filetocheck" also sets the type, but
        // its value is stored exactly as given.
        if ("FileToCheck".equalsIgnoreCase(name))
        {
            fileToCheck_ = value.toString();
        }
        else
        {
            // Parameters not handled here go to the superclass, so its own settings still apply.
            super.setParameter(argValue);
        }
    }

	/**
	 *  {@inheritDoc}
	 */
	@Override
	protected IFiscalSignaturePreFlightHandler getSignatureHandler()
	{
		// Type values are compared case-sensitively, unlike the parameter name, so "sale" would
		// not select the transaction handler.
		if("SALE".equals(fileToCheck_))
		{
			return _transSigHandler;
		}
		else if("TECHNICALEVENTLOG".equals(fileToCheck_))
		{
			return _logEntrySignatureHandler;
		}
		else if("DUPLICATE".equals(fileToCheck_))
		{
			return _reprintSignatureHandler;
		}
		else if("TRANSTOTAL".equals(fileToCheck_))
		{
            return _transTotalSignatureHandler;
		}
		else if("DAILYCLOSURE".equals(fileToCheck_) ||
				"MONTHLYCLOSURE".equals(fileToCheck_) ||
				"YEARLYCLOSURE".equals(fileToCheck_))
		{
			// The daily, monthly and yearly closure types all share the one closure handler.
			return _closureSignatureHandler;
		}
		// Any other value, including an unset null type, gives a null handler.
		return null;
	}


}
