/*
 * Run condition whose result is just the post-void invoice printing setting from system
 * configuration; no transaction or scope value is read.
 */
package oracle.retail.xstore.countrypack.common.invoice.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

public class InvoicePrintOnPostVoid extends AbstractRunCondition {

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    protected boolean shouldRunImpl() {
        return _sysConfig.isPrintInvoiceOnPostVoidEnabled();
    }
}
