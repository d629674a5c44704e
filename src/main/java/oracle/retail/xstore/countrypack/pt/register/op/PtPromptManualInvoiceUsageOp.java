/*
 * Offers two usages for a manual receipt, RECOVER and MANUAL, and stores the selected code as
 * MANUAL_RECEIPT_USAGE. The type prompt and the number prompt both read that value.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.i18n.FormattableFactory;
import dtv.pos.common.DefaultCodeImpl;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class PtPromptManualInvoiceUsageOp extends AbstractListPromptOp {

    @Inject
    private FormattableFactory FF_;

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.PT.SELECT_FISCAL_USAGE";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The cast holds because getPromptList only supplies DefaultCodeImpl entries; only the
        // code string goes into scope, not the whole entry.
        DefaultCodeImpl selectedUsage = (DefaultCodeImpl) argEvent.getData();
        setScopedValue(CountryValueKeys.MANUAL_RECEIPT_USAGE, selectedUsage.getCode());
        return HELPER.completeResponse();
    }

    @Override
    protected String getEmptyListPromptKey() {
        return null;
    }

    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        List<DefaultCodeImpl> results = new ArrayList<>();
        // The numbers 10 and 20 are passed along with each code, and the labels come from
        // translation keys.
        results.add(new DefaultCodeImpl("RECOVER", 10, FF_.getSimpleFormattable("_countrypack.pt.fiscal.usage.recovery")));
        results.add(new DefaultCodeImpl("MANUAL", 20, FF_.getSimpleFormattable("_countrypack.pt.fiscal.usage.manual")));
        return results.toArray();
    }

}
