/*
 * Turns a map of string parameters from the external tax free component into an Xstore data
 * action. The action is the one keyed TAXFREE_CAPTURE_COMPLETE, taken from the injected action
 * factory, and each map entry is wrapped as a named string parameter config.
 */
package oracle.retail.xstore.countrypack.common.taxfree.connection;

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

/**
 * Handler for calls from TaxFree code elements into XStore.
 */
public class TaxFreeAppHandler
    implements IExternalAppHandler
{
    @Inject
    private IXstActionFactory _actionFactory;

    private final IXstDataActionKey TAXFREE_ACTION = XstDataActionKey.valueOf("TAXFREE_CAPTURE_COMPLETE");

    @Override
    public IXstAction convertExternalDataToXstAction(Map<String, String> argParameters)
    {
        List<ParameterConfig> parameters = new ArrayList<>();
        // A null map still yields the action, just with an empty parameter list, so callers need
        // not check for null first.
        if (argParameters != null)
        {
            for (String param : argParameters.keySet())
            {
                parameters.add(new ParameterConfig(param, new StringConfig(argParameters.get(param))));
            }
        }
        // The factory supplies the action instance and only its parameters are set here.
        IXstAction action = _actionFactory.getDataAction(TAXFREE_ACTION);
        action.setParameters(parameters);
        return action;
    }
}
