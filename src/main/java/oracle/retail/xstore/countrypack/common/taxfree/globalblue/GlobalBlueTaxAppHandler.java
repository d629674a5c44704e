/*
 * Turns parameters handed over by an external application into the Xstore data action keyed
 * "GLOBAL_BLUE_COMPLETE". Each map entry becomes a string parameter of that action, which is
 * created fresh from the injected action factory on each call.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue;

import dtv.pos.common.IExternalAppHandler;
import dtv.pos.framework.action.IXstActionFactory;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.util.config.ParameterConfig;
import dtv.util.config.StringConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GlobalBlueTaxAppHandler implements IExternalAppHandler
{
    @Inject private IXstActionFactory _actionFactory;
            
    /**
     * The action key is resolved once for each handler instance, not once for each call.
     */
    private final IXstDataActionKey TAXFREE_ACTION = XstDataActionKey.valueOf("GLOBAL_BLUE_COMPLETE");
    
    @Override
    public IXstAction convertExternalDataToXstAction(Map<String, String> argParameters)
    {
        List<ParameterConfig> parameters = new ArrayList<>();
        // A null map yields an action with an empty parameter list rather than an error.
        if(argParameters != null)
        {
            for(String param : argParameters.keySet())
            {
                // The map key becomes the parameter name, and its value is wrapped as a
                // StringConfig; entries keep the map's iteration order.
                parameters.add(new ParameterConfig(param, new StringConfig(argParameters.get(param))));
            }
        }     
        // A new action is requested from the factory each time, so parameters from earlier calls
        // are not carried over.
        IXstAction action = _actionFactory.getDataAction(TAXFREE_ACTION);
        action.setParameters(parameters);
        
        return action;
    }

}
