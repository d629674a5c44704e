/*
 * Run condition that passes when the electronic-receipt request service reports that its web
 * service is enabled.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.ereceipt.service.IEReceiptRequestServices;

/**
 * Checking the service is available to execute.
 * 
 */
public class EReceiptWebserviceIsEnabled extends AbstractRunCondition {

    @Inject
    private Provider<IEReceiptRequestServices> _eReceiptServices;

    public EReceiptWebserviceIsEnabled() {
        super();
    }

    @Override
    protected boolean shouldRunImpl() {
        // The service is fetched from the provider each time the condition is checked, not once at
        // injection.
        return _eReceiptServices.get().isEReceiptWebServiceEnable();
    }
}
