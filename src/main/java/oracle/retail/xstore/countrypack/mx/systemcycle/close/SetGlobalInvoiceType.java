/*
 * Puts the configured global CFDI type into scope under CFDI_TYPE, using Global_Invoice when no
 * parameter is given.
 */
package oracle.retail.xstore.countrypack.mx.systemcycle.close;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.mx.cfdi.CFDIHelper;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;

public class SetGlobalInvoiceType extends Operation
{
    private ICFDIRequest.CFDIType _cfdiType = ICFDIRequest.CFDIType.Global_Invoice;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        setScopedValue(CountryValueKeys.CFDI_TYPE, _cfdiType);
        return HELPER.completeResponse();
    }

    @Override
    public void setParameter(String name, String value)
    {

        if ("GlobalInvoiceType".equalsIgnoreCase(name))
        {
            // The parameter name is matched ignoring case, but the value must match a constant
            // exactly; any other value makes valueOf throw IllegalArgumentException before the
            // fallback below is reached.
            _cfdiType = ICFDIRequest.CFDIType.valueOf(value);

            // A valid but non-global type such as Credit_Note is logged and replaced by
            // Global_Invoice.
            if (_cfdiType != ICFDIRequest.CFDIType.Global_Invoice
                    && _cfdiType != ICFDIRequest.CFDIType.Global_Credit_Note)
            {

                CFDIHelper.cfdiLogger.error("Global invoice type parameter ("
                        + value
                        + ") is not recognized as a global invoice type, using global invoice as default");
                _cfdiType = ICFDIRequest.CFDIType.Global_Invoice;
            }
        }

    }
}
