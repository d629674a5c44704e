package oracle.retail.xstore.countrypack.br.nfe;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTax;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.itm.IItem;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrTaxHelper;

/**
 * Get the POS tax group id to use when determining the NFE tax calculations.
 */
public class NfeTaxHelper
{
    /**
     * The query is driven by the parameter names built in getParams.
     */
    protected static final IQueryKey<IPafNfeTransTax> PAF_NFE_TRANS_TAX =
    new QueryKey("COUNTRYPACK.BR.PAF_NFE_TRANS_TAX", IPafNfeTransTax.class);
    @Inject
    protected BrTaxHelper _brTaxHelper;

    /**
     * Get the appropriate tax group id to use depending on the location of the source and destination.
     *
     * @param argItem the ITEM instance to get the tax group id from
     * @param argQueue the {@link IPafNfeQueue} instance
     * @return The tax group id to use based on source and destination UFs
     */
    public String getNfeTaxGroup(IItem argItem, IPafNfeQueue argQueue)
    {
        return getTaxGroupId(argItem, argQueue);
    }

    /**
     * Finds a matching (or inexact but with wild card chars) record based on the source and
     * destination UF and item tax group id to determine the appropriate NEW tax group id
     * to use based on a given location
     *
     * @param argTransTypCode the transaction type code identifying the transaction (e.g. Sale)
     * @param argUf The "from" location's UF
     * @param argDestUf The "to" location's UF
     * @param argTaxGroup The POS tax group in use by the item
     * @return The {@link IPafNfeTransTax} instance to get the new Tax group out of
     */
    protected IPafNfeTransTax findNewTransTax(String argTransTypCode, String argUf, String argDestUf,
                                              String argTaxGroup)
    {
        IPafNfeTransTax tax = null;

        // The fallback widens one field at a time: exact transaction type, then any type with the
        // item's group, then any type and any group. The source and destination UFs are never
        // wildcarded.
        tax=  getTransTaxQueryResult(argTransTypCode, argUf, argDestUf, argTaxGroup);

        if (tax == null)
        {
            tax = getTransTaxQueryResult("*", argUf, argDestUf, argTaxGroup);

            if (tax == null)
            {
                tax = getTransTaxQueryResult("*",argUf, argDestUf, "*");
            }
        }

        // This is null when no level matches. The caller then keeps the item's own tax group.
        return tax;
    }


    /**
     * Get the appropriate tax group to use when the destination location is in
     * the same country.
     *
     * @param  argItem the ITEM instance to get the tax group id from
     * @param argQ the {@link IPafNfeQueue} instance holding the source and destination UFs
     * @return the new tax group to use when the destination location is in the same country
     */
    protected String getNewTaxGroup(IItem argItem, IPafNfeQueue argQ)
    {
        IPafNfeTransType transType = argQ.getTransType();
        String uf =  argQ.getSourceUf();
        String destUf =  argQ.getTargetUf();
        // The item's tax group is the default. It is replaced only when a PAF_NFE_TRANS_TAX row is
        // found.
        String taxGroup = argItem.getOptions().getTaxGroupId();

        IPafNfeTransTax newTax = findNewTransTax(transType.getTransTypeCode(), uf, destUf, taxGroup);

        if (newTax != null)
        {
            // The new tax group id from the matched row is used instead of the item's group.
            taxGroup = newTax.getNewTaxGroupId();
        }

        return taxGroup;
    }

    /**
     * Generates a map of query parameters relating to the transaction type, tax group and the
     * from/to UFs for use with the
     * {@link dtv.data2.access.DataFactory#getObjectByQueryNoThrow(IQueryKey, Map)}
     * method
     * @param argTransTypCode The transaction type code name to use for the transaction type
     *        field
     * @param argUf The UF (location) the transaction is happening from
     * @param argDestUf The UF (location) the transaction is happening to
     * @param argTaxGroup The tax group assigned to the item
     * @return the Map containing the query parameters
     */
    protected Map<String, Object> getParams(String argTransTypCode, String argUf, String argDestUf,
                                            String argTaxGroup)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argTransTypeCode", argTransTypCode);
        params.put("argUf", argUf);
        // A null destination UF is left out rather than bound as null, so the query runs with that
        // parameter unbound. The other parameters are always put, even when null.
        if (argDestUf != null)
        {
            params.put("argDestUf", argDestUf);
        }
        params.put("argTaxGroupId", argTaxGroup);

        return params;
    }

    /**
     * Get the group id the tax laws to use for the item
     *
     * @param argItem the item instance
     * @param argQueue the {@link IPafNfeQueue } instance indicating the properties related to
     *        the queued item.
     * @return the tax group id to use when looking up tax rules
     */
    protected String getTaxGroupId(IItem argItem, IPafNfeQueue argQueue)
    {
        String taxGroupId;

        switch (argQueue.getCfopLocType())
        {
            // Foreign destinations use the item's tax group as it is, with no UF-based remapping.
            case FOREIGN:
                taxGroupId =  argItem.getOptions().getTaxGroupId();
                break;
            default:
                // Every other location type goes through the PAF_NFE_TRANS_TAX remapping by source
                // and destination UF.
                taxGroupId = getNewTaxGroup(argItem, argQueue);
        }

        return taxGroupId;

    }

    /**
     * Get a matching PAF_NFE_TRANS_TAX record for the given property values if it exists.
     *
     * @param argTransTypCode the search transaction type code
     * @param argUf the search source UF
     * @param argDestUf the search destination UF - param value can be unbound.
     * @param argTaxGroup the search tax group
     * @return the query result found by the query or null if no match
     */
    protected IPafNfeTransTax getTransTaxQueryResult(String argTransTypCode, String argUf,
                                                     String argDestUf, String argTaxGroup)
    {
        IPafNfeTransTax tax = null;

        IQueryResultList<IPafNfeTransTax> result = DataFactory.getObjectByQueryNoThrow(PAF_NFE_TRANS_TAX,
                                                                            getParams(argTransTypCode, argUf,
                                                                                      argDestUf, argTaxGroup));
        // A null or empty result both mean no match.
        if (result != null && !result.isEmpty())
        {
            // When several rows match, the first row in the query's order is used and the rest are
            // ignored.
            tax = result.get(0);
        }

        return tax;
    }
}
