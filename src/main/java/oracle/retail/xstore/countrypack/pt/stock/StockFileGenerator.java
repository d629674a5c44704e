package oracle.retail.xstore.countrypack.pt.stock;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.scope.ValueKey;
import dtv.util.NumberUtils;
import dtv.xst.dao.inv.IInventoryLocationBucket;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.stream.XMLStreamException;

import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.pt.AbstractXMLFileGenerator;
import oracle.retail.xstore.countrypack.pt.FileResult;

import org.apache.commons.lang3.StringUtils;

/**
 * Generates an XML file containing the stock for a specific year.<br>
 * This file generation only works for PT_PRODUCT_CATEGORY products.
 * 
 */
public class StockFileGenerator extends AbstractXMLFileGenerator<StockFileModel> {

    protected static final IQueryKey<DefaultQueryResult> STOCK_AT_DATE = new QueryKey<DefaultQueryResult>("COUNTRYPACK.STOCK_AT_DATE",
            DefaultQueryResult.class);

    protected static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";
    protected static final String DOC_NAMESPACE = "urn:schemas-basda-org:schema-extensions:documentation";
    /**
     * FILE_VERSION carries the same version text as this namespace.
     */
    protected static final String NS_NAMESPACE = "urn:StockFile:PT_1_02";

    protected static final String FILE_VERSION = "1_02";

    protected static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The quantity is a string containing 2 fixed number after the coma.
     * 
     * @return
     */
    protected static DecimalFormat getQuantityFormat() {
        // Fixes the decimal separator to '.' whatever the default locale, with exactly two
        // decimals. For example, 12 becomes "12.00" and 3.5 becomes "3.50".
        DecimalFormatSymbols decSymb = new DecimalFormatSymbols();
        decSymb.setDecimalSeparator('.');
        decSymb.setGroupingSeparator('\0');
        DecimalFormat fmt = new DecimalFormat("0.00");
        fmt.setDecimalFormatSymbols(decSymb);
        return fmt;
    }

    protected static final DecimalFormat QF = getQuantityFormat();

    @Inject
    protected FormattableFactory _FF;

    /** Data returned by the sql query per the selected parameters */
    protected IQueryResultList<DefaultQueryResult> _data;

    /**
     * {@inheritDoc}<br>
     * Additionally check if the tax registration number was set
     */
    @Override
    protected FileResult checkParameters() {
        // checks if the tax registration number was set for this store before processing the data
        if (StringUtils.isEmpty(CountryConfigurationMgr.getPtTaxRegistrationNumber())) {
            // An empty or null registration number stops the export, because the header needs it.
            _logger.error("No tax registration number was defined. It is impossibile to export the stock file.");
            return FileResult.PARAMETERS_ERROR;
        }
        return FileResult.SUCCESS;
    }

    /**
     * {@inheritDoc}<br>
     * Retrive the data from the DB according to the list of inputs provided by the user
     */
    @Override
    protected FileResult extract() {

        // last day of the selected year
        Date date = getFileExportDate();

        // Bucket ids the user selected. When the list is empty, it is filled with every bucket in
        // the model.
        List<String> selectedBuckets = new ArrayList<String>();
        // read the selected elements by the user
        for (Object bucket : _model.getBucket().getSelectedElements()) {
            selectedBuckets.add(((IInventoryLocationBucket) bucket).getBucketId());
        }

        // user did not select a bucket: use all buckets
        if (selectedBuckets.isEmpty()) {
            _logger.warn("No selected buckets, adding all buckets");
            for (Object bucket : _model.getBucket().getModel().getElements()) {
                selectedBuckets.add(((IInventoryLocationBucket) bucket).getBucketId());
            }
        }

        // set the parameters
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argLocationId", _model.getLocation().getLocationId());
        // Holds the list of bucket ids rather than a single value.
        params.put("@argBucketId", selectedBuckets);
        // The locale is fixed to pt_PT whatever the user's language.
        params.put("argLocaleId", "pt_PT");
        params.put("argBusinessDate", date);
        params.put("argProductCategoryProp", "PT_PRODUCT_CATEGORY");

        // ObjectNotFoundException must be caught before the general Exception, otherwise Java
        // rejects the later catch as unreachable. Its own catch maps "no rows" to NO_DATA_FOUND
        // instead of an error.
        try {
            // retrieve the data for each parameter
            _data = DataFactory.getObjectByQuery(STOCK_AT_DATE, params);

        } catch (ObjectNotFoundException ex) {
            // no record found for the selected parameters
            _logger.warn("No data was found for parameters: Bucket=" + _model.getBucket().getSelectedElements() + " Date=" + date);
            return FileResult.NO_DATA_FOUND;
        } catch (Exception ex) {
            // an error occurred during the data extraction
            _logger.error("An error occured while retrieving data for parameters: Bucket=" + _model.getBucket().getSelectedElements() + " Date=" + date
                          + " Exception=" + ex.getMessage());
            return FileResult.GENERATION_ERROR;
        }

        return FileResult.SUCCESS;
    }

    /**
     * Return the description of the unit of measure in the current language.
     * 
     * @param argUnitOfMeasure
     * @return
     */
    protected String formatUnitOfMeasure(String argUnitOfMeasure) {
        // The key is built from the raw unit code, so "UN" looks up "_countrypack.pt.uom_UN". A
        // null code yields the key ending in "uom_null".
        IFormattable formattable = _FF.getTranslatable("_countrypack.pt.uom_" + argUnitOfMeasure);
        return formattable.toString(OutputContextType.DEFAULT);
    }
    
    /*
     * (non-Javadoc)
     * @see
     * oracle.retail.xstore.countrypack.pt.AbstractXMLFileGenerator#getFileExportDate()
     */
    @Override
    protected Date getFileExportDate() {
        // Only year, month and day are set, so the result is 31 December of the reference year at
        // the time of day of the call.
        Calendar cal = Calendar.getInstance();
        cal.set(_model.getReferenceYear(), Calendar.DECEMBER, 31);
        return cal.getTime();
    }
    
    /*
     * (non-Javadoc)
     * @see
     * oracle.retail.xstore.countrypack.pt.AbstractXMLFileGenerator#getModelValueKey()
     */
    @Override
    protected ValueKey<StockFileModel> getModelValueKey() {
        return CountryValueKeys.STOCK_FILE_MODEL;
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.pt.AbstractXMLFileGenerator#getPath()
     */
    @Override
    protected String getPath() {
        return CountryConfigurationMgr.getPtStockFilePath();
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.pt.AbstractXMLFileGenerator#getPrefix()
     */
    @Override
    protected String getPrefix() {
        return CountryConfigurationMgr.getPtStockFilePrefix();
    }

    /**
     * Check if the quantity is supported to be exported
     * 
     * @param argQuantity
     * @return
     */
    protected boolean isExportable(final BigDecimal argQuantity) {
        StockFileQuantity quantityType = _model.getQuantity();
        // export anyway
        if (StockFileQuantity.ALL.equals(quantityType)) {
            return true;
        }
        // Only zero
        if (StockFileQuantity.ZERO.equals(quantityType) && NumberUtils.isZeroOrNull(argQuantity)) {
            return true;
        }
        // Only non zero
        if (StockFileQuantity.NOT_ZERO.equals(quantityType) && !NumberUtils.isZeroOrNull(argQuantity)) {
            return true;
        }
        // Only positive
        if (StockFileQuantity.POSITIVE.equals(quantityType) && NumberUtils.isGreaterThan(argQuantity, BigDecimal.ZERO)) {
            return true;
        }
        // Only negative
        if (StockFileQuantity.NEGATIVE.equals(quantityType) && NumberUtils.isLessThan(argQuantity, BigDecimal.ZERO)) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}<br>
     * Writes the list of stock with each product
     */
    @Override
    protected void writeXMLBody() throws XMLStreamException {

        // last day of the selected year
        Date date = getFileExportDate();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // add the header
        _proxy.writeStartElement(NS_NAMESPACE, "StockHeader");
        writeElement(NS_NAMESPACE, "FileVersion", FILE_VERSION, false, 0);
        writeElement(NS_NAMESPACE, "TaxRegistrationNumber", CountryConfigurationMgr.getPtTaxRegistrationNumber(), false, 0);
        // Year and end date both come from getFileExportDate, so they always name the same year.
        writeElement(NS_NAMESPACE, "FiscalYear", String.valueOf(calendar.get(Calendar.YEAR)), false, 0);
        writeElement(NS_NAMESPACE, "EndDate", SDF.format(date), false, 0);
        // Written as "false" even when no row later passes isExportable.
        writeElement(NS_NAMESPACE, "NoStock", "false", false, 0);
        _proxy.writeEndElement();

        // add each product
        for (DefaultQueryResult stock : _data) {
            BigDecimal quantity = (BigDecimal) stock.get("Quantity");
            // Rows failing the quantity filter are skipped entirely. _someData is set only when at
            // least one row is written.
            if (isExportable(quantity)) {

                // some data was found
                _someData = true;

                String itemId = (String) stock.get("ItemId");
                String description = (String) stock.get("Description");
                String unitOfMeasure = (String) stock.get("UnitOfMeasure");
                String ean = (String) stock.get("Ean");
                String category = (String) stock.get("Category");

                // fix incorrect category when generating the xml
                if (!"M".equals(category) && !"P".equals(category) && !"A".equals(category) && !"S".equals(category) && !"T".equals(category)) {
                    _logger.error("Invalid product category was found for Item=" + itemId + " Category=" + category + " setting category to default M");
                    category = "M";
                }

                _proxy.writeStartElement(NS_NAMESPACE, "Stock");
                writeElement(NS_NAMESPACE, "ProductCategory", category, false, 0);
                writeElement(NS_NAMESPACE, "ProductCode", itemId, false, 0);
                // Free-text fields pass true with a length; fixed-format fields pass false and 0.
                writeElement(NS_NAMESPACE, "ProductDescription", description, true, 200);
                writeElement(NS_NAMESPACE, "ProductNumberCode", ean, true, 60);
                writeElement(NS_NAMESPACE, "ClosingStockQuantity", QF.format(quantity), false, 0);
                writeElement(NS_NAMESPACE, "UnitOfMeasure", formatUnitOfMeasure(unitOfMeasure), true, 20);
                _proxy.writeEndElement();
            }
        }

    }

    /*
     * (non-Javadoc)
     * @see
     * oracle.retail.xstore.countrypack.pt.AbstractXMLFileGenerator#writeXMLHeader()
     */
    @Override
    protected void writeXMLHeader() throws XMLStreamException {
        _proxy.writeStartDocument("utf-8", "1.0");
        // The ns, doc and xsi prefixes are declared on the StockFile root before any child is
        // written, so every later element can use them.
        _proxy.writeStartElement("ns", "StockFile", NS_NAMESPACE);
        _proxy.writeNamespace("ns", NS_NAMESPACE);
        _proxy.writeNamespace("doc", DOC_NAMESPACE);
        _proxy.writeNamespace("xsi", XSI_NAMESPACE);
    }
}
