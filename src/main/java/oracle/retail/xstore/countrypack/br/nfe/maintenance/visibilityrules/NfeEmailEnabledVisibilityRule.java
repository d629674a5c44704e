package oracle.retail.xstore.countrypack.br.nfe.maintenance.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractFormVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

/**
 * A visibility rule that grants access only when sending NFe by e-mail is enabled.
 */
public class NfeEmailEnabledVisibilityRule extends AbstractFormVisibilityRule {

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // Granted only when sending NFe by e-mail is enabled in the system configuration.
        if (_sysConfig.getBrEmailEnabled()) {
            return AccessLevel.GRANTED;
        }
        return AccessLevel.DENIED;
    }
}
