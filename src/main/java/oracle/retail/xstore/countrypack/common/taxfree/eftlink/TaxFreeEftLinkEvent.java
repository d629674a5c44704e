/*
 * Wraps an incoming EFT Link event in a new event of the tax-free EFT Link handle type, keeping
 * the wrapped event and its name and source.
 */
package oracle.retail.xstore.countrypack.common.taxfree.eftlink;

import dtv.pos.framework.event.XstEvent;
import dtv.pos.iframework.event.IXstEvent;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;

public class TaxFreeEftLinkEvent extends XstEvent
{
    public TaxFreeEftLinkEvent(IXstEvent argSourceEvent)
    {
        super(InvoiceConstants.TAXFREE_EFTLINK_HANDLE_EVENT_TYPE,argSourceEvent,argSourceEvent.getName(), argSourceEvent.getSource());
    }
}
