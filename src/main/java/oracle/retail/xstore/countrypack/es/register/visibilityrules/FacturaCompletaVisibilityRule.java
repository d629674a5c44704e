package oracle.retail.xstore.countrypack.es.register.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.util.NumberUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.es.CountryHelperES;

/**
 * VisibilityRule to control the visibility of the Factura Completa button.
 * The Factura Completa button is <b>not</b> usable when
 * <ul>
 * <li>the transaction is a credit note</li>
 * <li>the transaction total exceeds the invoice limit</li>
 * </ul>
 */
public class FacturaCompletaVisibilityRule extends AbstractVisibilityRule
{
    @Inject protected CountryHelperES _countryHelper;
    @Inject protected TransactionScope _scope;
    @Inject private SysConfigAccessor _sysConfig;
    /**
     * {@inheritDoc}
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
        IPosTransaction tran = _scope.getTransaction();
        // This is the same signed-total comparison SetFacturaTypeOp uses to force a full invoice,
        // so the button is denied once the limit alone already forces one.
        boolean overLimit = tran != null && NumberUtils.isGreaterThan(tran.getTotal(), _sysConfig.getEsInvoiceLimit());
        // Credit notes are always denied, whatever their total.
        if(_countryHelper.isTransactionCreditNote(tran) || overLimit)
        {
            return AccessLevel.DENIED;
        }
        return AccessLevel.GRANTED;
    }
}
