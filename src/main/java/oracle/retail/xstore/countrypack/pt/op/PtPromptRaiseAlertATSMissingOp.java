/*
 * Warns store staff when workstations at this store lack configured fiscal sequences for the next
 * fiscal year. isOperationApplicable gates the operation through the country helper. handleOpExec
 * passes every configured sequence name, the next fiscal year, the organization and the retail
 * location to a named query. Each returned workstation is logged, and an alert prompt quoting the
 * year is shown. If the datasource fails, a separate unreachable prompt is shown instead.
 */
package oracle.retail.xstore.countrypack.pt.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DataSourceUnavailableException;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Alert store personnel about a configuration error regarding Portugal
 */
public class PtPromptRaiseAlertATSMissingOp extends AbstractPromptOp {

    private static final Logger logger_ = LogManager.getLogger(PtPromptRaiseAlertATSMissingOp.class);
    /**
     * Named query whose result rows expose a "workstation" column, read below for the warning log.
     */
    private static final IQueryKey<DefaultQueryResult> PT_WORKSTATIONS_WITH_NO_CONFIGURED_SEQUENCES = new QueryKey(
            "COUNTRYPACK.PT_WORKSTATIONS_WITH_NO_CONFIGURED_SEQUENCES", DefaultQueryResult.class);

    @Inject
    protected CountryHelperPT _countryHelper;
    
    @Inject
    private SysConfigAccessor _sysConfig;
    
    @Override
    public String getDatasourceUnreachablePromptKey() {
        return "COUNTRYPACK.PT.DATASOURCE_UNREACHABLE";
    }

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.PT.ALERT_MISSING_ATS";
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        Long argOrganizationId = ConfigurationMgr.getOrganizationId();
        // The int retail location id is widened to long to fill the Long query parameter.
        Long argRetailLocation = (long) _stationState.getRetailLocationId();

        IQueryResultList<DefaultQueryResult> results;

        Map<String, Object> params = new HashMap<String, Object>();
        // These key names must match the parameter names the named query expects.
        params.put("@argConfiguredSequences", getConfiguredSequences());
        params.put("argYear", _countryHelper.getNextFiscalYear());
        params.put("argOrganizationId", argOrganizationId);
        params.put("argRetailLocationId", argRetailLocation);

        try {
            results = DataFactory.getObjectByQueryNoThrow(PT_WORKSTATIONS_WITH_NO_CONFIGURED_SEQUENCES, params);
            // An empty result completes the operation without showing any prompt.
            if (results.size() > 0) {
                for (DefaultQueryResult workstation : results) {
                    logger_.warn("ATS are missing for register #".concat(workstation.get("workstation").toString()));
                  }
                  // The year is turned into text by string concatenation and passed as the
                  // prompt's only argument; the prompt completes the operation.
                  return HELPER.getCompletePromptResponse(getDefaultPromptKey(), new IFormattable[] { _formattables
                    .getSimpleFormattable("" + _countryHelper.getNextFiscalYear()) });
            }
        } 
        catch (DataSourceUnavailableException ex) {
            // Both datasource-unavailable and object-not-found failures show the unreachable
            // prompt with no arguments.
            return HELPER.getCompletePromptResponse(getDatasourceUnreachablePromptKey(), new IFormattable[] {});
        } 
        catch (ObjectNotFoundException ex) {
            return HELPER.getCompletePromptResponse(getDatasourceUnreachablePromptKey(), new IFormattable[] {});
        }
        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The prompt is informational, so any response ends the operation.
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        return _countryHelper.isApplicableToRaiseAlertATS(_stationState, _sysConfig);
    }
    
    /**
     * Retrieve a list of all the configured sequences
     *
     * @return List<String> Configured sequences
     */
    private List<String> getConfiguredSequences() {
        // Every type returned by getInstances(null) adds its sequence name; because this is a
        // list, a name shared by several types appears more than once.
        List<String> sequenceConfigured = new ArrayList<String>();
        FiscalDocumentType[] documentTypes = FiscalDocumentType.getInstances(null);
        for (FiscalDocumentType sequence : documentTypes) {
            sequenceConfigured.add(sequence.getSequenceName());
        }
        return sequenceConfigured;
    }
}
