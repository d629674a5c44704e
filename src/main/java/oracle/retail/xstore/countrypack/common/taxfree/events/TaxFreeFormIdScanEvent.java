/*
 * Input event, tagged with the tax-free form id event type, that wraps a barcode or other input,
 * gives its string data as the document id and also carries an input type the caller supplies.
 */
package oracle.retail.xstore.countrypack.common.taxfree.events;

import dtv.hardware.events.AbstractInputEvent;
import dtv.pos.iframework.hardware.Barcode;
import dtv.pos.iframework.hardware.IInput;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;

public class TaxFreeFormIdScanEvent extends AbstractInputEvent<IInput>
                                    implements ITaxFreeFormIdEvent {

    /**
     * Input type exactly as passed to the constructor, returned by getInputType.
     */
    private String type_;

    public TaxFreeFormIdScanEvent(Barcode argData, String argType) {
        super(InvoiceConstants.TAXFREE_FORM_ID_EVENT_TYPE, argData);
        type_ = argType;
    }

    public TaxFreeFormIdScanEvent(IInput argInput, String argType) {
        super(InvoiceConstants.TAXFREE_FORM_ID_EVENT_TYPE, argInput);
        type_ = argType;
    }

    @Override
    public String getDocumentId() {
        return getStringData();
    }

    public String getInputType() {
        return type_;
    }
}
