/*
 * When the worker runs, it hands the injected system configuration accessor to the injected fiscal
 * helper's initialize method.
 */
package oracle.retail.xstore.countrypack.common.worker;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.worker.AbstractWorker;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

public class InitFiscalHelperWorker extends AbstractWorker {

    @Inject
    private SysConfigAccessor _sysConfig;

    @Inject
    private FiscalHelper _fiscalHelper;

    @Override
    protected void performWorkImpl() throws Exception {
        _fiscalHelper.initialize(_sysConfig);
    }

}
