/*
 * When the queue record's Q_EMAIL_NFE value is true, requires the queue's destination to have an
 * address that StringUtils.isValidEmailAddress accepts. Otherwise the rule passes.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

public class EmailValidationRule extends AbstractTransactionValidationRule
{
	@Inject protected NfeQueueHelper _nfeQueueHelper;
	@Inject protected TransactionScope _transactionScope;
	@Inject protected SysConfigAccessor _sysConfig;

    private String _failedMessageKey = "_countrypack.br.validate.submit.nfe.emailAddressRequired";
        
    public void setFailedMessage(String argMessageKey)
    {
        _failedMessageKey = argMessageKey;
    }
    
    @Override
    protected String getFailureKey()
    {
        return _failedMessageKey;
    }

    @Override
    protected void validate(IPosTransaction tx) throws Exception
    {
    	// Boolean.FALSE is the default passed to getValue, so e-mail is not required unless the
    	// queue record asks for it.
    	if (NfeConstants.Q_EMAIL_NFE.getValue(_nfeQueueHelper.getQueue(_transactionScope, _sysConfig),Boolean.FALSE))
    	{
    	    // The queue is fetched a second time through the helper rather than reused from the
    	    // condition.
    	    String emailAddress = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig).getDestination().getEmailAddress();
    		if (!StringUtils.isValidEmailAddress(emailAddress))
    		{
    			throw new IllegalArgumentException("invalid email address " + emailAddress);
    		}
    	}
    }
}
