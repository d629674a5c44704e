/*
 * Extends the register signing op so that it signs inventory shipping transactions and copies the
 * resulting SAF-T signature onto the document's last shipment as the PTSaftSignature property.
 * handleOpExec lets the parent sign first and then reads the signature back from the signature
 * handler. Reversal unsigns the inventory-control transaction and removes that property. The op
 * applies only when the parent's checks pass and PT_SHIPPING_SELECTED is TRUE. Any inventory
 * transaction is accepted regardless of status and treated as fiscal.
 */
package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.inventory.InventoryHelper;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryTransaction;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipmentProperty;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.pt.register.op.PtSignTransactionOp;

/**
* Signs an inventory shipping transaction and stores the SAF-T signature on the last shipment.
*/
public class PtSignShippingTransactionOp extends PtSignTransactionOp implements IReversibleOp
{
    /**
     * Finds the last shipment of the current document, the same lookup used in both execution and
     * reversal.
     */
    @Inject
    protected InventoryHelper _invHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argParamIXstEvent)
    {
        // The parent signs first; its response is returned unchanged, so storing the property
        // never alters the outcome.
        IOpResponse response = super.handleOpExec(argParamIXstEvent);
        IPosTransaction tran = _transactionScope.getTransaction();
        String saftSignature = "";
        if (tran != null)
        {
            saftSignature = _signatureHandler.getSaftSignature(tran);
        }
        // The signature stays empty when there is no transaction or no signature, and then no
        // shipment is touched.
        if (!StringUtils.isEmpty(saftSignature))
        {
            IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
            IShipment lastShipment = _invHelper.lastShipment(doc);
            lastShipment.setStringProperty("PTSaftSignature", saftSignature);
        }
        return response;

    }

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        // Fetched by INVENTORY_CONTROL type, unlike the untyped current transaction used in
        // handleOpExec.
        IPosTransaction tran = (IPosTransaction) _transactionScope.getTransaction(TransactionType.INVENTORY_CONTROL);
        if (tran != null)
        {
            _countryHelper.unsignTransaction(tran);
            IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);

            IShipment lastShipment = _invHelper.lastShipment(doc);
            IShipmentProperty prop = (IShipmentProperty) lastShipment.getProperty("PTSaftSignature");
            // Null when the shipment never received a signature, for example because signing
            // produced none.
            if (prop != null)
            {
                lastShipment.removeShipmentProperty(prop);
            }
        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        if (super.isOperationApplicable())
        {
            // Boolean.TRUE.equals treats a null or missing scoped value as not selected.
            return Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PT_SHIPPING_SELECTED));
        }
        return false;
    }

    @Override
    protected boolean isCorrectTransaction()
    {
        IPosTransaction tran = _transactionScope.getTransaction();
        return tran instanceof IInventoryTransaction;
    }

    @Override
    protected boolean isCorrectTransactionStatus()
    {
        // Every status is accepted for shipping transactions.
        return true;
    }

    @Override
    protected boolean isFiscalTransaction()
    {
        return true;
    }

}
