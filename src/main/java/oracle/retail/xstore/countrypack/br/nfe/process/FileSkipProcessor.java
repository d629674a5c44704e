/*
 * Sends skip requests for queue rows in SKIP_REQUEST status, the status ExpiredNfeProcessor
 * assigns, through the shared asynchronous sender flow. It sets SKIPPING on submission and
 * SKIP_FAILED on error. After submission it moves the row's NF-e XML file out of the envio
 * directory into its Skip subfolder.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryResultList;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.DateUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.process.response.FileNfeResponseHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileSkipProcessor extends AbstractSender {

    private static final Logger LOG = LogManager.getLogger(FileSkipProcessor.class);

    protected FileSkipProcessor() {
        super("NfeService-Skip-Sender");
    }

    @Override
    protected NfeQueueStatusCode getErrorStatusCode() {
        return NfeQueueStatusCode.SKIP_FAILED;
    }

    @Override
    protected String getJustificationKey() {
        return "_countrypack.br.nfe.justification.skip";
    }

    @Override
    protected NfeQueueStatusCode getReadyStatusCode() {
        return NfeQueueStatusCode.SKIPPING;
    }

    @Override
    protected INfeXmlMapper makeMapper(IPafNfeQueue argNfeQueue) {
        // Only the year of the issue date is passed to the mapper; the row's NNF is supplied for
        // both number arguments.
        int year = DateUtils.getYear(argNfeQueue.getIssueDate());

        AbstractNfXmlMapper<?, ?> nfeXmlMapper = _factory.getMapper("SKIP");
        nfeXmlMapper.init(argNfeQueue.getEnvironmentId(), year, argNfeQueue.getCuf(), argNfeQueue.getSeriesId(),
                argNfeQueue.getNnf(), argNfeQueue.getNnf(), getJustificationText(argNfeQueue), argNfeQueue.getModel());
        return nfeXmlMapper;
    }

    @Override
    protected void processOneImpl(IPafNfeQueue argNfeQueue) throws Exception {
        // The base submits the send and persists SKIPPING before the file move below runs, so the
        // move has no effect on the status.
        super.processOneImpl(argNfeQueue);

        // Move the generated XML into the Skip folder.
        try {
            // Creates the Skip folder on first use; mkdirs also creates any missing parent
            // directories.
            File skipFolder = new File(this.getEnvioDir(), "Skip");
            if (!skipFolder.exists()) {
                skipFolder.mkdirs();
            }

            // The file name is "Nfe" plus the key plus ".xml"; for example, key K gives NfeK.xml
            // in the envio directory.
            File nfeToskip = new File(this.getEnvioDir(), "Nfe" + argNfeQueue.getChaveNfe() + ".xml");
            FileNfeResponseHelper.moveFile(skipFolder.getAbsolutePath(), nfeToskip);

        } catch (Throwable e) {
        }
    }

    @Override
    protected IQueryResultList<IPafNfeQueue> runQuery() {
        return DataFactory.getObjectByQueryNoThrow(NfeProcessor.NFE_QUEUE, getParams());
    }

    /**
     * Filters by organization and status only, with no station filter.
     */
    private Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argStatus", NfeQueueStatusCode.SKIP_REQUEST.getName());
        return params;
    }

    @Override
    protected Logger logger() {
        return LOG;
    }
}
