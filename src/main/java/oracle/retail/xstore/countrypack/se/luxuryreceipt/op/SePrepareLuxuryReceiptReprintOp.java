/*
 * Builds the extra fields printed on a Swedish luxury receipt reprint and stores them in scope
 * under CURRENT_LUXURY_RECEIPT_REPRINT_FIELDS. The injected country data supplies the two
 * signature values. The country data helper derives the fiscal receipt number from the selected
 * transaction. The operation always completes.
 */
package oracle.retail.xstore.countrypack.se.luxuryreceipt.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.CountryDataHelper;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.ILuxuryReceiptCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptReprintField;

public class SePrepareLuxuryReceiptReprintOp extends Operation{

    @Inject
    private ILuxuryReceiptCountryData countryReceiptData_;

    @Inject
    protected CountryDataHelper countryDataHelper_;

    public IOpResponse handleOpExec(final IXstEvent argEvent) {
    
        // Runs on every execution, before any country value is read, so cached values such as the
        // organization code are refreshed.
        countryReceiptData_.initialize();
        
        IPosTransaction reprintedTrans = this.getScopedValue(
                ValueKeys.SELECTED_TRANSACTION);
        List<LuxuryReceiptReprintField> reprintFields = new ArrayList<LuxuryReceiptReprintField>();
        // The labels DOC_SIGNATURE and DOC_SIGNATURE_RAW are paired with the matching enum fields.
        // List order fixes the order of the entries.
        reprintFields.add(new LuxuryReceiptReprintField("DOC_SIGNATURE", countryReceiptData_.
                getCountryValue(LuxuryReceiptCountryFieldsEnum.DOCUMENT_SIGNATURE)));
        reprintFields.add(new LuxuryReceiptReprintField("DOC_SIGNATURE_RAW", countryReceiptData_.
                getCountryValue(LuxuryReceiptCountryFieldsEnum.DOCUMENT_SIGNATURE_RAW)));
        
        // The fiscal number of the selected transaction is extended with "-" as the separator
        // argument.
        reprintFields.add(new LuxuryReceiptReprintField("FSCL_RCPT_NBR",
                countryDataHelper_.getExtendedFiscalNumber(
                        countryDataHelper_.getFiscalNumber(reprintedTrans), reprintedTrans,"-")));

        setScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT_REPRINT_FIELDS, reprintFields);
       
        return (HELPER.completeResponse());

    }

}
