package oracle.retail.xstore.countrypack.common.ereceipt.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConfiguration;

/**
 * Determine if the electronic receipt should be printed. This determination is
 * made based on properties set in the configuration file.
 * 
 * 
 * 
 */
public class EReceiptRunBeforeSaleComplete extends AbstractRunCondition {

    @Inject
    private EReceiptConfiguration _eReceiptConfig;

    public EReceiptRunBeforeSaleComplete() {
        super();
    }

    @Override
    protected boolean shouldRunImpl() {

        // Depends only on configuration, not on the transaction or response; it is false when the
        // setting was never set.
        boolean beforeSaleComplete = _eReceiptConfig.getEReceiptBeforeSaleComplete();
        return beforeSaleComplete;
    }

}
