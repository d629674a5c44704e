/*
 * Base for rules whose validated object is cast to a POS transaction before checking.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.xst.dao.trn.IPosTransaction;

public abstract class AbstractTransactionValidationRule extends AbstractObjectValidationRule<IPosTransaction>
{
    public AbstractTransactionValidationRule()
    {
        super(IPosTransaction.class);
    }
}
