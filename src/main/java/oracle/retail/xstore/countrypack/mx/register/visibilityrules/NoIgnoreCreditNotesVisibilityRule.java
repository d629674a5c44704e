package oracle.retail.xstore.countrypack.mx.register.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

/**
 * Visibility rules class to evaluate if the CANCEL-IGNORE button should be
 * visible or not; access is denied when invoicing is enabled and the
 * transaction is an invoiced return transaction.
 *
 * @see AccessLevel
 */
public class NoIgnoreCreditNotesVisibilityRule extends AbstractVisibilityRule
{
    /**
    * Refers the to the {@code DefaultScope}
    */
   @Inject
   private DefaultScope _defaultScope;

    /**
    * Instance of the InvoiceHelper
    */
   @Inject
   protected InvoiceHelper _invoiceHelper;

   @Inject
   protected InvoiceReturnManager invoiceReturnMgr_;

   /** The return manager for determining return eligibility */
   @Inject
   private ReturnManager _returnMgr;

   @Inject
   private SysConfigAccessor _sysConfig;

    /**
     * Implementation of the checkVisibilityImpl method for this rule
     *
     * @return the {@code AccessLevel} evaluated result
     *
     * @throws java.lang.Exception
     *
     * @see IAccessLevel
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
       // Invoicing is checked first, so the invoice helper is consulted only when invoicing is
       // enabled. Access is granted unless both conditions hold.
       return _sysConfig.isInvoicingEnabled()
             && _invoiceHelper.isInvoicedReturnTransaction(getTransaction(), invoiceReturnMgr_, _returnMgr)
                    ? AccessLevel.DENIED
                    : AccessLevel.GRANTED;

    }

   /**
    * Prefers the transaction selected in the default scope and falls back to the current
    * transaction only when none is selected.
    */
   private IPosTransaction getTransaction()
   {
      IPosTransaction tran =
            _defaultScope.getValue(ValueKeys.SELECTED_TRANSACTION);

      if (tran != null)
      {
         return tran;
      }
      return getCurrentPosTransaction();
   }

}
