/*
 * Decides whether a Tax Free step in an operation chain runs and, if it runs, how the chain
 * continues. Three parameters set through setParameter drive it. isOperationApplicable tests the
 * TestCondition against scoped or transaction state. Only when that test passes does handleOpExec
 * apply the comma-separated Activities to that state and map OpResult to a chain response.
 * Clearing the provider-error flag or setting the request status here changes what later
 * TaxFreeError and TaxFreeDeclined tests in the same chain see.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This operation should be used in operation chains to support Tax Free Refund processing.
 * It recognizes errors from different stages of Tax Free Refund processing and appropriately 
 * affects operation chain execution.
 * 
 */
@SuppressWarnings("serial")
public class TaxFreeChainFlowOp extends Operation
{
    private static final Logger logger_ = LogManager.getLogger(TaxFreeChainFlowOp.class);
    
    /*Operation parameters*/
    protected String testCondition_;
    /**
     * Comma-separated activity names; this one is optional, since isOperationApplicable does not
     * check it.
     */
    protected String activities_;
    /**
     * Response selector read by handleOpExec; values are matched ignoring case, and unknown or
     * missing values fall back to a normal completion.
     */
    protected String opResult_;
    
    /**
     * @see dtv.pos.framework.op.Operation#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        //Execute activities 
        if (activities_ != null && activities_.length() > 0)
        {
            // Activities run in list order, and tokens are not trimmed, so "CleanTaxFreeError,
            // SetTaxFreeRequested" yields " SetTaxFreeRequested", which matches neither name and
            // is logged as unknown.
            String[] activityList = activities_.split(",");
            for (String activity : activityList)
            {
                if ("CleanTaxFreeError".equalsIgnoreCase(activity))
                {
                    //Clear any possible Tax Free errors
                    setScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING, Boolean.FALSE);
                }
                else if ("SetTaxFreeRequested".equalsIgnoreCase(activity))
                {
                    //Ensure Tax Free refund is requested
                    _transactionScope.setValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE, TaxFreeRequestStatus.TF_REQUESTED);
                }
                else
                {
                    // An unknown name is only logged; the remaining activities still run and a
                    // result is still chosen.
                    logger_.error("Unknown activity: " + activity);
                }
            }
        }
        
        //Choose appropriate result
        if ("backup".equalsIgnoreCase(opResult_))
        {
            return HELPER.getBackupResponse();
        }
        if ("completeChain".equalsIgnoreCase(opResult_))
        {
            return HELPER.completeCurrentChainResponse();
        }
        if ("silentError".equalsIgnoreCase(opResult_))
        {
            return HELPER.silentErrorResponse();
        }
        // Also reached when opResult_ is null, since null matches none of the names above; the
        // chain then continues normally.
        logger_.error("Unknown result: " + opResult_);
        return HELPER.completeResponse();
    }

    /**
     * @see dtv.pos.framework.op.Operation#isOperationApplicable()
     */
    @Override
    public boolean isOperationApplicable()
    {
        // Both condition and result must be set, but Activities may be absent. Unlike the other
        // parameters, the condition name is compared case-sensitively below, so "taxfreeerror" is
        // reported as unknown.
        if (testCondition_ != null && opResult_ != null)
        {
            //Check conditions
            if ("TaxFreeError".equals(testCondition_))
            {
                //Check for pending Tax Free provider errors
                return Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING));
            }
            else if ("TaxFreeDeclined".equals(testCondition_))
            {
                //Check whether the Tax Free request was declined
                return TaxFreeRequestStatus.isDeclined(_transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE));
            }
            else
            {
                logger_.error("Unknown condition: " + testCondition_);
                return false;
            }
        }
        // Without a condition or a result the op is never applicable, so handleOpExec does not
        // run.
        logger_.error("Parameters are missing");
        return false;
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        if ("TestCondition".equalsIgnoreCase(argName))
        {
            testCondition_ = argValue;
        }
        else if ("Activities".equalsIgnoreCase(argName))
        {
            activities_ = argValue;
        }
        else if ("OpResult".equalsIgnoreCase(argName))
        {
            opResult_ = argValue;
        }
        else
        {
            // Names other than the three above are passed to the base class.
            super.setParameter(argName, argValue);
        }
    }
}
