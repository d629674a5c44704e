/*
 * Scans the return directory for txt and xml response files and parses each one with a parser
 * chosen by its extension. It writes the parsed result onto the matching NFe queue row and NFe
 * row, and only then lets the file's receiver process it. The queue row is found by access key for
 * issue and cancel files, and by series, number and model for skip files. updatePafNfe handles two
 * kinds of result, NFe service responses and SAT responses. Each maps the returned status to a new
 * queue status and persists both rows. handleError moves a file into the error directory.
 */
package oracle.retail.xstore.countrypack.br.nfe.process.response;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.EndsWithNameFilter;
import dtv.util.FileUtils;
import dtv.util.INameFilter;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.auth.INfeParsedResult;
import oracle.retail.xstore.countrypack.br.nfe.auth.NfeServiceResponse;
import oracle.retail.xstore.countrypack.br.nfe.process.AbstractWorker;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeProcessor;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;
import oracle.retail.xstore.countrypack.br.pos.register.tax.BrTaxConstants;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;

import org.apache.log4j.Logger;

/**
 * Worker whose items are response files; the directories it uses come from the inherited
 * _nfeProcessorParameters.
 */
public class FileResponseMonitor extends AbstractWorker<File>
{
    private static final Logger logger_ = Logger.getLogger(FileResponseMonitor.class);

    /**
     * Matched as a plain name suffix without a dot, so any file name ending in these letters
     * passes the filter.
     */
    private static final String NFE_SERVICE_TXT_RECEIVER_FILE_EXT = "txt";
    private static final String NFE_SERVICE_XML_RECEIVER_FILE_EXT = "xml";

    private static final INameFilter RESPONSE_CONFIG_NAME_FILTER = new EndsWithNameFilter(
            new String[] { NFE_SERVICE_TXT_RECEIVER_FILE_EXT, NFE_SERVICE_XML_RECEIVER_FILE_EXT });

    /**
     * Named query that returns IPafNfe rows for an access key; getNfeForKey reads the first row it
     * returns.
     */
    private static final IQueryKey<IPafNfe> NFE_FOR_KEY          = new QueryKey(
            "COUNTRYPACK.BR.NFE_SERVICE_NFE_FOR_KEY", IPafNfe.class);

    /**
     * Decides whether a queue row may still be processed, and persists queue rows after they are
     * updated.
     */
    @Inject
    protected NfeQueueHelper                _nfeQueueHelper;

    /**
     * Helper for building SAT responses.
     */
    @Inject
    protected SatHelper                     _satHelper;

    /**
     * Finds the queue row that is in SKIPPING status and has the response's series, start number
     * and model, and returns the first match or null. Integer.valueOf throws NumberFormatException
     * when the series or start number is not numeric.
     */
    private static IPafNfeQueue getQueueForSkip(NfeServiceResponse argRecord)
    {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argStatus", NfeQueueStatusCode.SKIPPING.getName());
        params.put("argSeriesId", Integer.valueOf(argRecord.getSeries()));
        // The number to match is taken from the destruction sequence start of the skip response.
        params.put("argNnf", Integer.valueOf(argRecord.getDestructionSeqStartString()));
        params.put("argModel", argRecord.getModel());

        IQueryResultList<IPafNfeQueue> results = DataFactory.getObjectByQueryNoThrow(NfeProcessor.NFE_QUEUE,
                params);
        if (results.isEmpty())
        {
            return null;
        }
        return results.get(0);
    }

    public FileResponseMonitor()
    {
        super(FileResponseMonitor.class.getName());
    }

    protected String getRetornoArquivoDir()
    {
        return _nfeProcessorParameters.getRetornoArquivoDir();
    }

    protected String getRetornoDir()
    {
        return _nfeProcessorParameters.getRetornoDir();
    }

    protected String getRetornoErroDir()
    {
        return _nfeProcessorParameters.getRetornoErroDir();
    }

    @Override
    protected void handleError(File argFile) throws IOException
    {
        // Creates the error directory when it is missing; the move is attempted even if mkdirs
        // fails.
        File errorFolder = new File(getRetornoErroDir());
        if (!errorFolder.exists())
        {
            errorFolder.mkdirs();
        }
        FileNfeResponseHelper.moveFile(getRetornoErroDir(), argFile);
    }

    /**
     * Before the lookup, this copies the current access key into the original-key field when that
     * field is empty. The change stays on the parsed result, so queryQueue and updatePafNfe later
     * see the filled key. Returns false, after logging, when no queue row matches.
     */
    protected boolean isProcessApplicable(FileResponse argResponse)
    {
        INfeParsedResult queryRes = argResponse.getQueryResult();
        if (StringUtils.isEmpty(queryRes.getOrigNfeAccessKey()))
        {
            queryRes.setOrigNfeAccessKey(queryRes.getNfeAccessKey());
        }
        IPafNfeQueue queue = queryQueue(argResponse);
        if (queue == null)
        {
            logger_.error("no IPafNfeQueue found from " + queryRes);
            return false;
        }
        return _nfeQueueHelper.isNfeQueueToProcess(queue);
    }

    /**
     * An extension of exactly "txt" selects TxtResponseParser; any other extension, "xml"
     * included, selects XmlResponseParser.
     */
    protected FileNfeReceiver makeReceiver(File argResponseFile)
    {
        String extension = FileUtils.getExtension(argResponseFile);
        IResponseFileParser parser = null;
        if (NFE_SERVICE_TXT_RECEIVER_FILE_EXT.equals(extension))
        {
            parser = new TxtResponseParser(argResponseFile);
        }
        else
        {
            parser = new XmlResponseParser(argResponseFile);
        }

        return new FileNfeReceiver(argResponseFile, getRetornoArquivoDir(), parser);
    }

    @Override
    protected void processOneImpl(File argResponseFile) throws Exception
    {
        // parse must run before getFileResponse is read. The queue and NFe rows are updated before
        // receiver.process, and if updatePafNfe throws, process is not reached.
        FileNfeReceiver receiver = makeReceiver(argResponseFile);
        receiver.parse();
        if (isProcessApplicable(receiver.getFileResponse()))
        {
            updatePafNfe(receiver.getFileResponse());
            receiver.process();
        }
    }

    @Override
    protected String toString(File argFile)
    {
        // Null-safe label for a file, so a null file prints as "null".
        return argFile == null ? "null" : argFile.toString();
    }

    /**
     * For NFe service results, this resolves the access key with any "NFe" prefix stripped and
     * loads the NFe row, building one from the queue when none exists. It moves the queue to the
     * status derived from the old status and the numeric response status, then copies protocol,
     * receipt and digest values. For SAT results, it records the SAT code and message and, on
     * success, the new key and XML. Throws NullPointerException when no queue row matches.
     */
    protected void updatePafNfe(FileResponse argResponse) throws Exception
    {
        if (argResponse.getQueryResult() instanceof NfeServiceResponse)
        {
            NfeServiceResponse queryRes = (NfeServiceResponse) argResponse.getQueryResult();
            // Fills the original key here too, so the lookup works when this method is called
            // without isProcessApplicable first.
            if (StringUtils.isEmpty(queryRes.getOrigNfeAccessKey()))
            {
                queryRes.setOrigNfeAccessKey(queryRes.getNfeAccessKey());
            }
            IPafNfeQueue queue = queryQueue(argResponse);
            if (queue == null)
            {
                throw new NullPointerException("no IPafNfeQueue found from " + queryRes);
            }
            String nfeAccessKey = queryRes.getOrigNfeAccessKey();
            if (StringUtils.isEmpty(nfeAccessKey))
            {
                nfeAccessKey = queue.getChaveNfe();
            }
            // Strips a leading "NFe" by keeping the last length-3 characters; for example,
            // "NFe35190" becomes "35190".
            if (nfeAccessKey.startsWith("NFe"))
            {
                nfeAccessKey = StringUtils.right(nfeAccessKey, nfeAccessKey.length() - 3);
            }
            errorCheckQueue().setSuccess(nfeAccessKey); // reset error recording
            IPafNfe nfe = getNfeForKey(nfeAccessKey);
            // When no NFe row exists for the key, one is built from the queue using the location's
            // BR::CNPJ and BR::IM properties.
            if (nfe == null)
            {
                nfe = _nfeQueueMapper
                        .map(queue, getMyLocation().getStringProperty("BR::CNPJ"),
                                getMyLocation().getStringProperty("BR::IM"))
                        .a();
            }
            NfeQueueStatusCode previousStatusCode = NfeQueueStatusCode.forName(queue.getStatusCode());
            // Integer.parseInt throws NumberFormatException on a non-numeric status, which aborts
            // the update before anything is written.
            NfeQueueStatusCode newStatusCode = NfeQueueStatusCode.toNfeQueueStatusCode(previousStatusCode,
                    Integer.parseInt(queryRes.getStatus()));

            // Replies to a cancellation carry the cancellation protocol; all other replies carry
            // the authorization protocol. The NFe row follows the same rule further down.
            if (NfeQueueStatusCode.CANCELLING == previousStatusCode)
            {
                queue.setCancelationProtocolo(queryRes.getProtocolo());
            }
            else
            {
                queue.setProtocolo(queryRes.getProtocolo());
            }
            queue.setRecibo(queryRes.getRecordDateString());
            // The queue gets the derived status name, the raw response status and text, and this
            // method's name as the source.
            queue.setStatusFields(newStatusCode.getName(), queryRes.getStatus(), queryRes.getResponseText(),
                    FileResponseMonitor.class.getCanonicalName() + ".updatePafNfe(FileResponse)");

            if (NfeQueueStatusCode.CANCELLING == previousStatusCode)
            {
                nfe.setCancelationProtocolo(queryRes.getProtocolo());
            }
            else
            {
                nfe.setProtocolo(queryRes.getProtocolo());
            }

            // A skip reported as failed becomes SKIPPED when the number was already approved.
            // isAlreadySkippedApproved also overwrites the SKIP_FAILED status just written on the
            // queue, which is why this check comes after setStatusFields.
            if (NfeQueueStatusCode.SKIPPING == previousStatusCode
                    && NfeQueueStatusCode.SKIP_FAILED == newStatusCode
                    && isAlreadySkippedApproved(queue, nfe, argResponse))
            {
                newStatusCode = NfeQueueStatusCode.SKIPPED;
            }
            nfe.setStatusCode(newStatusCode.getName());

            nfe.setRecibo(queryRes.getRecordDateString());
            nfe.setDigVal(queryRes.getDigValue());
            queue.setDigVal(queryRes.getDigValue());
            // In contingency, the response's key replaces the current one, falling back to the
            // resolved key when the response has none. The old key is kept in the old-key field on
            // both rows, and emission type 9 and the contingency time are set on both.
            if (NfeQueueStatusCode.CONTING == newStatusCode)
            {
                String nfeNewAccessKey = queryRes.getNfeAccessKey();
                if (StringUtils.isEmpty(nfeNewAccessKey))
                {
                    nfeNewAccessKey = nfeAccessKey;
                }
                if (nfeNewAccessKey.startsWith("NFe"))
                {
                    nfeNewAccessKey = StringUtils.right(nfeNewAccessKey, nfeNewAccessKey.length() - 3);
                }
                nfe.setOldchaveNfe(nfe.getChaveNfe());
                queue.setOldchaveNfe(queue.getChaveNfe());

                nfe.setChaveNfe(nfeNewAccessKey);
                queue.setChaveNfe(nfeNewAccessKey);
                nfe.setTpEmis(9);
                queue.setTpEmis(9);
                nfe.setContDatetime(queryRes.getRecordDate());
                queue.setContDatetime(queryRes.getRecordDate());
            }
            // IBPT federal, state and city taxes are stored on the queue only for contingent or
            // approved results, and each only when the response supplies a non-empty value.
            if (NfeQueueStatusCode.CONTING == newStatusCode
                    || NfeQueueStatusCode.APPROVED == newStatusCode)
            {
                if (!StringUtils.isEmpty(queryRes.getFederalTax()))
                {
                    BrTaxConstants.Q_IBPT_FEDERAL_TAX.setValue(queue, queryRes.getFederalTax());
                }
                if (!StringUtils.isEmpty(queryRes.getStateTax()))
                {
                    BrTaxConstants.Q_IBPT_STATE_TAX.setValue(queue, queryRes.getStateTax());
                }
                if (!StringUtils.isEmpty(queryRes.getCityTax()))
                {
                    BrTaxConstants.Q_IBPT_CITY_TAX.setValue(queue, queryRes.getCityTax());
                }
            }
            // The NFe row is persisted first, then the queue through the helper.
            DataFactory.makePersistent(nfe);
            _nfeQueueHelper.persistNfeQueue(queue);
        }
        else if (argResponse.getQueryResult() instanceof SatResponse)
        {
            // Unlike the NFe branch, this branch neither fills an empty original key nor strips an
            // "NFe" prefix.
            SatResponse queryRes = (SatResponse) argResponse.getQueryResult();

            IPafNfeQueue queue = queryQueue(argResponse);
            if (queue == null)
            {
                throw new NullPointerException("no IPafNfeQueue found from " + queryRes);
            }
            String nfeAccessKey = queryRes.getOrigNfeAccessKey();
            if (StringUtils.isEmpty(nfeAccessKey))
            {
                nfeAccessKey = queue.getChaveNfe();
            }
            errorCheckQueue().setSuccess(nfeAccessKey); // reset error recording

            IPafNfe nfe = getNfeForKey(nfeAccessKey);
            if (nfe == null)
            {
                nfe = _nfeQueueMapper
                        .map(queue, getMyLocation().getStringProperty("BR::CNPJ"),
                                getMyLocation().getStringProperty("BR::IM"))
                        .a();
            }
            NfeQueueStatusCode previousStatusCode = NfeQueueStatusCode.forName(queue.getStatusCode());
            NfeQueueStatusCode newStatusCode = NfeQueueStatusCode.toNfeQueueStatusCode(previousStatusCode,
                    Integer.parseInt(queryRes.getStatus()));

            // SAT results store the SAT code and message as the response code and text, not the
            // raw status.
            queue.setStatusFields(newStatusCode.getName(), queryRes.getCodeSate(),
                    queryRes.getMessageSate(),
                    FileResponseMonitor.class.getCanonicalName() + ".updatePafNfe(FileResponse)");
            // Each SAT response adds one more SAT response record to the queue row.
            queue.addPafSatResponse(_satHelper.getSatResponse(queryRes, queue));
            nfe.setStatusCode(newStatusCode.getName());
            // On success, the response's original key becomes the old key, and the returned key
            // and XML are written to both rows. The NFe status is then copied from the queue.
            if (queryRes.isSuccess())
            {
                queue.setOldchaveNfe(queryRes.getOrigNfeAccessKey());
                nfe.setOldchaveNfe(queryRes.getOrigNfeAccessKey());

                queue.setChaveNfe(queryRes.getChave());
                queue.setXml(queryRes.getXmlString());

                nfe.setChaveNfe(queryRes.getChave());
                nfe.setXml(queryRes.getXmlString());
                nfe.setStatusCode(queue.getStatusCode());
            }
            DataFactory.makePersistent(nfe);
            _nfeQueueHelper.persistNfeQueue(queue);
        }
    }

    @Override
    protected void work()
    {
        // search the Retorno directory for response files and process them.
        for (File responseFile : getFiles(new File(getRetornoDir())))
        {
            // Each file found in this scan is passed to processOne in turn.
            processOne(responseFile);
        }
    }

    /**
     * Returns only the regular files directly inside the directory whose path ends in txt or xml
     * and whose name does not contain "STANDALONE". A path that is not a directory gives an empty
     * list.
     */
    private List<File> getFiles(File argFile)
    {
        List<File> result = new ArrayList<File>();
        if (argFile.isDirectory())
        {
            for (File file : argFile.listFiles())
            {
                if (file.isFile() && RESPONSE_CONFIG_NAME_FILTER.accept(file.getPath())
                        && file.getName().indexOf("STANDALONE") == -1)
                {
                    result.add(file);
                }
            }
        }
        return result;
    }

    /**
     * Returns the first IPafNfe for the key, or null when the query finds none.
     */
    private IPafNfe getNfeForKey(String argNfeAccessKey)
    {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argKey", argNfeAccessKey);
        IQueryResultList<IPafNfe> results = DataFactory.getObjectByQueryNoThrow(NFE_FOR_KEY, params);
        if (results.isEmpty())
        {
            return null;
        }
        return results.get(0);
    }

    /**
     * Searches the queue's log rows, scoped by organization, retail location and queue sequence,
     * for an entry with SKIPPED status and response code "102". The first such entry sets the
     * queue to SKIPPED with that entry's code and text. If none is found, an NFe service response
     * whose text contains "existe e autorizado" also counts, and sets SKIPPED with code "102".
     */
    private boolean isAlreadySkippedApproved(IPafNfeQueue argQueue, IPafNfe argNfe,
            FileResponse argResponse)
    {
        boolean approved = false;
        IQueryKey<IPafNfeQueueLog> query = new QueryKey("COUNTRYPACK.BR.PAF_NFE_QUEUE_LOG",
                IPafNfeQueueLog.class);
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        param.put("argRetailLocationId", _stationState.getRetailLocationId());
        param.put("argQueueSequence", argQueue.getQueueSequence());
        IQueryResultList<IPafNfeQueueLog> results = DataFactory.getObjectByQueryNoThrow(query, param);
        if (results != null && !results.isEmpty())
        {
            for (IPafNfeQueueLog log : results)
            {
                if (!NfeQueueStatusCode.SKIPPED.getName().equals(log.getStatusCode()))
                {
                    continue;
                }
                if (!"102".equals(log.getResponseCode()))
                {
                    continue;
                }
                approved = true;
                argQueue.setStatusFields(NfeQueueStatusCode.SKIPPED.getName(), log.getResponseCode(),
                        log.getResponseText(), FileResponseMonitor.class.getCanonicalName());
                break;
            }
        }

        if (!approved && argResponse.getQueryResult() instanceof NfeServiceResponse)
        {
            NfeServiceResponse queryResult = (NfeServiceResponse) argResponse.getQueryResult();
            String responseText = queryResult.getResponseText();
            // indexOf must be greater than 0, so text that starts with the phrase does not count.
            if (responseText.indexOf("existe e autorizado") > 0)
            {
                approved = true;
                argQueue.setStatusFields(NfeQueueStatusCode.SKIPPED.getName(), "102",
                        "Documento existe e autorizado.", FileResponseMonitor.class.getCanonicalName());
            }

        }
        return approved;
    }

    private IPafNfeQueue queryQueue(FileResponse argResponse)
    {
        IPafNfeQueue queue = null;
        INfeParsedResult queryResult = argResponse.getQueryResult();
        String nfeAccessKey = queryResult.getOrigNfeAccessKey();
        // The status is derived with no previous status, only to tell whether this is a
        // contingency reply. For any other reply, the response's own key replaces the original key
        // when it is longer than three characters, so a bare "NFe" is ignored.
        NfeQueueStatusCode newStatusCode = NfeQueueStatusCode.toNfeQueueStatusCode(null, Integer.parseInt(queryResult.getStatus()));
        if (newStatusCode != NfeQueueStatusCode.CONTING &&
                !StringUtils.isEmpty(queryResult.getNfeAccessKey()) && queryResult.getNfeAccessKey().length() > 3)
        {
            nfeAccessKey = queryResult.getNfeAccessKey();
        }
        // Issue and cancel files are matched by key after stripping any "NFe" prefix. If nothing
        // is found, a second lookup with the flag set is tried, and then the unstripped original
        // key.
        if (FileResponse.responseFromIssue(argResponse.getFileName()) || FileResponse.responseFromCancel(
                argResponse.getFileName()))
        {
            if (nfeAccessKey.startsWith("NFe"))
            {
                if (logger_.isDebugEnabled())
                {
                    logger_.debug("Old version NFeAccessKey: [" + nfeAccessKey + "]");
                }
                nfeAccessKey = StringUtils.right(nfeAccessKey, nfeAccessKey.length() - 3);
            }
            queue = NfeProcessor.getQueueForKey(nfeAccessKey);
            if (queue == null)
            {
                queue = NfeProcessor.getQueueForKey(nfeAccessKey, true);
                if (queue == null && !StringUtils.isEmpty(queryResult.getOrigNfeAccessKey()))
                {
                    queue = NfeProcessor.getQueueForKey(queryResult.getOrigNfeAccessKey());
                }
            }
        }
        else if (FileResponse.responseFromSkip(argResponse.getFileName()))
        {
            // Skip files carry no key to match, so the lookup uses series, number and model; the
            // cast requires an NfeServiceResponse.
            queue = getQueueForSkip((NfeServiceResponse) queryResult);
        }
        // Null when the file name matches no known kind or no queue row is found.
        return queue;
    }

    /**
     * The worker's log4j 2 logger of this class (the class logs through its log4j 1 logger_).
     */
    @Override
    protected org.apache.logging.log4j.Logger logger() {
        return org.apache.logging.log4j.LogManager.getLogger(FileResponseMonitor.class);
    }
}
