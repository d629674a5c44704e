/*
 * Converts the voucher tender line in scope into an item line on the current transaction, taking
 * the item id, tax group and original tax percentage from the historical voucher record in scope.
 * A voucher whose activity code is CASHOUT or REDEEMED becomes a blind return line with a negative
 * price; any other voucher becomes a sale line with a positive price. Same-named DAO fields are
 * copied by reflection, the tender's properties are duplicated onto the new line, and the tender
 * is voided. The new line keeps the tender's object id so RestoreVoucherTenderOp can reverse the
 * change, and the line and its item are left in scope.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.register.tax.VatTaxHelper;
import dtv.pos.tender.TenderHelper;
import dtv.util.DateUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.IRetailTransactionLineItemProperty;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.IVoucherLineItem;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trl.impl.VoucherSaleLineItemDAO;
import dtv.xst.dao.ttr.impl.VoucherTenderLineItemDAO;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TransformVoucherToReturnItemOp extends Operation {

    private static final Logger LOG = LogManager.getLogger(TransformVoucherToReturnItemOp.class);
    @Inject
    private TenderHelper _tenderHelper;
    @Inject
    private VatTaxHelper _vatTaxHelper;


    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IRetailTransaction currentTransaction = (IRetailTransaction)_transactionScope.getTransaction();
        IVoucherLineItem currentVoucher = getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
        VoucherSaleLineQueryResult voucherHistoryInfo = getScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);

        // The item comes from the historical record rather than from the tender, so that record
        // must be in scope before this op runs.
        IItem voucherItem = ItemLocator.getLocator().lookupItem(voucherHistoryInfo.getItemId());

        SaleItemType saleLineType = SaleItemType.SALE;
        boolean transformToReturn = currentVoucher.getActivityCode().equalsIgnoreCase(VoucherActivityCodeType.CASHOUT.toString()) ||currentVoucher.getActivityCode().equalsIgnoreCase(VoucherActivityCodeType.REDEEMED.toString());
        if (transformToReturn) {
            saleLineType = SaleItemType.RETURN;
        }

        // The returned line must be both a sale/return line and a voucher line, since it is cast
        // to both interfaces below.
        IRetailTransactionLineItem returnLine = ItemLocator.getLocator().getSaleLineItem(voucherItem, saleLineType, currentVoucher.getEntryMethodCode());
        ISaleReturnLineItem returnItemLine = (ISaleReturnLineItem)returnLine;
        IVoucherLineItem returnVoucherItemLine = (IVoucherLineItem) returnLine;

        this.copyFromCurrentVoucherToItemLine(returnVoucherItemLine, currentVoucher);

        // The tender's sign is discarded and then set by line type: a tender of -25.00 or 25.00
        // gives 25.00 on a sale line and -25.00 on a return line.
        BigDecimal voucherAmount = currentVoucher.getAmount().abs();

        if (saleLineType.equals(SaleItemType.RETURN)) {
            returnItemLine.setReturnTypeCode(ReturnType.BLIND.name());
            voucherAmount = voucherAmount.negate();
        }

        returnItemLine.setTaxGroupId(voucherHistoryInfo.getTaxGroupId());
        returnItemLine.setBaseUnitPrice(voucherAmount);
        returnItemLine.setBaseExtendedPrice(voucherAmount);

        // This reference ties the new line to the tender it replaces; RestoreVoucherTenderOp uses
        // it to find the tender, void this line and un-void the tender.
        returnItemLine.setStringProperty("VOUCHER::TENDER_REF", currentVoucher.getObjectIdAsString());
        returnLine.setEndDateTimestamp(DateUtils.getNewDate());

        // This check runs after the reflective copy, so it applies to whatever serial the copy
        // left on the new line.
        boolean isSerialMasked = _tenderHelper.isSerialMasked(returnVoucherItemLine);
        if(isSerialMasked){
            returnVoucherItemLine.setSerialNumber(null);
        }
        currentTransaction.addRetailTransactionLineItem(returnItemLine);

        List<IRetailTransactionLineItemProperty> voucherProps = currentVoucher.getProperties();
        for (IRetailTransactionLineItemProperty voucherProp : voucherProps) {
            // Each property becomes a new object holding the code and the string, decimal and date
            // values, so the new line does not share property records with the tender.
            IRetailTransactionLineItemProperty newProp = DataFactory.createObject(IRetailTransactionLineItemProperty.class);
            newProp.setPropertyCode(voucherProp.getPropertyCode());
            newProp.setStringValue(voucherProp.getStringValue());
            newProp.setDecimalValue(voucherProp.getDecimalValue());
            newProp.setDateValue(voucherProp.getDateValue());
            returnItemLine.addRetailTransactionLineItemProperty(newProp);
        }

        // The tender is voided only after its amount, id and properties have been read onto the
        // new line.
        currentVoucher.setVoid(true);

        boolean isSameTax = _vatTaxHelper.isSameTaxation(currentTransaction, voucherItem, voucherHistoryInfo.getPercentage());

        setScopedValue(ValueKeys.CURRENT_SALE_LINE, returnItemLine);
        setScopedValue(ValueKeys.CURRENT_ITEM, returnItemLine.getItem());

        // The tax percent is cleared first so a value left from an earlier voucher is not applied.
        // It is set again only when taxation differs and the configuration asks for the original
        // percentage.
        clearScopedValue(ValueKeys.ENTERED_TAX_PERCENT);
        if (!isSameTax) {
            if(_vatTaxHelper.getTaxedVoucherUseOriginalTaxPercentage()){
                LOG.debug("Tax percentage change against original, using original one");
                setScopedValue(ValueKeys.ENTERED_TAX_PERCENT, voucherHistoryInfo.getPercentage());
            }
            else {
                LOG.debug("Tax percentage change against original, using current one");
            }
        }

        return HELPER.completeResponse();
    }

    /**
     * Copies same-named fields from the tender DAO to the new line's DAO in two passes: first the
     * fields declared on the two DAO classes, then the fields declared on their direct
     * superclasses. The casts run outside the try blocks, so both arguments must be backed by
     * these DAO types. A field is copied only when the source value is non-null, the source field
     * is not final, and its type is primitive, String, Boolean, BigDecimal or a direct subclass of
     * Number; a Date field, for instance, is skipped.
     */
    private void copyFromCurrentVoucherToItemLine(IVoucherLineItem argReturnVoucherItemLine, IVoucherLineItem argCurrentVoucher){
        IDataModelImpl itemLineData = (IDataModelImpl)argReturnVoucherItemLine;
        VoucherSaleLineItemDAO itemLineDao = (VoucherSaleLineItemDAO) itemLineData.getDAO();

        IDataModelImpl currentVoucherData = (IDataModelImpl)argCurrentVoucher;
        VoucherTenderLineItemDAO currentVoucherDao = (VoucherTenderLineItemDAO) currentVoucherData.getDAO();


        //field from VoucherTenderLineItemDAO
        try {
            for (Field field : itemLineDao.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                Field sourceField = null;
                try {
                    sourceField = currentVoucherDao.getClass().getDeclaredField(field.getName());
                } catch (NoSuchFieldException ex) {
                    // A name with no counterpart on the tender DAO is only logged, and that field
                    // is skipped.
                    LOG.debug("No equivalence field name for: " + field.getName());
                }
                if(sourceField != null){
                    sourceField.setAccessible(true);
                    if(sourceField.get(currentVoucherDao) != null && !Modifier.isFinal(sourceField.getModifiers()) &&
                            (sourceField.getType().isPrimitive() ||
                            sourceField.getType().equals(String.class) ||
                            sourceField.getType().getSuperclass().equals(Number.class) ||
                            sourceField.getType().equals(Boolean.class) ||
                            sourceField.getType().equals(BigDecimal.class))) {
                        field.set(itemLineDao, sourceField.get(currentVoucherDao));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception stops this pass at the failing field. Fields copied before it keep
            // their new values, and the superclass pass still runs.
            LOG.error("Cannot copy from VoucherTenderLineItemDAO to VoucherSaleLineItemDAO", e);
        }

        //field from TenderLineItemDAO
        try {
            for (Field field : itemLineDao.getClass().getSuperclass().getDeclaredFields()) {
                field.setAccessible(true);
                Field sourceField = null;
                try {
                    sourceField = currentVoucherDao.getClass().getSuperclass().getDeclaredField(field.getName());
                } catch (NoSuchFieldException ex) {
                    LOG.debug("No equivalence field name for: " + field.getName());
                }
                if(sourceField != null){
                    sourceField.setAccessible(true);
                    if(sourceField.get(currentVoucherDao) != null && !Modifier.isFinal(sourceField.getModifiers()) &&
                        (sourceField.getType().isPrimitive() ||
                            sourceField.getType().equals(String.class) ||
                            sourceField.getType().getSuperclass().equals(Number.class) ||
                            sourceField.getType().equals(Boolean.class) ||
                            sourceField.getType().equals(BigDecimal.class))) {
                        field.set(itemLineDao, sourceField.get(currentVoucherDao));
                    }
                }
            }
        } catch (Exception e) {
            LOG.error("Cannot copy from TenderLineItemDAO to SaleReturnLineItemDAO", e);
        }
    }
}
