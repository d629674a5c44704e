/*
 * Lets an operation run only when both the tax web service response and the sent XML are stored in
 * the scoped values.
 */
package oracle.retail.xstore.countrypack.es.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class IsTaxExportCompleteRunCondition extends AbstractRunCondition {

    @Override
    protected boolean shouldRunImpl() {
        return getScopedValue(CountryValueKeys.WS_RESPONSE) != null && getScopedValue(CountryValueKeys.XML_SEND) != null;
    }
}
