/*
 * Runs the DEP export as a search form. The search model supplies the period, register and data
 * source, and runQueryWrapResults turns those into query parameters, loads the stored signature
 * properties and keeps them as one receipt group in _receiptGroup. getSearchResultsPrompt then
 * serializes that group to JSON and writes it to a timestamped file before the result prompt is
 * shown. The query step must run before the prompt step, because the prompt step reads the group
 * the query step stored.
 */
package oracle.retail.xstore.countrypack.at.op;

import com.fasterxml.jackson.core.JsonGenerator;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.i18n.IFormattable;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.AbstractSearchFormOp;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.IKeyedValue;
import dtv.util.json.JsonUtils;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.impl.PosTransactionPropertyModel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.at.bean.ATReceiptGroup;
import oracle.retail.xstore.countrypack.at.model.ExportFileDEPSearchModel;
import oracle.retail.xstore.countrypack.common.FileOperationsHelper;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Operation that picks up the search parameters, collects the receipts for the time period,
 * and creates an export-JSON file.
 */
public class ExportFileFormOp extends AbstractSearchFormOp<IPosTransactionProperty, PosTransactionPropertyModel, ExportFileDEPSearchModel> {

    /**Query key for selectable queries.
     */
    private static final IQueryKey<IPosTransactionProperty> SIGNATURE_LIST_LOOKUP =
            new QueryKey("COUNTRYPACK.SIGNATURE_LIST_LOOKUP", IPosTransactionProperty.class);

    private static final Logger LOG = LogManager.getLogger(ExportFileFormOp.class);

    @Inject
    private CountryHelperAT _countryHelper;

    /** The CommonHelper reference object.*/
    @Inject
    private CommonHelper _commonHelper;

    @Inject
    private FileOperationsHelper _fileOperationsHelper;

    /**
     * Shared between the query step and the prompt step; it is replaced by a one-element list on
     * each search.
     */
    private List<ATReceiptGroup> _receiptGroup;

    @Inject
    private WorkstationParameterMgr _wpm;

    /**
     * Creates the model instance.
     */
    @Override
    protected ExportFileDEPSearchModel createModel() {
        // A fresh model is built for each run, so its constructor defaults apply: the period runs
        // from 1 January of the current business year to the business date, the data source is
        // LOCAL, and the register is this workstation.
        return new ExportFileDEPSearchModel();
    }

    /** {@inheritDoc} */
    protected String getBaseFormKey() {
        return "EXPORT_DEP_FILE";
    }

    /**{@inheritDoc}**/
    protected String getNoResultsPromptKey() {
        return "COUNTRYPACK.AT.DEP_ERROR";
    }

    protected List<ATReceiptGroup> getReceiptGroup() {
        return _receiptGroup;
    }

    @Override
    protected IOpResponse getSearchResultsPrompt(List<IPosTransactionProperty> argResults, IFormattable argMessage) {
        // The file is written before the prompt is built. A failed write is only logged, so the
        // success prompt still follows.
        String info = generateInfo(getReceiptGroup());
        writeInfoOnFile(info);
        return super.getSearchResultsPrompt(argResults, argMessage);
    }

    /**{@inheritDoc}**/
    protected String getSearchResultsPromptKey() {
        return "COUNTRYPACK.AT.DEP_SUCCESS";
    }

    /** {@inheritDoc} */
    protected IQueryResultList<IPosTransactionProperty> runQueryWrapResults(final Collection<IKeyedValue<String, ?>> argFields) {
        // The form fields become named query parameters; the data source arrives under
        // argDataSource.
        Map<String, Object> params = _commonHelper.makeParamMap(argFields);
        // prepare all parameters for the query
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRtlLocId", _stationState.getRetailLocationId());
        String pmtype = null;
        // The value's string form is matched against the two source codes. Any other value leaves
        // pmtype null when the query runs.
        switch (params.get("argDataSource").toString()){
            case ExportFileDEPSearchModel.DATA_SOURCE_LOCAL:
                pmtype = "LOCAL_ONLY";
                break;
            case ExportFileDEPSearchModel.DATA_SOURCE_XCENTER:
                pmtype = "RESERVED_CENTRAL";
                break;
            default:
                break;
        }
        // The same list is returned to the search form and kept in the receipt group that the file
        // is built from.
        IQueryResultList<IPosTransactionProperty> result = DataFactory.getObjectByQueryNoThrow(SIGNATURE_LIST_LOOKUP, params, pmtype);
        ATReceiptGroup receiptGroup = new ATReceiptGroup();
        // The certificate and the certification bodies are left empty, so the JSON carries an
        // empty string and an empty array for them instead of omitting the fields.
        receiptGroup.setSignatureCertificate("");
        receiptGroup.setCertificationBodies(new ArrayList<>());
        receiptGroup.setReceiptCompact(result);
        setReceiptGroup(Arrays.asList(receiptGroup));
        return result;
    }

    protected void setReceiptGroup(List<ATReceiptGroup> argReceiptGroup) {
        _receiptGroup = argReceiptGroup;
    }

    /**{@inheritDoc}**/
    @Override
    protected void setSelectedResult(PosTransactionPropertyModel argDataModel) {

    }

    /**
     * Builds
     * {"Belege-Gruppe":[{"Signaturzertifikat":..,"Zertifizierungsstellen":[..],"Belege-kompakt":[..]}]}
     * with one object per group. For one group holding rows "a.b.c" and "d.e.f", the compact array
     * is ["a.b.c","d.e.f"], in the order the query returned them.
     */
    private String generateInfo(List<ATReceiptGroup> argATReceiptGroups) {
        JsonGenerator generator = null;
        StringWriter out = new StringWriter();
        try {
            generator = JsonUtils.JSON_FACTORY.createGenerator(out);

            generator.writeStartObject();
            generator.writeFieldName("Belege-Gruppe");
            generator.writeStartArray();
            for (ATReceiptGroup receiptGroup : argATReceiptGroups) {
                generator.writeStartObject();
                generator.writeFieldName("Signaturzertifikat");
                generator.writeString(receiptGroup.getSignatureCertificate());
                generator.writeFieldName("Zertifizierungsstellen");
                generator.writeStartArray();
                for (String zertifizierungsstellen : receiptGroup.getCertificationBodies()) {
                    generator.writeString(zertifizierungsstellen);
                }
                generator.writeEndArray();
                generator.writeFieldName("Belege-kompakt");
                generator.writeStartArray();
                for (IPosTransactionProperty signature : receiptGroup.getReceiptCompact()) {
                    generator.writeString(signature.getStringValue());
                }
                generator.writeEndArray();
                generator.writeEndObject();
            }
            generator.writeEndArray();
            generator.writeEndObject();
        } catch (Exception e) {
            // Any exception is logged and generation stops there, so the returned text may be an
            // incomplete JSON document.
            LOG.error(e.toString());
        } finally{
            try {
                // Closing flushes the generator's buffered output into the StringWriter, which is
                // why the buffer is read only after this.
                generator.close();
            } catch (IOException ioException) {

            }
        }

        String info = out.getBuffer().toString();
        return info;
    }

    private void writeInfoOnFile(String argInfo){
        // File names read <workstation id>_yyyy-MM-dd_HH-mm-ss.json and so differ per workstation
        // down to the second. FileWriter replaces an existing file of the same name.
        Format formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String path = _fileOperationsHelper.createExportFolder();
        Path filePath = Paths.get(path, _countryHelper.uniqueWorkstationId(_wpm) + "_" + formatter.format(new Date()) + ".json");
        File file = filePath.toFile();
        // The writer uses the platform default charset, and try-with-resources closes it even when
        // the write fails.
        try (FileWriter fw = new FileWriter(file)) {
            fw.write(argInfo);
        } catch (IOException ex) {
            LOG.error(ex.getMessage());
        }
    }
}
