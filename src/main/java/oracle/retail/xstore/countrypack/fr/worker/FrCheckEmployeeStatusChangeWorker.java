package oracle.retail.xstore.countrypack.fr.worker;

import dtv.pos.framework.worker.AbstractWorker;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.FrSettingsHelper;

/**
 * Worker to check active employees.
 */
public class FrCheckEmployeeStatusChangeWorker extends AbstractWorker
{

    /**
     * All checking is delegated to this helper. The worker adds no condition of its own and always
     * calls it.
     */
    @Inject
    protected FrSettingsHelper _settingsHelper;

    /**  Override from AbstractWorker */
    @Override
    protected void performWorkImpl() throws Exception
    {

        //  Check employee event
        _settingsHelper.checkActiveEmployees();
    }
}
