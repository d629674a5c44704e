/*
 * Fails when the NF-e queue record for the current transaction has no CFOP to use. The transaction
 * passed in is not consulted.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

public class CfopValidationRule extends AbstractTransactionValidationRule
{
	@Inject protected NfeQueueHelper _nfeQueueHelper;
	@Inject protected TransactionScope _transactionScope;
	@Inject protected SysConfigAccessor _sysConfig;

    /**
     * Default failure message key, which setFailedMessage can replace.
     */
    private String _failedMessageKey = "_countrypack.br.validate.submit.nfe.missingCfop";
        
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
    	String cfop = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig).getCfopToUse();
    	if (StringUtils.isEmpty(cfop))
    	{
    		// Throwing is how a rule reports failure: the base validate() catches the exception
    		// and returns a failed result with the message key.
    		throw new IllegalArgumentException("empty CFOP");
    	}
    }
}
