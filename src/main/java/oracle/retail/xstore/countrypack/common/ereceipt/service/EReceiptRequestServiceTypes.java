package oracle.retail.xstore.countrypack.common.ereceipt.service;

import dtv.servicex.ServiceType;

/**
 * This class is used to centralize the service type aliases.
 */
public final class EReceiptRequestServiceTypes
{

    /**
     * Raw eReceipt transaction
     */
    public static final ServiceType<GenericReceiptWSRequest, GenericReceiptWSResponse> GENERIC_ERECEIPT_WS = new ServiceType<GenericReceiptWSRequest, GenericReceiptWSResponse>(
            "GENERIC_ERECEIPT_WS");

}
