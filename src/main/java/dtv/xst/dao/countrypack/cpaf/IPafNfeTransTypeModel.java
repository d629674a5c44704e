package dtv.xst.dao.countrypack.cpaf;

/**
 * Defines methods for reading common information of Nfe transaction types.
 *
 */
public interface IPafNfeTransTypeModel {

    /**
     * Defines the types of rule a transaction type can have. NULL indicates no rule; DYNAMIC
     * indicates a rule with dynamic CFOPs (see {@link #getUseDynamicCfop()}).
     *
     */
    public static enum CfopRuleType {
        /**
         * Indicates that this transaction has no rule and no CFOP
         */
        NULL,

        /**
         * Indicates that this transaction has a dynamic CFOP rule which should be used
         */
        DYNAMIC
    }

    /**
     * Get the RuleType for the transaction type
     *
     * @return RuleType
     */
    CfopRuleType getRuleTypeEnum();

    /**
     * Get a flag indicating whether a dynamic CFOP rule should be used for this TransactionType
     *
     * @return Flag
     */
    boolean getUseDynamicCfop();
}
