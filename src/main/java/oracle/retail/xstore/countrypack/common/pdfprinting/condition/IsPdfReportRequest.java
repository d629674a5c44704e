/*
 * Run condition that passes only when PDF printing as a report is enabled and the configured
 * background setting equals this condition's IsBackground parameter.
 */
package oracle.retail.xstore.countrypack.common.pdfprinting.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.util.config.ConfigUtils;

import javax.inject.Inject;

public class IsPdfReportRequest extends AbstractRunCondition {

    protected boolean isBackground = false;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public void setParameter(String argKey, String argValue) {
        if ("IsBackground".equalsIgnoreCase(argKey)) {
            isBackground = ConfigUtils.asBool(argValue);
        } else {
            super.setParameter(argKey, argValue);
        }
    }

    @Override
    protected boolean shouldRunImpl() {
        // For example, with background printing configured true, a condition given
        // IsBackground=true runs, while one left at the default false does not.
        return _sysConfig.isPdfPrintAsReport() && (_sysConfig.isPdfReportPrintBackground() == isBackground);
    }
}
