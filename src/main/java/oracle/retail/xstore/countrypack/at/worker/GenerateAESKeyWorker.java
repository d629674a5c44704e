/*
 * Generates an AES key through the country helper and stores it as Base64 text in the
 * AT_AES_KEY_BASE64 workstation property, marking itself long running.
 */
package oracle.retail.xstore.countrypack.at.worker;

import dtv.pos.framework.worker.AbstractWorker;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

public class GenerateAESKeyWorker extends AbstractWorker
{
    @Inject
    private WorkstationParameterMgr _wkstnParameterMgr;
    @Inject
    private CountryHelperAT _countryHelper;


    public GenerateAESKeyWorker()
    {
        super();
    }

    @Override
    public boolean isLongRunning()
    {
        return true;
    }

    @Override
    protected void performWorkImpl()
        throws Exception
    {
        _wkstnParameterMgr.setWorkstationStringProperty("AT_AES_KEY_BASE64", _countryHelper.createAesKeyAsBase64String());
        // Persists the change made just above; workstation registration later reads this property
        // and sends it as the cashbox key.
        _wkstnParameterMgr.updateWorkstationData();
    }

}
