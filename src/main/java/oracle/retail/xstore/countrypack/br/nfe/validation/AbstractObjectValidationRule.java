package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import oracle.retail.xstore.countrypack.br.BrValueKeys;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Use this class as a template for validating any type of object. Just
 * implement the abstract methods to provide custom validation.
 * 
 */
public abstract class AbstractObjectValidationRule<T> extends AbstractValidationRule
{
    /** Creates a new instance of AbstractObjectValidationRule */
    protected AbstractObjectValidationRule(Class<T> argType)
    {
        // The type is used at run time to cast the scoped value.
        clz_ = argType;
    }

    // ==========================================================================
    // Public Methods
    // ==========================================================================

    @Override
    public final IValidationResult validate()
    {
        // Any exception from the cast or from the subclass counts as a failure. This includes
        // ClassCastException when the scoped value has the wrong type. It is logged only at trace
        // level.
        try
        {
            // A null scoped value passes the cast, so subclasses receive null and must handle it
            // or throw.
            T object = clz_.cast(getScopedValue(BrValueKeys.OBJECT_TO_VALIDATE));
            validate(object);
            return IValidationResult.SUCCESS;
        }
        catch (Exception ex)
        {
            logger_.trace("CAUGHT EXCEPTION", ex);
            return SimpleValidationResult.getFailed(getFailureKey());
        }
    }

    // ==========================================================================
    // Protected Methods
    // ==========================================================================

    /**
     * @return The message key reported when validation fails.
     */
    protected abstract String getFailureKey();

    /** Subclasses should override this to implement their specific tests. */
    protected abstract void validate(T argTxn) throws Exception;

    /** Logger for this class */
    private static final Logger logger_ = LogManager.getLogger(AbstractObjectValidationRule.class);

    private final Class<T> clz_;
}
