package oracle.retail.xstore.countrypack.pl.jpk;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.pos.register.tax.TaxBreakPointType;
import dtv.pos.register.tax.TaxRateRuleHelper;
import dtv.servicex.impl.ServiceUtils;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.dao.loc.IRetailLocation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

import oracle.retail.xstore.countrypack.common.FileOperationsHelper;
import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Subclasses supply the JAXB context path, the base file name and internalCreateXml.
 * loadTaxConfiguration must succeed before taxRates_ or getTaxGroupsForJpkId are used.
 */
public abstract class AbstractPlJpkExporter
{
    private static final Logger logger_ = LogManager.getLogger(AbstractPlJpkExporter.class);

    private static final String DATE_FORMAT = "yyyyMMdd";

    protected static final String FILE_NAME_PART_SEPARATOR = "_";

    /**
     * JPK positions are indexes 0 to 5. ZERO_RATE_POSITION is the highest valid index and is
     * quoted in the bounds warning.
     */
    public static final int TAX_POSITIONS = 6;

    public static final int ZERO_RATE_POSITION = 5;

    @Inject
    protected StationState _stationState;

    @Inject
    protected ILocationFactory locFactory_;

    @Inject
    protected ITaxHelper _taxHelper;

    @Inject
    protected PlJpkHelper jpkHelper_;

    @Inject
    private FileOperationsHelper _fileOperationsHelper;

    protected String fileName_;

    private String exportFolder_;

    protected SimpleDateFormat dateFormatter_;

    protected IRetailLocation currentStore_;

    protected Map<String, Integer> taxGroupToJPKMap_;

    /**
     * One rate per JPK position, filled by loadTaxConfiguration. Entries are null until then.
     */
    protected BigDecimal[] taxRates_ = new BigDecimal[TAX_POSITIONS];

    /**
     * Creates the JPK XML file
     *
     * @param argWorkstationId
     *            id of the workstation to filter
     * @param argStartDate
     *            the date to filter, if the date is for the day, the time must be start of day.
     * @param argEndDate
     *            the date to filter, if the date is for the day, the time must be end of day.
     * @param argPMType
     *            the type of filter to use, can be local or upstream
     * @return XMLFileResult indicating the outcome of the XML generation.
     */
    public XMLFileResult createXML(int argWorkstationId, Date argStartDate, Date argEndDate, String argPMType)
    {
        // currentStore_ is set before anything else so that internalCreateXml can use it.
        currentStore_ = locFactory_.getStoreById(_stationState.getRetailLocationId());

        // If the folder cannot be created, nothing else runs and fileName_ keeps its previous
        // value.
        XMLFileResult result = createExportFolder();
        if (!XMLFileResult.SUCCESS.equals(result))
        {
            return result;
        }

        StringBuilder builder = new StringBuilder(getFileName());
        // A new formatter is made on each call, so getFormattedDate only works after createXML has
        // run at least once.
        dateFormatter_ = new SimpleDateFormat(DATE_FORMAT);

        // append organization id
        builder.append(FILE_NAME_PART_SEPARATOR);
        builder.append(ConfigurationMgr.getOrganizationId());

        // append store id
        builder.append(FILE_NAME_PART_SEPARATOR);
        builder.append(_stationState.getRetailLocationId());

        // Example: base "JPK", organization 1, store 101, workstation 3 gives
        // "JPK_1_101_3_<start>_<end>.xml". With workstation 0 the "3_" segment is left out. A null
        // date leaves an empty segment.
        builder.append(FILE_NAME_PART_SEPARATOR);
        if (argWorkstationId != 0)
        {
            builder.append(argWorkstationId);
            builder.append(FILE_NAME_PART_SEPARATOR);
        }

        builder.append(getFormattedDate(argStartDate));
        builder.append(FILE_NAME_PART_SEPARATOR);
        builder.append(getFormattedDate(argEndDate));
        builder.append(".xml");

        fileName_ = builder.toString();

        return internalCreateXml(argWorkstationId, argStartDate, argEndDate, argPMType);
    }


    /**
     * Obtain the file name of the generated file
     * 
     * @return the name of the generated file
     */
    public String getFilePath()
    {
        // Only the file name is returned, without the export folder. It is null before the first
        // createXML.
        return fileName_;
    }


    /**
     * Obtain the date in JPK format
     *
     * @param argDate
     *            a date value
     * @return the date provided formatted in JPK format
     */
    public String getFormattedDate(Date argDate)
    {
        String date = "";
        if (argDate != null)
        {
            date = dateFormatter_.format(argDate);
        }
        return date;
    }


    /**
     * Obtain the tax rate for a tax group in the current location, for a particular date
     *
     * @param argTaxGroupId
     *            the tax group to check
     * @param argReferenceDate
     *            the date to check against
     * @param argCurrentLocation
     *            the location to filter
     *
     * @return the tax rate applicable at the reference date as a BigDecimal
     */
    public BigDecimal getTaxGroupRate(String argTaxGroupId, Date argReferenceDate, long argCurrentLocation)
    {
        // A null tax group counts as rate zero.
        if (argTaxGroupId == null)
        {
            return BigDecimal.ZERO;
        }

        TaxLocation currentTaxLocation = _taxHelper.getTaxLocationByRetailLocation(argCurrentLocation);

        return getTaxGroupRate(argReferenceDate, _taxHelper.getGroupRules(argTaxGroupId, currentTaxLocation));

    }


    /**
     * Loads the tax configuration for this operation, including the mapping with JPK ids
     *
     * @return XMLFileResult indicating if the configuration is valid to continue
     */
    public XMLFileResult loadTaxConfiguration()
    {
        TaxLocation currentTaxLocation = _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
        List<TaxGroupRule> taxRules = _taxHelper.getGroupRules(currentTaxLocation);
        List<String> taxGroups = taxRules.stream().map(t -> t.getTaxGroupId()).distinct().collect(Collectors.toList());
        Map<String, Integer> fiscalTaxIdToJPKMap = jpkHelper_.getFiscalTaxIdToJPKMap();

        // check if the current fiscal mapping has been defined
        if (fiscalTaxIdToJPKMap == null || fiscalTaxIdToJPKMap.isEmpty())
        {
            logger_.warn("The mapping between the Xstore tax group and the fiscal definition has not been configured, cannot proceed");
            return XMLFileResult.PARAMETERS_ERROR;
        }

        // verify JPK ids bounds
        if (fiscalTaxIdToJPKMap.values().stream().min(Comparator.naturalOrder()).get() < 0)
        {
            logger_.warn("A JPK value less than zero is not allowed, cannot proceed");
            return XMLFileResult.PARAMETERS_ERROR;
        }

        // Valid JPK ids are 0 to TAX_POSITIONS - 1, because each one indexes taxRates_.
        if (fiscalTaxIdToJPKMap.values().stream().max(Comparator.naturalOrder()).get() >= TAX_POSITIONS)
        {
            logger_.warn("A JPK value greater than {} is not allowed, cannot proceed", ZERO_RATE_POSITION);
            return XMLFileResult.PARAMETERS_ERROR;
        }

        // check if all tax group rules have been assigned a fiscal tax id
        if (taxRules.stream().filter(r -> r.getFiscalTaxId() == null).count() != 0l)
        {
            logger_.warn("There are one or more tax group rules without an assigned fiscal tax id, cannot proceed");
            return XMLFileResult.PARAMETERS_ERROR;
        }

        Map<String, BigDecimal> taxRatesMap = new HashMap<String, BigDecimal>();
        // On an early return, taxGroupToJPKMap_ and taxRates_ may be left partly filled. Use them
        // only after SUCCESS.
        taxGroupToJPKMap_ = new HashMap<>();

        // construct maps of tax rates and JPK positions for each tax group
        for (String taxGroup : taxGroups)
        {
            List<TaxGroupRule> groupRules = taxRules.stream().filter(group -> taxGroup.equals(group.getTaxGroupId()))
                .collect(Collectors.toList());

            // obtain the tax rate for the current period
            taxRatesMap.put(taxGroup, getTaxGroupRate(_stationState.getCurrentBusinessDate(), groupRules));

            // check if the tax group has been defined with multiple fiscal ids (not allowed for JPK rates)
            String fiscalTaxId = groupRules.get(0).getFiscalTaxId();
            Integer jpkPos = fiscalTaxIdToJPKMap.get(fiscalTaxId);

            if (jpkPos == null)
            {
                logger_.warn("The tax group {} has an unknown fiscal tax id, cannot proceed", taxGroup);
                return XMLFileResult.PARAMETERS_ERROR;
            }

            if (groupRules.size() > 1 && groupRules.stream().filter(r -> !fiscalTaxId.equals(r.getFiscalTaxId())).count() != 0l)
            {
                logger_.warn("The tax group {} is defined with different fiscal tax ids, cannot proceed", taxGroup);
                return XMLFileResult.PARAMETERS_ERROR;
            }

            taxGroupToJPKMap_.put(taxGroup, jpkPos);
        }

        // build the list of tax rates by JPK id
        for (int i = 0; i < TAX_POSITIONS; i++)
        {
            List<String> posTaxGroups = getTaxGroupsForJpkId(i);
            BigDecimal curRate = null;
            if (posTaxGroups.isEmpty())
            {
                // JPK ids without any tax group assigned default to zero
                curRate = BigDecimal.ZERO.setScale(2);
            }
            else
            {
                for (String taxGroup : posTaxGroups)
                {
                    if (curRate == null)
                    {
                        curRate = taxRatesMap.get(taxGroup);
                    }
                    else if (curRate.compareTo(taxRatesMap.get(taxGroup)) != 0)
                    {
                        logger_.warn("The JPK id {} is assigned to tax groups with different rates, cannot proceed", i);
                        return XMLFileResult.PARAMETERS_ERROR;
                    }
                }
            }
            taxRates_[i] = curRate;
        }

        return XMLFileResult.SUCCESS;
    }

    /**
     * Appends a string to a builder, this is intended to be used to append not null values joined by space.
     *
     * @param argBuilder
     *            a builder to be modified
     * @param argPart
     *            the part to add to the builder
     */
    protected void addStringPart(StringBuilder argBuilder, String argPart)
    {
        // Null parts are skipped, and a space goes only between parts. Example: "a", null, "b"
        // gives "a b". An empty string is still appended and adds a space.
        if (argPart != null)
        {
            if (argBuilder.length() > 0)
            {
                argBuilder.append(' ');
            }
            argBuilder.append(argPart);
        }
    }

    /**
     * Builds the final XML file represented by the given object
     *
     * @param argXmlObject
     *            the object that represents the root of the xml file
     * @return XMLFileResult indicating the state of the operation
     */
    protected XMLFileResult buildXml(Object argXmlObject)
    {
        // The XML is marshalled into memory first, so a marshalling failure leaves any existing
        // file untouched.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try
        {
            JAXBContext jaxbContext = JAXBContext.newInstance(getContextPath());
            Marshaller marshaller = jaxbContext.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, jpkHelper_.getFileEncoding());
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // This property is specific to the JAXB reference implementation. If it is rejected,
            // marshalling goes on with the default prefixes.
            try
            {
                marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new DefaultNamespacePrefixMapper());
            }
            catch (Exception e)
            {
                logger_.error("Failed to set class for custom namespace prefixes");
            }
            marshaller.marshal(argXmlObject, outStream);
        }
        catch (Exception jEx)
        {
            logger_.error("An exception was caught while creating a JPK file.", jEx);
            return XMLFileResult.GENERATION_ERROR;
        }

        FileOutputStream fos = null;
        String filePath = Paths.get(exportFolder_, fileName_).toString();
        try
        {
            File f = new File(filePath);
            // Any existing file is deleted before writing, and the result of the delete is
            // ignored.
            f.delete();

            fos = new FileOutputStream(f);
            fos.write(outStream.toByteArray());
        }
        catch (IOException ex)
        {
            logger_.error("Caught exception writing the file {}", filePath, ex);
            return XMLFileResult.FILE_ERROR;
        }
        finally
        {
            if (fos != null)
            {
                try
                {
                    fos.close();
                }
                catch (IOException e)
                {
                    // Do nothing.
                }
            }
        }

        return XMLFileResult.SUCCESS;
    }

    protected XMLFileResult createExportFolder()
    {
        // A null folder means creation failed.
        exportFolder_ = _fileOperationsHelper.createExportFolder();
        if (exportFolder_ != null)
        {
            return XMLFileResult.SUCCESS;
        }
        else
        {
            return XMLFileResult.FOLDER_ERROR;
        }
    }

    /**
     * Obtain the path to the Object factory or other Jaxb context object
     *
     * @return the path to a Jaxb context object
     */
    protected abstract String getContextPath();

    /**
     * Obtain the base filename of the XML file to be generated
     *
     * @return the base file name for the XML file
     */
    protected abstract String getFileName(); 

    /**
     * Return a {@link XMLGregorianCalendar} suitable for the export.
     * 
     * @param argDate
     *            the date to parse
     * @param argIgnoreTimeZone
     *            if true, the web service date will ignore the user timezone
     * @param argIgnoreMillisecond
     *            if true, the web service date will ignore the millisecond. 
     * @param argForceZuluTimeZone
     *            if true, the timezone in the returned date will be set to 0
     * @return {@link XMLGregorianCalendar} for the exports
     */
    protected XMLGregorianCalendar getServiceDate(Date argDate, boolean argIgnoreTimeZone, boolean argIgnoreMillisecond,
        boolean argForceZuluTimeZone)
    {
        XMLGregorianCalendar result;
        // Time zone handling is chosen through ServiceUtils. A null result is returned unchanged.
        if (argIgnoreTimeZone)
        {
            result = ServiceUtils.toWebServiceDateIgnoreTimezone(argDate);
        }
        else
        {
            result = ServiceUtils.toWebServiceDate(argDate);
        }

        if (result != null)
        {
            if (argIgnoreMillisecond)
            {
                // FIELD_UNDEFINED drops the fractional seconds. The other branch zeroes the
                // sub-second part instead.
                result.setMillisecond(DatatypeConstants.FIELD_UNDEFINED);
            }
            else
            {
                result.setMillisecond(0);
            }

            if (argForceZuluTimeZone)
            {
                // This sets only the offset field to 0 minutes. The clock fields are not shifted.
                result.setTimezone(0);
            }
        }
        return result;
    }

    /**
     * Obtain the tax rate for a tax group in the current location, for a particular date
     *
     * @param argReferenceDate
     *            the date to check against (usually the current date)
     * @param argGroupRules
     *            the group rules for the tax group
     *
     * @return the tax rate applicable at the reference date as a BigDecimal
     */
    protected BigDecimal getTaxGroupRate(Date argReferenceDate, List<TaxGroupRule> argGroupRules)
    {
        // Rates are summed across group rules. Inside one group rule, an applying PART rule whose
        // percent is at least the rate summed from earlier group rules replaces that rule's
        // running value. Any other applying rule adds to it. Example: applying non-PART rules of
        // 23 and 5 give 28.00.
        BigDecimal rate = BigDecimal.ZERO;

        for (TaxGroupRule groupRule : argGroupRules)
        {
            // we need to determine which rate rule is applied from the tax group of the item (more than one amount is possible when
            // country-embedded taxes are present, ie IVA + Surcharge)
            BigDecimal groupRuleRate = BigDecimal.ZERO;
            for (TaxRateRule rateRule : groupRule.getTaxRateRules())
            {
                if (TaxRateRuleHelper.doesTaxRuleApply(rateRule, argReferenceDate))
                {
                    if (TaxBreakPointType.PART.toString().equals(rateRule.getBreakPointTypeCode())
                            && NumberUtils.isGreaterThanOrEqual(rateRule.getPercent(), rate))
                    {
                        // part tax rate rules are only considered for the highest percentage
                        // now, it is possible to harvest more than one piece of tax for a single taxable event, the rate to use in
                        // the JPK file is the addition of all possible rates
                        groupRuleRate = rateRule.getPercent();
                    }
                    else
                    {
                        // break point rules always record the exact tax amount, it is possible to parameterize several break point
                        // rules
                        // in the same tax group rule so every valid break point rule should be counted
                        groupRuleRate = NumberUtils.add(groupRuleRate, rateRule.getPercent());
                    }
                }
            }

            // the actual rate to use in a taxable operation
            rate = NumberUtils.add(rate, groupRuleRate);
        }

        // The result is rounded to two places HALF_UP, so 22.995 becomes 23.00.
        return rate.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Determines which of the tax groups included in the mapping is applicable to the given position in the JPK file
     * 
     * @param argJpkId
     *            the id of the position to check
     * @return all the tax group ids that map to the given argJpkId, it is only allowed to have one, but all are returned to determine if the
     *         configuration is correct
     */
    protected List<String> getTaxGroupsForJpkId(int argJpkId)
    {
        // Returns an empty list when nothing maps to the id. Needs taxGroupToJPKMap_, which is set
        // by loadTaxConfiguration.
        return taxGroupToJPKMap_.entrySet().stream().filter(x -> x.getValue().intValue() == argJpkId).map(t -> t.getKey())
            .collect(Collectors.toList());
    }

    /**
     * Resolves the tax method to construct the xml file
     * 
     * @param argWorkstationId
     *            workstation id filter
     * @param argStartDate
     *            the start date to use for the JPK period
     * @param argEndDate
     *            the end date to use for the JPK period
     * @param argPMType
     *            the type of filter to use, can be local or upstream
     * @return XMLFileResult indicating whether the configuration is available to continue
     */
    protected abstract XMLFileResult internalCreateXml(int argWorkstationId, Date argStartDate, Date argEndDate, String argPMType);

    /**
     * Sets the mapping for the JPK namespaces used in the document.
     * 
     * this is a mapping of the namespace url and their abbreviations for shortening, required when working with multiple namespaces
     */
    public class DefaultNamespacePrefixMapper extends NamespacePrefixMapper
    {

        /**
         * Known namespace URIs get fixed prefixes. Any other URI keeps the marshaller's
         * suggestion.
         */
        private Map<String, String> namespaceMap = new HashMap<String, String>();

        public DefaultNamespacePrefixMapper()
        {
            namespaceMap.put("http://www.w3.org/2001/XMLSchema-instance", "xsi");
            namespaceMap.put("http://crd.gov.pl/xml/schematy/dziedzinowe/mf/2016/01/25/eD/DefinicjeTypy/", "etd");
            namespaceMap.put("http://crd.gov.pl/xml/schematy/dziedzinowe/mf/2013/05/23/eD/KodyCECHKRAJOW/", "kck");
            namespaceMap.put("http://jpk.mf.gov.pl/wzor/2016/03/09/03095/", "tns");
        }

        @Override
        public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix)
        {
            return namespaceMap.getOrDefault(namespaceUri, suggestion);
        }

    }

}
