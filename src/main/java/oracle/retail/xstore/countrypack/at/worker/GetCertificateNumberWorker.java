/*
 * Asks the certificate-serial service, keyed GT_CERTIFICATE_SERIAL, for the serial that belongs to
 * this workstation's cashbox id. A non-empty serial is stored in the AT_CERTIFICATE_SERIAL
 * workstation property and persisted at once. The handleException override logs errors raised
 * during the work. The worker reports itself as long running and exposes a settable reliable
 * messaging manager through plain accessors.
 */
package oracle.retail.xstore.countrypack.at.worker;

import dtv.pos.framework.worker.AbstractWorker;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.XstoreReliableMessagingManager;
import dtv.util.StringUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CertificateSerialRequest;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.CertificateSerialResponse;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GetCertificateNumberWorker
    extends AbstractWorker
{

    private static final Logger _logger = LogManager.getLogger(GetCertificateNumberWorker.class);

    @Inject
    private IServiceHandlerFactory _serviceHandlerFactory;
    @Inject
    private CountryHelperAT _countryHelper;

    @Inject
    private WorkstationParameterMgr _wkstnParameterMgr;

    private XstoreReliableMessagingManager<?, ?> _xstReliableMessagingMgr;

    public XstoreReliableMessagingManager<?, ?> getXstReliableMessagingMgr()
    {
        return _xstReliableMessagingMgr;
    }

    public boolean isLongRunning()
    {
        return true;
    }

    public void setXstReliableMessagingMgr(XstoreReliableMessagingManager<?, ?> argXstReliableMessagingMgr)
    {
        _xstReliableMessagingMgr = argXstReliableMessagingMgr;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void handleException(Exception argException)
    {
        // Only logs the exception; this override does nothing else, so the stored serial keeps its
        // earlier value.
        _logger.error(argException);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performWorkImpl()
        throws Exception
    {

        // The string key decides which handler the factory returns for this request and response
        // pair.
        ServiceType<CertificateSerialRequest, CertificateSerialResponse> serviceType = new ServiceType<CertificateSerialRequest, CertificateSerialResponse>("GT_CERTIFICATE_SERIAL");
        IServiceHandler<CertificateSerialRequest, CertificateSerialResponse> submitHandler = _serviceHandlerFactory.getServiceHandler(serviceType);

        CertificateSerialRequest request = new CertificateSerialRequest();
        // The cashbox id comes from the same helper call that workstation registration uses, so
        // the serial asked for is that of the registered cashbox.
        request.setCashboxId(_countryHelper.uniqueWorkstationId( _wkstnParameterMgr));
        CertificateSerialResponse response = submitHandler.handleService(request, serviceType);

        // A null response or an empty serial writes nothing, leaving any earlier
        // AT_CERTIFICATE_SERIAL value in place.
        if(response != null && !StringUtils.isEmpty(response.getCertificateSerial()))
        {
            _wkstnParameterMgr.setWorkstationStringProperty("AT_CERTIFICATE_SERIAL", response.getCertificateSerial());
            _wkstnParameterMgr.updateWorkstationData();
        }

    }

}
