/*
 * Reconciles a manually chosen receipt type, read from the transaction's MANUAL_RECEIPT_TYPE
 * string property, with the fiscal document type already stored on the transaction. A chosen
 * INVOICE of the same fiscal usage replaces a stored SIMPLE_INVOICE through the country helper;
 * any other differing type stops the flow with an error prompt naming both types.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * Use this class to provide a workflow to update invoice recovery type. <br>
 * 
 */
public class SetInvoiceRecoveryTypeOp extends Operation {

    /** Helper with Portuguese operations. */
    @Inject
    protected CountryHelperPT _countryHelper;

    @Inject
    private FormattableFactory _FF;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction tran = _transactionScope.getTransaction();
        FiscalDocumentType docType = _countryHelper.getDocumentTypePropertyValue(_transactionScope.getTransaction());
        String recoveryTypeCode = tran.getStringProperty("MANUAL_RECEIPT_TYPE");

        // With no property set, or when forName finds no match, the stored type is kept and the
        // operation completes.
        if (recoveryTypeCode != null) {
            FiscalDocumentType recoveryType = FiscalDocumentType.forName(recoveryTypeCode);
            if (recoveryType != null && !recoveryType.equals(docType)) {
                // Only an upgrade passes: a stored SIMPLE_INVOICE with a chosen INVOICE of equal
                // fiscal usage is accepted, while the reverse direction or a usage mismatch leads
                // to the error prompt.
                if (recoveryType.getFiscalUsage().equals(docType.getFiscalUsage())
                        && "INVOICE".equals(recoveryType.getFiscalType())
                        && "SIMPLE_INVOICE".equals(docType.getFiscalType())) {
                    docType = recoveryType;
                    _countryHelper.setDocumentTypePropertyValue(tran, docType);
                } else {
                    IFormattable[] params = { _FF.getSimpleFormattable(recoveryType.getDescription()), _FF.getSimpleFormattable(docType.getDescription()) };
                    return HELPER.getPromptResponse("COUNTRYPACK.PT.MANUAL_INVOICE_TYPE_ERR", params);
                }
            }
        }
        return HELPER.completeResponse();
    }

}
