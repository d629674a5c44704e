package oracle.retail.xstore.countrypack.common.invoice.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Checks if invoicing is enabled and the fiscal invoice print flag has been set in scope.
 */
public class IsPrintInvoice extends AbstractRunCondition {

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    protected boolean shouldRunImpl() {
        // Only Boolean.TRUE counts. A null or missing scope flag means no print.
        return _sysConfig.isInvoicingEnabled() && Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE));
    }
}
