/*
 * Shows a reminder prompt about archiving the store, but only on a business day when an approved
 * event-type temporary store request for this retail location ends. The framework asks
 * isOperationApplicable first; handlePromptResponse then just completes the operation, whatever
 * the user answered.
 */
package oracle.retail.xstore.countrypack.fr.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.QueryKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.temporarystore.TemporaryStoreRequestStatus;
import dtv.pos.temporarystore.TemporaryStoreRequestType;
import dtv.xst.dao.loc.ITemporaryStoreRequest;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class FrPromptArchiveStoreReminderOp extends AbstractPromptOp {
    /**
     * Query over temporary store requests, filtered by the location and status parameters built in
     * isOperationApplicable.
     */
    protected static final QueryKey<ITemporaryStoreRequest> TEMP_STORE = new QueryKey<>("TEMP_STORE_REQUEST", ITemporaryStoreRequest.class);
    /**
     * Formats the business date as, for example, 20240507, so that it can be compared as a string
     * with each request's end date string.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.FR.ARCHIVE_STORE_REMINDER";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        Map<String, Object> params = new HashMap<>();
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argStatus", TemporaryStoreRequestStatus.APPROVED.getCode());
        // The query is filtered only by location and status; the event type and the end date are
        // checked on the results afterwards.
        List<ITemporaryStoreRequest> results = DataFactory.getObjectByQueryNoThrow(TEMP_STORE, params);
        String curDate = this.dateFormat.format(_stationState.getCurrentBusinessDate());
        // Find an approved event request whose end date is the current business date.
        Optional<ITemporaryStoreRequest> hasEvent = results.stream()
                .filter(r -> TemporaryStoreRequestType.EVENT.matches(r.getRequestType()))
                .filter(r -> curDate.equals(r.getEndDateStr())).findFirst();
        // True only if at least one approved event request has an end date string equal to today's
        // formatted business date, for example "20240507".
        return hasEvent.isPresent();
    }
}
