/*
 * Initializes the injected country data, then reads its value for each of the eight reprint fields
 * in a fixed order and pairs each value with the field's name. The resulting list is stored in the
 * scope under the reprint-fields key, and the op completes without prompting. Each execution
 * builds a new list and replaces whatever that key held before.
 */
package oracle.retail.xstore.countrypack.fr.luxuryreceipt.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.ILuxuryReceiptCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptReprintField;

/**
 * Collects the reprint fields of the luxury receipt and stores them in the scope.
 */
public class FrPrepareLuxuryReceiptReprintOp extends Operation
{
    @Inject
    private ILuxuryReceiptCountryData countryReceiptData_;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {

        // Called before any value is read, so the country data picks up the scope state for this
        // run.
        countryReceiptData_.initialize();
        List<LuxuryReceiptReprintField> reprintFields = new ArrayList<LuxuryReceiptReprintField>();
        // Each name string is spelled the same as its enum constant, so a name and its value
        // always refer to the same field.
        reprintFields.add(new LuxuryReceiptReprintField("REPRINT_SIGNATURE", countryReceiptData_.getCountryValue(LuxuryReceiptCountryFieldsEnum.REPRINT_SIGNATURE)));
        reprintFields.add(new LuxuryReceiptReprintField("REPRINT_SIGNATURE_RAW", countryReceiptData_.getCountryValue(LuxuryReceiptCountryFieldsEnum.REPRINT_SIGNATURE_RAW)));
        reprintFields.add(new LuxuryReceiptReprintField("REPRINT_DOC_NUMBER", countryReceiptData_.getCountryValue(LuxuryReceiptCountryFieldsEnum.REPRINT_DOC_NUMBER)));
        reprintFields.add(new LuxuryReceiptReprintField("REPRINT_NUMBER", countryReceiptData_.getCountryValue(LuxuryReceiptCountryFieldsEnum.REPRINT_NUMBER)));
        // Only the date carries a format name, DateMedium; the other fields are added without one.
        reprintFields.add(new LuxuryReceiptReprintField("REPRINT_DATE", countryReceiptData_.getCountryValue(LuxuryReceiptCountryFieldsEnum.REPRINT_DATE), "DateMedium"));
        reprintFields.add(new LuxuryReceiptReprintField("REPRINT_WORKSTATION", countryReceiptData_.getCountryValue(LuxuryReceiptCountryFieldsEnum.REPRINT_WORKSTATION)));
        reprintFields.add(new LuxuryReceiptReprintField("REPRINT_OPERATOR", countryReceiptData_.getCountryValue(LuxuryReceiptCountryFieldsEnum.REPRINT_OPERATOR)));
        reprintFields.add(new LuxuryReceiptReprintField("REPRINT_APP_VERSION", countryReceiptData_.getCountryValue(LuxuryReceiptCountryFieldsEnum.REPRINT_APP_VERSION)));
        // Stored under a fixed key, so a later run overwrites this list.
        setScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT_REPRINT_FIELDS, reprintFields);

        return HELPER.completeResponse();
    }
}
