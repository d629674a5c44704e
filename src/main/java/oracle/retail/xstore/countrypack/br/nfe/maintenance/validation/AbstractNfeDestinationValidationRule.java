package oracle.retail.xstore.countrypack.br.nfe.maintenance.validation;

import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;

import oracle.retail.xstore.countrypack.br.nfe.validation.AbstractObjectValidationRule;

/**
 * Base for rules that check an NFe queue destination; subclasses give the check and the message
 * logged when it fails.
 */
public abstract class AbstractNfeDestinationValidationRule extends AbstractObjectValidationRule<IPafNfeQueueDestination> {

    /**
     * Log message when validation fails.
     *
     * @return error message
     */
    protected abstract String getLogErrorMessage();

    protected AbstractNfeDestinationValidationRule() {
        // Passes the destination type this rule handles to the base class.
        super(IPafNfeQueueDestination.class);
    }

    @Override
    protected void validate(IPafNfeQueueDestination argDest) throws Exception {
        if (argDest != null) {
            if (validateDest(argDest)) {
                return;
            }
        }

        // A null destination fails the same way as one that validateDest rejects.
        throw new IllegalArgumentException(getLogErrorMessage());
    }

    /**
     * Take specific actions to validate dest.
     *
     * @param argDest
     * @return true if dest is valid
     */
    protected abstract boolean validateDest(IPafNfeQueueDestination argDest);
}
