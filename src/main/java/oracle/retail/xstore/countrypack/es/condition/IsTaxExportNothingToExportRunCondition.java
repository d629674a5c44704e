/*
 * Passes only when neither sent XML nor a web service response is in scope, treating the export as
 * having nothing to send.
 */
package oracle.retail.xstore.countrypack.es.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class IsTaxExportNothingToExportRunCondition extends AbstractRunCondition {

    @Override
    protected boolean shouldRunImpl() {
        return getScopedValue(CountryValueKeys.WS_RESPONSE) == null && getScopedValue(CountryValueKeys.XML_SEND) == null;
    }
}
