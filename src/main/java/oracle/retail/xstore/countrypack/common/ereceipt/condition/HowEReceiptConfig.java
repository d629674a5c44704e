/*
 * Run condition that checks whether the configured e-receipt generation mode matches the mode
 * given by the isConfigured parameter.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConfiguration;

/**
 * Checks if creation mode of electronic receipts is of the desired type.
 * 
 * 
 *
 */
public class HowEReceiptConfig extends AbstractRunCondition {

    private static final String PARAM_IS_CONFIGURED = "isConfigured";

    @Inject
    private EReceiptConfiguration _eReceiptConfig;

    private String _isConfigured;

    public HowEReceiptConfig() {
        super();
    }

    @Override
    public void setParameter(String argKey,
                             String argValue) {
        // The parameter name matches ignoring case; other parameters go to the base class.
        if (PARAM_IS_CONFIGURED.equalsIgnoreCase(argKey)) {
            _isConfigured = argValue.toString();
        } else {
            super.setParameter(argKey, argValue);
        }
    }

    @Override
    protected boolean shouldRunImpl() {

        // The raw parameter text goes to the mode's matches method; when configuration set no
        // mode, the mode compared is DISABLED.
        return _eReceiptConfig.getHowGenerateEReceipt().matches(_isConfigured);
    }
}
