package oracle.retail.xstore.countrypack.br.nfe.maintenance.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Checks whether configurable transaction status for NFE is within a parametrized set.
 */
public class NfeStatusValidationRule extends AbstractValidationRule {

    private static final Logger logger_ = LogManager.getLogger(NfeStatusValidationRule.class);

    @Inject
    protected TransactionScope _transactionScope;
    /**
     * Stays empty until setValidStatusCodes is called, and then every NFe fails.
     */
    private List<String>       validStatusCodes_ = new ArrayList<>();
    private String             failureKey_       = "ERROR";

    @Inject
    protected NfeQueueHelper   _nfeQueueHelper;
    @Inject
    protected SysConfigAccessor _sysConfig;

    public NfeStatusValidationRule() {
    }

    /**
     * Indicates the resource bundle key to be used if validation fails.
     *
     * @param argValue
     *            the resouce bundle key
     */
    public void setFailureKey(String argValue) {
        // A null key throws NullPointerException; until a key is set, failures report "ERROR".
        failureKey_ = argValue.toString();
    }

    /**
     * Indicates the status codes that are valid for the validation to pass.
     * 
     * @param argValue
     *            A list of status codes
     */
    public void setValidStatusCodes(List<String> argValue) {
        // The list is kept as given, not copied, so later changes to it change what passes.
        validStatusCodes_ = argValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate() {
        boolean success = false;

        // A missing selection, or one that is not an IPafNfeQueue, leaves success false and the
        // rule fails.
        Object object = getScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS);
        if (object instanceof IPafNfeQueue) {
            IPafNfeQueue nfe = (IPafNfeQueue) object;
            // Subclasses add checks by overriding validateNfe, so they only ever see a non-null
            // NFe.
            if (validateNfe(nfe)) {
                success = true;
            }
        }

        if (success) {
            return IValidationResult.SUCCESS;
        } else {
            return SimpleValidationResult.getFailed(failureKey_);
        }

    }

    /**
     * @param argNfe The NFE entity
     * @return result of NFE validation
     */
    protected boolean validateNfe(IPafNfeQueue argNfe) {
        boolean result;
        String statusCode = argNfe.getStatusCode();
        // An exact, case-sensitive match against the configured codes.
        result = validStatusCodes_.contains(statusCode);
        if (!result) {
            logger_.error("NFe status [" + statusCode + "] is not a valid status");
        }
        return result;
    }
}
