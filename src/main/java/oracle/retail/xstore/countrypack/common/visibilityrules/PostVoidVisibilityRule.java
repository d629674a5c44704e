package oracle.retail.xstore.countrypack.common.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.EnablePostVoid;

/**
 *Checks the {@link EnablePostVoid} setting to decide if the post void action should be visible or not.
 *
 */
public class PostVoidVisibilityRule extends AbstractVisibilityRule {
   
    @Inject
    private EnablePostVoid enablePostVoid;

    @Override
    protected IAccessLevel checkVisibilityImpl(){
        // Access depends only on the injected post void setting. No transaction state is consulted
        // here.
        if(enablePostVoid.isEnable()) { 
        return AccessLevel.GRANTED;
        }
        return AccessLevel.DENIED;
    }

}
