/*
 * Copies the tax group, reason code and comment chosen earlier in the flow onto the current
 * transaction as string properties named SELECTED_TAX_GROUP, SELECTED_REASON_CODE and
 * ENTERED_COMMENT. Nothing is written without a transaction and a selected tax group. Otherwise
 * each property is updated in place when it already exists and added when it does not. A comment
 * property that already exists is removed when the comment is now empty.
 */
package oracle.retail.xstore.countrypack.mx.register.tax.workers;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;

import javax.inject.Inject;

/**
 * Stores the selected tax group, reason code and comment as properties of the
 * current transaction.
 * 
 */
public class SetTransactionPropertiesWorker extends AbstractWorker
{
    /**
     * Instance of the TransactionScope
     */
    @Inject
    protected TransactionScope _transactionScope;

    /**
     * @see dtv.pos.framework.worker.AbstractWorker#performWorkImpl()
     */
    @Override
    protected void performWorkImpl() throws Exception
    {
        IPosTransaction tran = _transactionScope.getTransaction();
        if (tran != null)
        {
            // The tax group is read straight from the transaction scope, while the reason code and
            // comment are read through getScopedValue.
            TaxGroup selectedTaxGroup =
                    _transactionScope.getValue(ValueKeys.SELECTED_TAX_GROUP);

            // Without a tax group, none of the three properties is touched, not even the reason
            // code or the comment.
            if (selectedTaxGroup == null)
            {
                return;
            }

            IReasonCode reasonCode =
                    getScopedValue(ValueKeys.SELECTED_REASON_CODE);
            String comment =
                    getScopedValue(ValueKeys.ENTERED_COMMENT);

            IPosTransactionProperty prop =
                    tran
                            .getProperty("SELECTED_TAX_GROUP");
            if (prop == null && selectedTaxGroup != null)
            {
                tran.setStringProperty("SELECTED_TAX_GROUP",
                        selectedTaxGroup.getTaxGroupId());
            }
            else
            {
                // This branch runs only when the property already exists, because the early return
                // above guarantees a non-null tax group.
                prop.setStringValue(selectedTaxGroup.getTaxGroupId());
            }

            prop =
                    tran
                            .getProperty("SELECTED_REASON_CODE");
            // A null reason code leaves any existing reason code property with its old value.
            if (prop == null && reasonCode != null)
            {
                tran.setStringProperty("SELECTED_REASON_CODE",
                        reasonCode.getReasonCode());
            }
            else if (prop != null && reasonCode != null)
            {
                prop.setStringValue(reasonCode.getReasonCode());
            }

            prop =
                    tran
                            .getProperty("ENTERED_COMMENT");
            if (prop == null && !StringUtils.isEmpty(comment))
            {
                tran.setStringProperty("ENTERED_COMMENT",
                        comment);
            }
            // prop was read before the add above, so a comment property created just now is not
            // written a second time.
            if (prop != null)
            {
                if (StringUtils.isEmpty(comment))
                {
                    // Clearing the comment deletes the property instead of storing an empty value.
                    tran.removePosTransactionProperty(prop);
                }
                else
                {
                    prop.setStringValue(comment);
                }
            }

        }
    }
}
