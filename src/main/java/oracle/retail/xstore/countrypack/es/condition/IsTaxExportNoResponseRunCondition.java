/*
 * Passes only when sent XML is stored in scope but no web service response is, so a flow can
 * handle an export that got no answer.
 */
package oracle.retail.xstore.countrypack.es.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class IsTaxExportNoResponseRunCondition extends AbstractRunCondition {

    @Override
    protected boolean shouldRunImpl() {
        return getScopedValue(CountryValueKeys.WS_RESPONSE) == null && getScopedValue(CountryValueKeys.XML_SEND) != null;
    }
}
