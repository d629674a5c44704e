package oracle.retail.xstore.countrypack.common.ereceipt.service;

import dtv.servicex.ServiceType;

/**
 * Service type for the eReceipt queue services.
 */
@SuppressWarnings("serial")
public class EReceiptQueueServiceType
        extends ServiceType<GenericReceiptWSRequest, GenericReceiptWSResponse>
{
    /**
     * Class constructor
     * 
     * @param argServiceHandlerId - argServiceHandlerId 
     */
    public EReceiptQueueServiceType(String argServiceHandlerId)
    {
        // The handler id passes through unchanged; this type only pins the request and response
        // types to the generic eReceipt pair.
        super(argServiceHandlerId);
    }

}
