/*
 * Turns pending temporary purge events into regular technical event log entries, then deletes the
 * temporary rows. performWorkImpl loads the rows for the current organization with
 * LOAD_TEMP_EVENTS. It picks an event code from each row's prefix, and handlePurgeEvent writes
 * that code through the injected FrEventLogWriter along with the row's formatted dates. Each row
 * is then marked deleted and persisted.
 */
package oracle.retail.xstore.countrypack.fr.worker;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.data2.access.impl.DaoState;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.i18n.FormatterFactory;
import dtv.i18n.IFormatter;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FrConvertTempEventsWorker extends AbstractWorker
{
    private static final Logger _logger = LogManager.getLogger(FrConvertTempEventsWorker.class);

    /**
     * Prefixes stored on temporary rows; the switch matches them to DATA_PURGE_START and
     * DATA_PURGE_END respectively.
     */
    public static final String TEMP_EVENT_START_PURGE = "PRGTMP_STR";
    public static final String TEMP_EVENT_END_PURGE = "PRGTMP_END";

    /**
     * Named query whose only parameter, argOrganizationId, is supplied in performWorkImpl.
     */
    protected static final IQueryKey<IFrTechnicalEventLog> LOAD_TEMP_EVENTS = new QueryKey("COUNTRYPACK.FR_ARCHIVE_LOAD_PENDING_EVENTS",
            IFrTechnicalEventLog.class);
    @Inject
    protected FrEventLogWriter _logWriter;

    /**
     * Passes two arguments to the event: the business date with the medium date formatter and the
     * creation timestamp with the medium date-time formatter, both in DOCUMENT output context.
     */
    protected void handlePurgeEvent(IFrTechnicalEventLog argEvent, String argEventCode)
    {
        FormatterFactory ff = FormatterFactory.getInstance();
        IFormatter dateFormat = ff.getDateMediumFormatter();
        IFormatter dateTimeFormat = ff.getDateTimeMediumFormatter();

        _logWriter.writeEvent(argEventCode, true,
                new String[]
                { dateFormat.format(argEvent.getBusinessDate(), OutputContextType.DOCUMENT),
                        dateTimeFormat.format(argEvent.getCreateDate(), OutputContextType.DOCUMENT) });
    }

    /** {@inheritDoc} */
    @Override
    protected void performWorkImpl() throws Exception
    {
        Map<String, Object> params = new HashMap();
        // The key must match the parameter name the named query expects.
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());

        IQueryResultList<IFrTechnicalEventLog> pendingEvents = DataFactory.getObjectByQueryNoThrow(LOAD_TEMP_EVENTS,
                params);
        for (IFrTechnicalEventLog event : pendingEvents)
        {
            switch (event.getPrefix())
            {
                case TEMP_EVENT_START_PURGE:
                    handlePurgeEvent(event, "DATA_PURGE_START");
                    break;
                case TEMP_EVENT_END_PURGE:
                    handlePurgeEvent(event, "DATA_PURGE_END");
                    break;
                // An unknown prefix only logs a warning and writes no event, but the row still
                // falls through to the delete below.
                default:
                    _logger.warn("Found an unknown temporary event prefix: {}", event.getPrefix());
                    break;
            }

            ((IDataModelImpl) event).getDAO().setObjectState(DaoState.DELETED.intVal());
            // Because the DAO state was set to DELETED first, persisting removes the row instead
            // of saving it, so no temporary event is converted twice.
            DataFactory.makePersistent(event);
        }
    }
}
