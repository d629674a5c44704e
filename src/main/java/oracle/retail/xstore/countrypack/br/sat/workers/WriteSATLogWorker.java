/*
 * Writes the log entries carried inside a standalone SAT response to the application log.
 * isApplicable gates the worker on a response being stored in the default scope under the
 * standalone SAT response key with non-empty XML. performWorkImpl then has the SAT helper parse
 * that XML into log entries and emits them all as a single info message.
 */
package oracle.retail.xstore.countrypack.br.sat.workers;

import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.worker.WorkerAdapter;
import dtv.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;
import oracle.retail.xstore.countrypack.br.sat.SatLog;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WriteSATLogWorker extends WorkerAdapter {
    private static final Logger logger_ = LogManager.getLogger(WriteSATLogWorker.class);

    @Inject
    private DefaultScope _defaultScope;

    @Inject
    private SatHelper _satHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isApplicable() {
        // The scope is read twice, once for the null test and again for the typed value, so a
        // missing response yields false before getXmlString is ever called.
        if (_defaultScope.getValue(BrValueKeys.STANDALONE_SAT_RESPONSE) != null) {
            SatResponse response = _defaultScope.getValue(BrValueKeys.STANDALONE_SAT_RESPONSE);
            return !(StringUtils.isEmpty(response.getXmlString()));
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performWorkImpl() {
        // Relies on the response being present with XML, which isApplicable checks.
        SatResponse response = _defaultScope.getValue(BrValueKeys.STANDALONE_SAT_RESPONSE);
        List<SatLog> SatLogList = _satHelper.getLogEntries(response.getXmlString());

        StringBuilder sb = new StringBuilder();
        // Each entry is prefixed with a newline, so two entries "a" and "b" log as "\na\nb"; an
        // empty list logs an empty message.
        for (SatLog satLog : SatLogList) {
            sb.append("\n");
            sb.append(satLog.getLog());
        }
        logger_.info(sb.toString());

    }

}
