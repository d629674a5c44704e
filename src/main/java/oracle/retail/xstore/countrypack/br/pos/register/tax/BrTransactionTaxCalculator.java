package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.register.tax.ITaxStrategy;
import dtv.pos.register.tax.TaxStrategyFactory;
import dtv.pos.register.tax.TransactionTaxCalculator;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.tax.BrTaxStrategy;
import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * This class is an extension{@link TransactionTaxCalculator}.
 */
public class BrTransactionTaxCalculator extends TransactionTaxCalculator {

    /**
     * Fiscal Types
     */
    private static final String nfeSaleTypeResource = "_countrypack.br.saletype.nfe";
    /**
     * These are resource keys resolved through _ff, not the printed text.
     */
    private static final String cfeSaleTypeResource = "_countrypack.br.saletype.sat";
    private static final String nfceSaleTypeResource = "_countrypack.br.saletype.nfce";
    private static final String nonFiscalSaleType = "_countrypack.br.saletype.nonfiscal";
    private static final String emptySaleTypeResource = "_countrypack.br.saletype.empty";

    /**
     * The formattable factory for NFC-e labels.
     */
    @Inject
    private FormattableFactory _ff;

    /**
     * {@link NfeQueueHelper} to access the NFC-e queue created.
     */
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    /**
     * Fiscal Coupon helper to check if fiscal items are added or not.
     */
    @Inject
    protected FiscalHelper _fiscalHelper;

    /**
     * The transaction scope to access transaction data.
     */
    @Inject
    private TransactionScope _transactionScope;

    /**
     * The TaxStrategyFactory used to create tax strategies.
     */
    @Inject
    private TaxStrategyFactory _taxStrategyFactory;

    /**
     * The brazil config holder.
     */
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Extn. to update the transaction property holding the sale type label.
     * {@inheritDoc}
     */
    @Override
    public IRetailTransactionLineItem[] handleLineItemEvent(IRetailTransactionLineItem[] argLineItems) {
        // the code below sets the model id to be printed on the receipt.
        getPropertyValue();
        // The code below will trigger the tax calculation.
        return super.handleLineItemEvent(argLineItems);
    }

    /**
     * Get the fiscal model type
     *
     * @param argModel Value Model type from queue
     * @return Text to print on receipt
     */
    protected IFormattable getNfeLabelText(String argModel) {

        // Known model codes return their label whatever the transaction holds. The transaction is
        // only consulted in the default branch.
        IPosTransaction transaction = _transactionScope.getTransaction();
        // argModel must not be null, because a switch on a String throws NullPointerException for
        // null. An empty model, used when there is no queue, takes the default branch.
        switch (argModel) {
            case "55":
                return _ff.getSimpleFormattable(nfeSaleTypeResource);
            case "59":
                return _ff.getSimpleFormattable(cfeSaleTypeResource);
            case "65":
                return _ff.getSimpleFormattable(nfceSaleTypeResource);
            default:
                // With no transaction, or with only voided items, the empty label is used.
                if (transaction == null || !hasAnyNonVoidedItem(transaction)) {
                    return _ff.getSimpleFormattable(emptySaleTypeResource);
                } else {
                    // When every item is fiscal, the SAT label is used if SAT is enabled and the
                    // NFC-e label otherwise. Any non-fiscal item gives the non-fiscal label.
                    boolean allFiscal = _fiscalHelper.itemsAreAllFiscal(transaction);
                    return allFiscal ? _sysConfig.getBrSatEnable() ?
                                    _ff.getSimpleFormattable(cfeSaleTypeResource) :
                                    _ff.getSimpleFormattable(nfceSaleTypeResource) :
                            _ff.getSimpleFormattable(nonFiscalSaleType);
                }
        }
    }

    /**
     * Tells if there is any non-void item in the transaction or not. Note that the void items aren't considered.
     */
    protected boolean hasAnyNonVoidedItem(IPosTransaction argTrans) {
        // Returns true at the first non-void sale/return line. An empty list gives false.
        List<ISaleReturnLineItem> saleReturnLineItems = argTrans.getLineItems(ISaleReturnLineItem.class);
        for (ISaleReturnLineItem item : saleReturnLineItems) {
            if (!item.getVoid()) {
                return true;
            }
        }

        return false;
    }

    /**
     * This method will compute the tax percentage. For the IPI authority with a {@link BrTaxStrategy}, the
     * authority id is passed on to the strategy for the reverse calculation. For others, the plain reverse
     * calculation of the strategy is used.
     *
     * @param argTaxGroupRule For the tax type code
     * @param argTaxableAmount The amount on which the tax is to be applied.
     * @param argTaxAmount The tax amount already computed for the item.
     * @return BigDecimal containing the tax percentage.
     */
    protected BigDecimal reverseCalculateTaxPercentage(TaxGroupRule argTaxGroupRule, BigDecimal argTaxableAmount,
            BigDecimal argTaxAmount) {
        // The authority-aware calculation needs both the IPI authority and a BrTaxStrategy. IPI
        // with any other strategy type uses the plain reverse calculation.
        ITaxStrategy taxStrategy = _taxStrategyFactory.createTaxStrategy(argTaxGroupRule.getTaxTypeCode());
        // For IPI let the Brazil strategy compute with the authority id
        if ("IPI".equals(argTaxGroupRule.getTaxAuthorityId())
                && taxStrategy instanceof BrTaxStrategy) {
            BrTaxStrategy brTaxStrategy = (BrTaxStrategy) taxStrategy;
            return brTaxStrategy.reverseCalculatePercentage(argTaxableAmount, argTaxAmount,
                    argTaxGroupRule.getTaxAuthorityId());
        } else {
            return taxStrategy.reverseCalculatePercentage(argTaxableAmount, argTaxAmount);
        }
    }

    /**
     * Based on the model type the property message is updated to be printed on the receipt.
     */
    private void getPropertyValue() {

        // Stays empty when no queue exists, which selects the default label branch.
        String model = "";
        // get a reference to the transaction
        IPosTransaction transaction = _transactionScope.getTransaction();

        // Without a transaction no property is written.
        if (transaction != null) {

            // get the nfe queue...we need to get the model type from the queue
            IPafNfeQueue queue = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);

            if (queue != null) {
                model = queue.getModel();
            }

            IPosTransactionProperty prop = transaction.getProperty(
                    "ADDITIONAL_INFO");

            String propStringValue = getNfeLabelText(model).toString(OutputContextType.VIEW);

            // The property is created only the first time. Later calls reuse the existing one.
            if (prop == null) {

                // just add the property
                prop = DataFactory.createObject(IPosTransactionProperty.class);

                // set property fields
                prop.setPropertyCode("ADDITIONAL_INFO");
                prop.setStringValue(propStringValue);

                transaction.addPosTransactionProperty(prop);
                DataFactory.makeTransient(prop);
            } else if (!getNfeLabelText(model).toString(OutputContextType.VIEW).equalsIgnoreCase(
                    prop.getStringValue())) {
                // Updated only when the label differs ignoring case, so a case-only difference
                // keeps the stored value.
                prop.setStringValue(propStringValue);
            }
        }
    }
}
