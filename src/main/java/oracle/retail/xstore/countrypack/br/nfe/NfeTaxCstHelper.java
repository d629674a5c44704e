package oracle.retail.xstore.countrypack.br.nfe;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCst;
import dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstId;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides Cst lookup based on the transaction type, source and destination
 * location ids tax group and tax authority used by the NFE sale queue items.
 */
public class NfeTaxCstHelper
{
    // property map for all default CSTs by tax location and authority id
    protected Map<String, IPafNfeTaxCst> DEFAULT_TAX_CST = new HashMap<>();
    // property map for all tax group only CSTs
    protected Map<String, IPafNfeTaxCst> TAX_GROUP_TAX_CST = new HashMap<>();
    // property map for resolved CSTs by full key
    protected Map<String, IPafNfeTaxCst> TAX_CST = new HashMap<>();

    /**
     * Get the CST value for the given search criteria.
     *
     * @param argTaxLocId the tax location id
     * @param argTransTypeCode the transactions type code to search on
     * @param argTaxGroupId the tax group id to search on
     * @param argAuthorityId the tax authority id to search on
     * @return the CST value
     */
    public String getCEnqFromCst(String argTaxLocId, String argTransTypeCode,
                                 String argTaxGroupId, String argAuthorityId)
    {
        // The key has the form "loc:type:group:authority", for example "10:SALE:G1:ICMS". A null
        // part appears as "null" in the key.
        String cstKey = getCstKey(argTaxLocId, argTransTypeCode, argTaxGroupId, argAuthorityId);
        IPafNfeTaxCst cst = TAX_CST.get(cstKey);

        if (cst == null)
        {
            cst = getCst(argTaxLocId, argTransTypeCode, argTaxGroupId, argAuthorityId);
            // Storing here also caches the default-level result, which getCst returns without
            // putting it in TAX_CST.
            TAX_CST.put(cstKey, cst);
        }

        // The caller needs a CST record at one of the three levels. A null result here has no
        // fallback.
        return cst.getCst();
    }

    /**
     * Get a {@link IPafNfeTaxCst} that matches the provided search parameters. Will fall
     * back to 3 properties, Tax-Loc Transaction/ Taxgroup / Tax Authority, Taxgroup / Tax Authority and Tax Authority.
     *
     * @param argTaxLoc tax location id to search on
     * @param argTransactionType transaction type code to search on
     * @param argTaxGroupId tax group id to search on
     * @param argTaxAuthorityId tax authority id to search on
     * @return A {@link IPafNfeTaxCst} instance, will be either an exact match on the search
     *          parameters or a "*" wild card field based on lesser specificity
     *
     */
    public IPafNfeTaxCst getCst(String argTaxLoc, String argTransactionType,
                               String argTaxGroupId, String argTaxAuthorityId)
    {
        IPafNfeTaxCst cst = null;
        String cstKey = getCstKey(argTaxLoc, argTransactionType, argTaxGroupId, argTaxAuthorityId);

        // This shares the TAX_CST cache with getCEnqFromCst, so a key cached by either method
        // answers both.
        cst = TAX_CST.get(cstKey);
        if (cst == null)
        {
            // The lookup goes from most to least specific: exact match, then the tax group with
            // any transaction type, then the authority default. The first non-null result wins.
            cst = getTaxCst(argTaxLoc, argTransactionType, argTaxGroupId, argTaxAuthorityId);
            if (cst == null)
            {
                cst = getTaxGroupTaxCst(argTaxLoc, argTaxGroupId,argTaxAuthorityId);
                if (cst == null)
                {
                    // The default is cached by location and authority in DEFAULT_TAX_CST, not
                    // under the full key in TAX_CST.
                    return getDefaultCst(argTaxLoc, argTaxAuthorityId);
                }
            }

            // Only an exact or tax-group match reaches this point, and it is cached under the full
            // four-part key.
            TAX_CST.put(cstKey, cst);
        }

        return cst;
    }

    /**
     * Get the key for the TAX_CST map.
     *
     * @param argTaxLocId the tax location id to use
     * @param argTransTypeCode the transaction type code to use
     * @param argTaxGroupId the tax group id to use
     * @param argAuthorityId the authority id to use
     * @return the cst key
     */
    protected String getCstKey(String argTaxLocId, String argTransTypeCode,
                               String argTaxGroupId, String argAuthorityId)
    {
        StringBuilder sb = new StringBuilder();

        // The order of the parts must stay the same. Otherwise keys stored earlier will no longer
        // match.
        sb.append(argTaxLocId).append(":").
                append(argTransTypeCode).append(":").
                append(argTaxGroupId).append(":").
                append(argAuthorityId);

        return sb.toString();
    }

    /**
     * Get the default CST for an authorityId
     *
     * @param argTaxLocId the tax location id to use
     * @param argAuthorityId the authority id to use
     * @return the defaultCst value
     */
    protected IPafNfeTaxCst getDefaultCst(String argTaxLocId, String argAuthorityId)
    {
        // The cache key combines the tax location and authority ids, so each location keeps its
        // own default record.
        String defaultKey = argTaxLocId + ":" + argAuthorityId;
        IPafNfeTaxCst defaultCst = DEFAULT_TAX_CST.get(defaultKey);

        if (defaultCst == null)
        {
            // Both transaction type and tax group are wildcarded, so only the location and
            // authority narrow the row.
            defaultCst = getPafNfeTaxCst(argTaxLocId, "*", "*", argAuthorityId);
            DEFAULT_TAX_CST.put(defaultKey, defaultCst);
        }

        return defaultCst;
    }



    /**
     * Get the {@link IPafNfeTaxCst} that matches the specified parameters.
     *
     * @param argTaxLocId tax location id to search by
     * @param argTransTypeCode transaction type code to search by
     * @param argTaxGroupId tax group id to search by
     * @param argTaxAuthorityId tax authority id to search by
     * @return A {@link IPafNfeTaxCst} instance
     */
    protected IPafNfeTaxCst getPafNfeTaxCst(String argTaxLocId, String argTransTypeCode,
                                            String argTaxGroupId, String argTaxAuthorityId)
    {
        PafNfeTaxCstId id = getPafNfeTaxCstId(argTaxLocId, argTransTypeCode, argTaxGroupId, argTaxAuthorityId);
        return DataFactory.getObjectById(id);
    }

    /**
     *Get an instance of {@link PafNfeTaxCstId} with the passed in id field values
     * set into the corresponding property. Will set the org id appropriately as well.
     *
     * @param argTaxLocId tax location id to set
     * @param argTransTypeCode transaction type code to set
     * @param argTaxGroupId tax group id to set
     * @param argTaxAuthorityId tax authority id to set
     * @return the populated id
     */
    protected PafNfeTaxCstId getPafNfeTaxCstId(String argTaxLocId, String argTransTypeCode,
                                               String argTaxGroupId, String argTaxAuthorityId)
    {
        PafNfeTaxCstId id = new PafNfeTaxCstId();

        // The organization always comes from configuration and is never a parameter, so lookups
        // stay within the current organization.
        id.setOrganizationId( ConfigurationMgr.getOrganizationId());
        id.setTaxLocationId(argTaxLocId);
        id.setTransTypeCode(argTransTypeCode);
        id.setTaxGroupId(argTaxGroupId);
        id.setTaxAuthorityId(argTaxAuthorityId);

        return id;
    }

    /**
     * Returns a {@link IPafNfeTaxCst} for the specified parameters. If no matching key
     * can be found, then return null rather than throwing.
     *
     * @param argTaxLocId tax location id to search by
     * @param argTransTypeCode transaction type code to search by
     * @param argTaxGroupId tax group id to search by
     * @param argTaxAuthorityId tax authority id to search by
     * @return A {@link IPafNfeTaxCst} instance, or null if no match can be found
     */
    protected IPafNfeTaxCst getPafNfeTaxCstNoThrow(String argTaxLocId, String argTransTypeCode,
                                                   String argTaxGroupId, String argTaxAuthorityId)
    {
        PafNfeTaxCstId id = getPafNfeTaxCstId(argTaxLocId, argTransTypeCode, argTaxGroupId, argTaxAuthorityId);
        // This is the NoThrow variant, so a missing row gives null and the caller's fallback can
        // continue.
        IPafNfeTaxCst pafNfeTaxCst = DataFactory.getObjectByIdNoThrow(id);
        return pafNfeTaxCst;
    }

    /**
     * Gets a tax CST that exactly matches the search parameters.
     *
     * @param argTaxLoc tax location id to search by
     * @param argTransactionType transaction type code to search by
     * @param argTaxGroupId tax group id to search by
     * @param argTaxAuthorityId tax authority id to search by
     * @return A {@link IPafNfeTaxCst} instance, or null if no value can be found
     */
    protected IPafNfeTaxCst getTaxCst(String argTaxLoc, String argTransactionType,
                                      String argTaxGroupId, String argTaxAuthorityId)
    {
        IPafNfeTaxCst pafNfeTaxCst = null;
        pafNfeTaxCst = getPafNfeTaxCstNoThrow(argTaxLoc, argTransactionType, argTaxGroupId, argTaxAuthorityId);

        return pafNfeTaxCst;
    }

    /**
     * Get the {@link IPafNfeTaxCst} value for a tax group id.
     *
     * @param argTaxLocId the tax location id to use
     * @param argTaxGroupId the tax group id to use
     * @param argAuthorityId the tax authority id to use
     * @return the tax group CST, or null if none can be found
     */
    protected IPafNfeTaxCst getTaxGroupTaxCst(String argTaxLocId, String argTaxGroupId,
                                              String argAuthorityId)
    {
        IPafNfeTaxCst taxGroupCst = null;
        IPafNfeTaxCst pafNfeTaxCst = null;
        // The key is prefixed with the tax location, so each location keeps its own cached group
        // record.
        String key = argTaxLocId + ":" + getTaxGroupTaxCstKey(argTaxGroupId, argAuthorityId);

        taxGroupCst = TAX_GROUP_TAX_CST.get(key);

        if (taxGroupCst == null)
        {
            // The transaction type is wildcarded. The caller has already tried the exact
            // transaction type.
            pafNfeTaxCst = getPafNfeTaxCstNoThrow(argTaxLocId, "*", argTaxGroupId, argAuthorityId);
            // Only hits are cached. A miss queries the database again on every call.
            if (pafNfeTaxCst != null)
            {
                taxGroupCst = pafNfeTaxCst;
                TAX_GROUP_TAX_CST.put(key, taxGroupCst);
            }
        }

        return taxGroupCst;
    }

    /**
     * Get the key to use with the TAX_GROUP_TAX_CST map.
     *
     * @param argTaxGroupId tax group id for the key
     * @param argAuthorityId tax authority id for the key
     * @return the tax group tax cst key value
     */
    protected String getTaxGroupTaxCstKey(String argTaxGroupId, String argAuthorityId)
    {
        // For example "G1:ICMS". The caller prefixes the tax location.
        return argTaxGroupId + ":" + argAuthorityId;
    }
}
