/*
 * Decides whether the inherited fiscal sequence assignment runs for the current transaction. It
 * runs only when TSE is disabled for the current business date and the transaction has at least
 * one non-voided sale or send-sale line outside the configured non-fiscal selling groups.
 * isOperationApplicable walks the lines, isFiscalLine checks the line type, and
 * isSellingGroupNonFiscal checks the item's selling group against system configuration.
 */
package oracle.retail.xstore.countrypack.de.register.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.op.AssignSequenceFiscalOp;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

/**
 * Assigns the fiscal sequence number for transactions with fiscal lines when TSE is disabled.
 */
public class DeAssignSequenceFiscalOp
    extends AssignSequenceFiscalOp
{

    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    @Inject
    private SysConfigAccessor _sysConfig;


    @Override
    public boolean isOperationApplicable()
    {
        // With TSE enabled the operation never applies, whatever the lines are.
        if (!_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate()))
        {
            IPosTransaction tran = _transactionScope.getTransaction();
            if (tran != null)
            {
                List<ISaleReturnLineItem> saleReturnLineItems = tran.getLineItems(ISaleReturnLineItem.class);

                // Returns on the first qualifying line, so a transaction with no lines, or with
                // only voided or non-fiscal ones, ends with false.
                for (ISaleReturnLineItem saleLineItem : saleReturnLineItems)
                {
                    if (!saleLineItem.getVoid() && isFiscalLine(saleLineItem))
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    protected boolean isFiscalLine(ISaleReturnLineItem argSaleLineItem)
    {
        SaleItemType saleType = SaleItemType.forName(argSaleLineItem.getSaleReturnLineItemTypeCode());

        if ((SaleItemType.SALE.equals(saleType) || SaleItemType.SEND_SALE.equals(saleType))
            && !isSellingGroupNonFiscal(argSaleLineItem))
        {
            return true;
        }

        return false;
    }

    protected boolean isSellingGroupNonFiscal(ISaleReturnLineItem item)
    {
        String sellingGroupId = item.getItem().getOptions().getSellingGroupId();
        List<String> nonFiscalSellingGroups = _sysConfig.getNonTaxableSellingGroups();
        // An empty selling group id never counts as non-fiscal, so such a sale line is treated as
        // fiscal.
        return !StringUtils.isEmpty(sellingGroupId) && nonFiscalSellingGroups.contains(sellingGroupId);
    }

}
