package oracle.retail.xstore.countrypack.jp.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.jp.JpRssHelper;

/**
 * This class manages the visibility of activity buttons based on whether the ryoshusho function is enabled.
 */
public class JpRyoshushoEnabled extends AbstractVisibilityRule {

    @Inject
    private JpRssHelper rssHelper;

    /**
     * Returns GRANTED if the ryoshusho function is enabled, else returns DENIED.
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() {
        // This is the same flag RyoshushoEnabledValidationRule checks, so buttons are denied
        // exactly when that rule would fail.
        if (rssHelper.getRssEnabled()) {
            return AccessLevel.GRANTED;
        } else {
            return AccessLevel.DENIED;
        }
    }
}
