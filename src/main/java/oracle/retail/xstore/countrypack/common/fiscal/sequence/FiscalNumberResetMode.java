package oracle.retail.xstore.countrypack.common.fiscal.sequence;

/**
 * Mode used to reset fiscal sequence.
 */

public enum FiscalNumberResetMode {
    /**
     * The preflight check reads this mode to choose the start date of the range it checks.
     */
    NEVER, DAILY, YEARLY;
}
