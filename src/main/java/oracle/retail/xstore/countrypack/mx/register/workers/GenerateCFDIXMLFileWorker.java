/*
 * Writes the stamped CFDI XML to a file through CountryHelperMX. It applies only when the scoped
 * CFDI response is authorized and carries a digital tax stamp with a non-empty UUID.
 * performWorkImpl makes no checks of its own and reads the same scoped response again.
 */
package oracle.retail.xstore.countrypack.mx.register.workers;

import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.StringUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

public class GenerateCFDIXMLFileWorker extends AbstractWorker
{

    @Inject
    private CountryHelperMX _countryHelper;

    @Override
    public boolean isApplicable()
    {
        ICFDIResponse response = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        return response != null && response.isAuthorized()
                && response.getTimbreFiscalDigital() != null
                && !StringUtils.isEmpty(response.getTimbreFiscalDigital().getUUID());
    }

    @Override
    protected void performWorkImpl()
        throws Exception
    {
        ICFDIResponse response = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        _countryHelper.generateCFDIXmlFile(response);
    }
}
