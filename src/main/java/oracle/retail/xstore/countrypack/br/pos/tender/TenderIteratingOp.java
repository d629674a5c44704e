/*
 * On the first call it builds a list of the transaction's non-voided tender lines whose tender's
 * first option requires authorization, and caches it. For each line it iterates, it sets that line
 * as CURRENT_TENDER_LINE before the base handling. That way ops run per item, such as the
 * authorization prompts, read and write that line.
 */
package oracle.retail.xstore.countrypack.br.pos.tender;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractIteratingOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.type.LineItemType;
import dtv.pos.tender.TenderHelper;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.IAuthorizableTenderLineItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Iterates over the non-voided tender lines of the current transaction whose tender requires authorization.
 */
public class TenderIteratingOp extends AbstractIteratingOp<IAuthorizableTenderLineItem> {

    @Inject
    private TenderHelper _tenderHelper;

    /**
     * Null means the list has not been built yet. Once built, even when empty, it is reused for
     * the life of this op instance, so lines added or voided afterwards are not picked up.
     */
    private List<IAuthorizableTenderLineItem> _tendersToVoid = null;

    @Override
    protected List<IAuthorizableTenderLineItem> getObjects(IXstEvent argEvent) {

        if (_tendersToVoid == null) {
            _tendersToVoid = new ArrayList<>();
            IPosTransaction tran = _transactionScope.getTransaction();
            List<IAuthorizableTenderLineItem> items =
                    tran.getLineItemsByTypeCode(LineItemType.TENDER.getName(),
                            IAuthorizableTenderLineItem.class);
            for (IAuthorizableTenderLineItem tl : items) {
                if (!tl.getVoid()) {
                    // Looks up the tender for the line at this workstation; lines whose tender
                    // cannot be found are left out.
                    Tender tender = _tenderHelper.getTenderByLine(tl,
                            _stationState.getWorkstationId(), "");
                    if (tender != null
                            && tender.getTenderOptions().get(0).getAuthRequired()) {
                        _tendersToVoid.add(tl);
                    }
                }
            }
        }

        return _tendersToVoid;
    }

    @Override
    protected IOpResponse handleObject(IXstEvent argEvent, IAuthorizableTenderLineItem argObj) {
        // Set before the parent runs, so anything driven by the base handling sees this item as
        // the current tender line.
        setScopedValue(ValueKeys.CURRENT_TENDER_LINE, argObj);
        return super.handleObject(argEvent, argObj);
    }
}
