/*
 * Validation rule that blocks returns against an original transaction whose transaction-level
 * CFOP, read through NfeConstants.TRANS_CFOP, is classed as donation by CfopHelper. A failure
 * reports the disallowDonationReturn message key.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.CfopHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;

/**
 * Validation rule that disallows return of lines from original transactions having donation cfop.
 */

@SuppressWarnings("serial")
public class OriginalTransactionIsDonationValidationRule
    extends AbstractValidationRule {

    @Inject
    protected CfopHelper _cfopHelper;

    @Override
    public IValidationResult validate() {
        IValidationResult result = IValidationResult.SUCCESS;

        IRetailTransaction originalTransaction = (IRetailTransaction) getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);

        // With no original transaction in scope, the rule succeeds, so it only restricts lines
        // tied to a known original transaction.
        if (originalTransaction != null) {
            if (_cfopHelper.isDonationCfop(NfeConstants.TRANS_CFOP.getValue(originalTransaction))) {
                result = SimpleValidationResult.getFailed("_countrypack.br.validate.disallowDonationReturn");
            }
        }
        return result;
    }
}
