/*
 * Extends the base tax-modifier handling so that each managed modifier also records the override
 * reason code and the comment. Both values are read as string properties of the current
 * transaction after the base logic has run.
 */
package oracle.retail.xstore.countrypack.mx.register.tax.op;

import dtv.pos.register.tax.op.ChangeTaxModifiers;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;

public class ChangeTaxModifiersOp extends ChangeTaxModifiers
{
	@Override
	protected void manageTaxModifier(ISaleTaxModifier argMod)
	{
		super.manageTaxModifier(argMod);
		IPosTransaction tran = _transactionScope.getTransaction();
		String reasonCode = tran.getStringProperty("SELECTED_REASON_CODE");
		String comment = tran.getStringProperty("ENTERED_COMMENT");
		//store the selected reason code and entered comment on the taxmodifier
		argMod.setTaxOverrideReasonCode(reasonCode);		
		argMod.setTaxOverrideComment(comment);
	}

}
