/*
 * Shows a prompt whose arguments the country helper builds from the web service response stored in
 * scope, to report that the export finished.
 */
package oracle.retail.xstore.countrypack.es.register.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.PromptOp;
import dtv.pos.iframework.event.IXstEvent;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.es.CountryHelperES;

public class TaxExportCompletePromptOp extends PromptOp
{
    @Inject private CountryHelperES _countryHelper;

    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent)
    {
        // Reads WS_RESPONSE, so this prompt must run after the step that stores the response.
        return _countryHelper.getExportCompleteMessage(getScopedValue(CountryValueKeys.WS_RESPONSE));
    }
}
