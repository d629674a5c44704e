/*
 * Builds a QR code string for the current transaction and stores it on the current inventory
 * document as the PT_QR_CODE property. It runs only when the country helper says the document and
 * the inventory-control transaction should be processed; execution then sets the helper's retail
 * location from the station state and passes the signature handler to the QR builder.
 */
package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.signature.PtSignatureHandler;

@SuppressWarnings({"UnusedDeclaration"})
public class CreateQRCodeOnShippingOp extends Operation {

    @Inject
    protected CountryHelperPT _countryHelper;
    
    @Inject
    protected PtSignatureHandler _signatureHandler;

    /**
     * If there is a current transaction, create a string representing a QR Code for it, and add that to the
     * document as a property.
     *
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argParamIXstEvent) {
        String qrCode = "";
        IPosTransaction tran = _transactionScope.getTransaction();
        if (tran != null) {
	        _countryHelper.setRetailLocationByStationState(_stationState);
	        qrCode = _countryHelper.createQrCode(tran,_signatureHandler).toString();
        }
        
        // With no current transaction the code stays empty and the document is untouched; an empty
        // result from the builder is likewise not stored.
        if (!StringUtils.isEmpty(qrCode)){
	        IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
	        
            doc.setStringProperty("PT_QR_CODE", qrCode);
        }
        
        return HELPER.completeResponse();
    }

	@Override
	public boolean isOperationApplicable() {
		IPosTransaction tran = _transactionScope.getTransaction(TransactionType.INVENTORY_CONTROL);
		return _countryHelper.shouldProcessDocument(getScopedValue(ValueKeys.CURRENT_INV_DOC), tran);
	}
}
