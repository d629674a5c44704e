package oracle.retail.xstore.countrypack.br.address;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.util.ResourceUtils;
import dtv.util.StringUtils;
import dtv.util.address.AddressService;
import dtv.util.address.IPostalCode;
import dtv.util.address.IState;
import dtv.util.address.StateCache;
import dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipality;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Helper class for the Brazil Address address.
 */
public class BrAddressHelper
{

    /**
     * Used by getCountryName so country names are rendered in Brazilian Portuguese, whatever the
     * register's own locale is.
     */
    private static final Locale LOCALE_BRASIL = new Locale("pt", "BR");

    // The default log4j logger
    private static final Logger LOG = LogManager.getLogger(BrAddressHelper.class);

    // The cached state information.
    private static StateCache stateCache_ = null;

    // BACEN Country codes from the country_BACEN.properties file.
    private static Properties countryCodes_;

    // IBGE codes for BR states from state_IBGE.properties.
    private static Properties stateCodes_;

    // Query to lookup the city code and description from a given postal code.
    private static final IQueryKey<IPafAddressMunicipality> CITY_CODE_SEARCH = new QueryKey("COUNTRYPACK.BR.CITY_CODE_SEARCH",
            IPafAddressMunicipality.class);

    /**
     * Compares 2 postal code objects for ordering purposes.
     * 
     * @param argPc1 The first postal code object.
     * @param argPc2 The second postal code object.
     * @return a negative int, zero, or a positive int if the first object is less than, equal to, or
     *         greater than the second one.
     */
    public static int compare(IPostalCode argPc1, IPostalCode argPc2)
    {
        String s1 = argPc1.getCountryCode();
        String s2 = argPc2.getCountryCode();

        // The country code decides the order first, and the postal code only breaks ties. Both
        // comparisons ignore case and whitespace, so "br" and " BR" compare equal.
        int result = StringUtils.compareIgnoreCaseIgnoreWhiteSpace(s1, s2);
        if (result != 0)
        {
            return result;
        }

        s1 = argPc1.getPostalCode();
        s2 = argPc2.getPostalCode();

        result = StringUtils.compareIgnoreCaseIgnoreWhiteSpace(s1, s2);

        return result;
    }

    /**
     * Returns the BACEN 4-digit country code for the given Brazil party information.
     * 
     * @param argLoc The Brazil party information.
     */
    public static String getBacenCountryCode(IPartyLocaleInformation argLoc)
    {
        try
        {
            return String.format(Locale.ROOT, "%04d", lookupBacenCountryCode(argLoc.getCountry()));
        }
        catch (Throwable ex)
        {
            // Any Throwable is logged and replaced by a fixed code instead of being propagated.
            // This includes a country missing from country_BACEN, whose null entry fails on
            // toString.
            LOG.error("CAUGHT EXCEPTION", ex);
            return "1058"; // Fall back to a known value.
        }
    }

    /**
     * Gets the long name of the country in the Brazilian locale.
     * 
     * @param argLoc The Brazil party information.
     */
    public static String getCountryName(IPartyLocaleInformation argLoc)
    {
        try
        {
            String countryCode = argLoc.getCountry();

            FormattableFactory ff = FormattableFactory.getInstance();
            // The name is resolved through the translation key "_country" plus the country code,
            // for example "_countryBR".
            IFormattable nameFormattable = ff.getSimpleFormattable("_country" + countryCode);

            return nameFormattable.toString(OutputContextType.DEFAULT, LOCALE_BRASIL);
        }
        catch (Throwable ex)
        {
            // On any failure the fixed Portuguese name is returned, so callers always get a
            // non-null string.
            LOG.error("CAUGHT EXCEPTION", ex);
            return "BRASIL"; // fall back to a known value.
        }
    }

    /**
     * Gets a list of the wrapped possible states.
     * 
     * @param stateWrapperFactory
     * @return the List.
     */
    public static List<?> getPossibleStates(IValueWrapperFactory stateWrapperFactory)
    {
        return getPossibleStates(stateWrapperFactory, BrAddressConstants.COUNTRY_BR);
    }

    /**
     * Gets a list of the wrapped possible states given a country code.
     * 
     * @param stateWrapperFactory
     * @return the List.
     */
    public static List<?> getPossibleStates(IValueWrapperFactory stateWrapperFactory, String argCountryId)
    {
        IState[] states = getStates(argCountryId);
        // The TreeSet sorts the wrapped states by their natural order and drops duplicates, so the
        // wrapped values must be Comparable.
        Set wrappedStates = new TreeSet();
        if (states != null)
        {
            for (IState s : states)
            {
                wrappedStates.add(stateWrapperFactory.wrapValue(s));
            }
        }
        return new LinkedList(wrappedStates);
    }

    /**
     * Retrieves a single state based on its two character state code.
     * 
     * @param argCountryId The BR country id.
     * @param argStateId The state id.
     * @return the state (or null, if not found).
     */
    public static IState getState(String argCountryId, String argStateId)
    {
        StateCache stateCache = stateCache();
        // Returns null when no state cache could be obtained from the address service.
        if (stateCache == null) return null;
        return stateCache.getState(argCountryId, argStateId);
    }

    /**
     * Gets the list of states.
     * 
     * @param argCountryId The BR country id.
     * @return the List.
     */
    public static IState[] getStates(String argCountryId)
    {
        StateCache stateCache = stateCache();
        if (stateCache == null) return null;
        return stateCache.getStateArrayForCountry(argCountryId);
    }

    /**
     * Returns the BACEN 4-digit country code for the given country ISO 3-letter code.
     * 
     * @param argCountryId The ISO 3-letter country code.
     */
    @SuppressWarnings("boxing")
    public static int lookupBacenCountryCode(String argCountryId)
    {
        if (countryCodes_ == null)
        {
            // The file is loaded on first use and kept in a static field, so later edits to it are
            // not seen until restart.
            countryCodes_ = ResourceUtils.getProperties("country_BACEN");
        }
        Object found = countryCodes_.get(argCountryId);
        // The value is parsed as an int, so leading zeros are lost: "0132" gives 132.
        return Integer.parseInt(found.toString());
    }

    /**
     * Returns the IBGE 2-digit state code for the given UF.
     * 
     * @param argStateId The state code.
     */
    public static int lookupIbgeStateCode(String argStateId)
    {
        if (stateCodes_ == null)
        {
            stateCodes_ = ResourceUtils.getProperties("state_IBGE");
        }
        // Upper-casing makes the lookup case-insensitive for callers ("pr" finds "PR"), so keys in
        // state_IBGE must be upper case.
        String stateIdUpper = argStateId.toUpperCase();
        if (stateCodes_.containsKey(stateIdUpper))
        {
            Object found = stateCodes_.get(stateIdUpper);
            return Integer.parseInt(found.toString());
        }
        else
        {
            // 0 marks a state with no IBGE entry, instead of throwing.
            return 0;
        }
    }

    /**
     * Searches for the City code (cod_municipio) inside the Paf City table using the postalcode and
     * organization id
     * 
     * @param argPostalCode The postal code to look up to.
     * @return String with the City code
     */
    @SuppressWarnings("null")
    public static String searchForCityCode(String argPostalCode)
    {
        // Starts as "" so that a postal code with no matching row gives an empty string.
        String cityCode = "";
        IPafAddressMunicipality result = searchOnMuniTable(argPostalCode);
        if (result != null)
            cityCode = result.getIbgeCityCode();

        return cityCode;
    }

    /**
     * Searches for the City name inside the Paf City table using the postalcode and
     * organization id
     * 
     * @param argPostalCode The postal code to look up to.
     * @return String with the City name
     */
    @SuppressWarnings("null")
    public static String searchForCityName(String argPostalCode)
    {
        String cityName = "";
        IPafAddressMunicipality result = searchOnMuniTable(argPostalCode);
        if (result != null)
            cityName = result.getName();

        return cityName;
    }

    /**
     * Searches for the State (UF) inside the Paf City table using the postalcode and organization
     * id
     * 
     * @param argPostalCode The postal code to look up to.
     * @return String with the State (UF)
     */
    @SuppressWarnings("null")
    public static String searchForState(String argPostalCode)
    {
        String stateCode = "";
        IPafAddressMunicipality result = searchOnMuniTable(argPostalCode);
        if (result != null)
            stateCode = result.getUf();

        return stateCode;
    }

    /**
     * This method searches on Pafcity Table for IBGE city code.
     * 
     * @param argPostalCode
     * @return IPafAddressMunicipality
     */
    public static IPafAddressMunicipality searchOnMuniTable(String argPostalCode)
    {
        Map<String, Object> param = new HashMap<>();
        // The query is limited to the configured organization. The postal code is passed
        // unchanged, so a formatted value keeps its dash.
        param.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        param.put("argPostalCode", argPostalCode);
        List<IPafAddressMunicipality> results = null;
        IPafAddressMunicipality result = null;

        try
        {
            // Any exception leaves results null, and the method then returns null, the same as
            // when no row is found.
            results = DataFactory.getObjectByQueryNoThrow(CITY_CODE_SEARCH, param);
        }
        catch (Exception e)
        {
            // a failed lookup leaves the results empty
        }

        if (results != null && !results.isEmpty())
        {
            // be sure to find a result that has a city code.
            result = results.stream().findFirst().orElse(null);
            // Walks up the parent municipalities until one has an IBGE city code or there is no
            // parent (parent id 0). The returned row can therefore still have no code.
            while (result.getIbgeCityCode() == null && result.getParentMunicipalityId() != 0)
            {
                result = result.getParentMunicipality();
            }
        }

        return result;
    }

    /**
     * Returns the current cache of the states (last retrieved).
     */
    private static StateCache stateCache()
    {
        // Fetched once from the "state" cache of the DEFAULT mode and reused afterwards. If that
        // returns null, the next call tries again.
        if (stateCache_ == null)
        {
            synchronized (BrAddressHelper.class)
            {
                stateCache_ = (StateCache) AddressService.getInternalInstance().getFieldCache("DEFAULT",
                        "state");
            }
        }
        return stateCache_;
    }

    /**
     * Private Constructor.
     */
    private BrAddressHelper()
    {
        // Even a reflective call to this constructor throws, so no instance is created.
        throw new IllegalAccessError();
    }

}
