/*
 * Makes sure this workstation's cashbox exists at the remote service and records that in the
 * AT_WORKSTATION_REGISTERED workstation flag. It first lists cashboxes for the workstation's id
 * through GT_GET_CASHBOXES. If the id is already listed, the flag is set straight away. Otherwise
 * a cashbox is created through GT_CREATE_CASHBOX with the key stored under AT_AES_KEY_BASE64, and
 * the flag is set only if creation succeeds. Every unsuccessful response leaves the flag
 * unchanged, and exceptions go to handleException, which logs them.
 */
package oracle.retail.xstore.countrypack.at.worker;

import dtv.pos.framework.worker.AbstractWorker;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CashboxesRequest;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CreateCashboxRequest;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.BasicResponse;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.CashboxesResponse;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RegisterWorstationWorker extends AbstractWorker
{

    private static final Logger _logger = LogManager.getLogger(RegisterWorstationWorker.class);

    @Inject
    private WorkstationParameterMgr _wkstnParameterMgr;
    @Inject
    private IServiceHandlerFactory _serviceHandlerFactory;
    @Inject
    private CountryHelperAT _countryHelper;

    public boolean isLongRunning()
    {
        return true;
    }

    protected void handleException(Exception argException)
    {
        // Logging is the only handling here, so a failed run leaves the registration flag as it
        // was.
        _logger.error("Workstation registration failed", argException);
    }

    protected void performWorkImpl() throws Exception
    {
        ServiceType<CashboxesRequest, CashboxesResponse> serviceType = new ServiceType<CashboxesRequest, CashboxesResponse>("GT_GET_CASHBOXES");
        IServiceHandler<CashboxesRequest, CashboxesResponse> submitHandler = _serviceHandlerFactory.getServiceHandler(serviceType);

        // The id is derived from workstation parameters by the country helper and serves both as
        // the lookup filter and as the new cashbox name.
        String thisWorkstation = _countryHelper.uniqueWorkstationId( _wkstnParameterMgr);

        CashboxesRequest request = new CashboxesRequest();
        request.setCashBox(thisWorkstation);
        CashboxesResponse cashBoxes = submitHandler.handleService(request, serviceType);

        // An unsuccessful listing ends the work with nothing created and nothing persisted.
        if(cashBoxes.isSucess())
        {
            if(!cashBoxes.getCashBoxes().contains(_countryHelper.uniqueWorkstationId( _wkstnParameterMgr)))
            {
                ServiceType<CreateCashboxRequest, BasicResponse> serviceCreateCashboxType = new ServiceType<CreateCashboxRequest, BasicResponse>("GT_CREATE_CASHBOX");
                IServiceHandler<CreateCashboxRequest, BasicResponse> submitCreateHandler = _serviceHandlerFactory.getServiceHandler(serviceCreateCashboxType);
                CreateCashboxRequest createCashBox = new CreateCashboxRequest();
                createCashBox.setCashBox(thisWorkstation);
                // Relies on the key the AES key generation worker saved under AT_AES_KEY_BASE64;
                // the Base64 text is sent exactly as read.
                createCashBox.setAesKey(_wkstnParameterMgr.getWorkstationStringProperty("AT_AES_KEY_BASE64"));
                BasicResponse response = submitCreateHandler.handleService(createCashBox, serviceCreateCashboxType);
                // A failed creation leaves the flag unset, so running the worker again repeats the
                // listing and the creation attempt.
                if(response.isSucess())
                {
                    _wkstnParameterMgr.setWorkstationBooleanProperty("AT_WORKSTATION_REGISTERED", true);
                    _wkstnParameterMgr.updateWorkstationData();
                }
          }
            else
            {
                // The cashbox is already known to the service, so it is marked registered without
                // sending the key again.
                _wkstnParameterMgr.setWorkstationBooleanProperty("AT_WORKSTATION_REGISTERED", true);
                _wkstnParameterMgr.updateWorkstationData();
            }
        }

    }

}
