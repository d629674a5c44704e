/*
 * After the base handling of a tax modifier, this copies the reason code and comment stored on the
 * current transaction as SELECTED_REASON_CODE and ENTERED_COMMENT onto the modifier as its tax
 * override reason and comment.
 */
package oracle.retail.xstore.countrypack.mx.register.tax.op;

import dtv.pos.register.tax.op.ChangeTaxModifiersOp;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;

public class MxChangeTaxModifiersOp extends ChangeTaxModifiersOp {

    @Override
    protected void manageTaxModifier(ISaleTaxModifier argMod) {
        super.manageTaxModifier(argMod);

        IPosTransaction tran = _transactionScope.getTransaction();
        String reasonCode = tran.getStringProperty("SELECTED_REASON_CODE");
        String comment = tran.getStringProperty("ENTERED_COMMENT");

        argMod.setTaxOverrideReasonCode(reasonCode);
        argMod.setTaxOverrideComment(comment);

    }
}
