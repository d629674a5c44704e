/*
 * Runs the Polish JPK export from a parameter form. Once the form is answered, handleFormResponse
 * reads the committed model, turns the chosen year and month into a first-day to last-day range,
 * and picks a data-source type. It then runs the invoice exporter, the VAT exporter or both. Each
 * successful file path is gathered by addExportPath, and the op answers with a success prompt
 * listing the paths or with an error prompt chosen from the last exporter result.
 */
package oracle.retail.xstore.countrypack.pl.jpk.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.IBusyState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.CalendarField;
import dtv.util.DateUtils;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;
import oracle.retail.xstore.countrypack.pl.jpk.JpkDataModel;
import oracle.retail.xstore.countrypack.pl.jpk.invoice.PlJpkInvoiceExporter;
import oracle.retail.xstore.countrypack.pl.jpk.vat.PlJpkVatExporter;

/**
 * This is an operation for building the data extraction parameter form.
 * 
 */
public class JpkDataExtractionEnterParametersOp extends AbstractFormOp<JpkDataModel>
{
    @Inject
    protected PlJpkVatExporter jpkVatExporter_;

    @Inject
    protected PlJpkInvoiceExporter jpkInvoiceExporter_;
    @Inject
    private IBusyState busyState_;

    /**
     * Adds exported file path to list of paths
     * 
     * @param argBuilder
     * @param argFilePath
     * @param argResult
     */
    protected void addExportPath(StringBuilder argBuilder, String argFilePath, XMLFileResult argResult)
    {
        // A path is added only when the result is SUCCESS and the path is not null. The newline
        // goes in only once the builder already holds a path, so the list never starts with a
        // blank line.
        if (XMLFileResult.SUCCESS.equals(argResult))
        {
            if (argFilePath != null)
            {
                if (argBuilder.length() > 0)
                {
                    argBuilder.append("\n");
                }
                argBuilder.append(argFilePath);
            }
        }
    }

    /* (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractFormOp#createModel()
     */
    @Override
    protected JpkDataModel createModel()
    {
        return new JpkDataModel();
    }

    protected String getFormKey()
    {
        return "PL_EXTRACT_JPK_PARAMS";
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent)
    {
        JpkDataModel model = getModel();
        // Commits the form edits first so the getters below read the values the user just entered.
        model.commitChanges();

        XMLFileResult result = null;
        StringBuilder exportPath = new StringBuilder();
        int workstationId = 0;
        if (model.getWorkstation().intValue() != 0)
        {
            workstationId = model.getWorkstation();
        }

        String pmType;

        // "XC" maps to RESERVED_CENTRAL, and any other source, including null, maps to
        // RESERVED_STORE.
        if ("XC".equals(model.getDataSource()) == true)
        {
            pmType = "RESERVED_CENTRAL";
        }
        else
        {
            pmType = "RESERVED_STORE";
        }
        busyState_.start("_countrypack.pl.jpk.processing");
        // GregorianCalendar months are zero-based, so month 2 becomes index 1, which is February,
        // and the start is its first day.
        Date startDate = new GregorianCalendar(model.getYear().intValue(), model.getMonthNumber().intValue() - 1, 1).getTime();
        // Index equal to the month number is the first of the following month. Month 12 gives
        // index 12, which the lenient calendar rolls into January of the next year.
        Date endDate = new GregorianCalendar(model.getYear().intValue(), model.getMonthNumber().intValue(), 1).getTime();
        // Stepping back one day gives the month's last day, for example the end of February in
        // either a leap or a common year.
        endDate = DateUtils.dateAdd(CalendarField.DAY, -1, endDate);
        // "ALL" runs the invoice export before the VAT export, and result keeps only the VAT
        // outcome. A data type matching no branch leaves result null and no path, which ends in
        // the generic error prompt.
        if ("ALL".equals(model.getDataType()))
        {
            result = jpkInvoiceExporter_.createXML(workstationId, startDate, endDate, pmType);
            addExportPath(exportPath, jpkInvoiceExporter_.getFilePath(), result);

            result = jpkVatExporter_.createXML(workstationId, startDate, endDate, pmType);
            addExportPath(exportPath, jpkVatExporter_.getFilePath(), result);
        }
        else if ("JPK_FA".equals(model.getDataType()))
        {
            result = jpkInvoiceExporter_.createXML(workstationId, startDate, endDate, pmType);
            addExportPath(exportPath, jpkInvoiceExporter_.getFilePath(), result);
        }
        else if ("JPK_VAT".equals(model.getDataType()))
        {
            result = jpkVatExporter_.createXML(workstationId, startDate, endDate, pmType);
            addExportPath(exportPath, jpkVatExporter_.getFilePath(), result);
        }

        setOpState(null);
        // An error prompt is shown only when the last result failed and no path was collected. So
        // for ALL, a successful invoice export still gives the success prompt even if VAT fails.
        if ((XMLFileResult.SUCCESS.equals(result) == false) && (exportPath.length() <= 0))
        {
            if (XMLFileResult.NO_DATA_FOUND.equals(result))
            {
                return HELPER.getPromptResponse("COUNTRYPACK.PL.JPK_EXTRACTION_NODATA");
            }
            else if (XMLFileResult.NO_DATABASE.equals(result))
            {
                return HELPER.getPromptResponse("COUNTRYPACK.PL.JPK_EXTRACTION_NODATABASE");

            }
            return HELPER.getPromptResponse("COUNTRYPACK.PL.JPK_EXTRACTION_ERROR");
        }
        // Backslashes in the newline-joined paths are turned into forward slashes before display.
        return HELPER.getPromptResponse("COUNTRYPACK.PL.JPK_EXTRACTION_SUCCESS",
                new IFormattable[]
                { _formattables.getSimpleFormattable((exportPath != null ? exportPath.toString()
                        .replace('\\', '/') : "")) });
    }
}
