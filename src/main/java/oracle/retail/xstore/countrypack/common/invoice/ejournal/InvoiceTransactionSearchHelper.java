/*
 * Builds the query parameters for an electronic journal invoice search. It starts from the map
 * produced by the base transaction search. When the criteria carry invoice fields, it drops the
 * base date, time, workstation and store filters and adds name, invoice type, number range,
 * invoice date and external id parameters in their place. A private helper skips blank strings,
 * and a separate method lists five deferred, reissue and void link type codes.
 */
package oracle.retail.xstore.countrypack.common.invoice.ejournal;

import dtv.pos.common.TransactionLinkTypeCode;
import dtv.pos.ejournal.ITransactionSearchCriteria;
import dtv.pos.ejournal.TransactionSearchHelper;
import dtv.util.DateUtils;
import dtv.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

public class InvoiceTransactionSearchHelper
extends TransactionSearchHelper {

    /**
     * Return the deferred invoice types
     * @return the list of type values
     */
    protected List<String> getDeferredInvoiceTypes() {
        // A new list is built on each call, so callers may change it; its order follows the adds
        // below.
        List<String> linkTypes = new ArrayList<String>();
        linkTypes.add(TransactionLinkTypeCode.DEFERRED_INVOICE_TRANSACTION.toString());
        linkTypes.add(TransactionLinkTypeCode.DEFERRED_TAXFREE_TRANSACTION.toString());
        linkTypes.add(TransactionLinkTypeCode.REISSUE_TAXFREE_TRANSACTION.toString());
        linkTypes.add(TransactionLinkTypeCode.VOID_INVOICE_TRANSACTION.toString());
        linkTypes.add(TransactionLinkTypeCode.VOID_TAXFREE_TRANSACTION.toString());
        return linkTypes;
    }


    /*
     * (non-Javadoc)
     * @see dtv.pos.ejournal.TransactionSearchHelper
     * #getQueryParamaters
     * (dtv.pos.ejournal.ITransactionSearchCriteria, long)
     */
    @Override
    protected Map<String,Object> getQueryParamaters(ITransactionSearchCriteria argCriteria, long argOrgId) {
        // The base map is changed in place and returned; criteria without invoice fields pass
        // through unchanged.
        Map<String, Object> params = super.getQueryParamaters(argCriteria, argOrgId);
        if (argCriteria instanceof IInvoiceTransactionSearchCriteria) {
            IInvoiceTransactionSearchCriteria invCriteria = (IInvoiceTransactionSearchCriteria) argCriteria;
            // Removing these keys keeps an invoice search from being narrowed by the base
            // transaction date, time, workstation or store range; invoice dates are applied below
            // instead.
            params.remove("argStartDate");
            params.remove("argEndDate");
            params.remove("argStartTime");
            params.remove("argEndTime");
            params.remove("argStartWorkstationId");
            params.remove("argStartRetailLocationId");
            params.remove("argEndRetailLocationId");
            // Each name goes in under two keys, one for the customer record and one for the
            // invoice property value; a blank name adds neither.
            addParams(params, invCriteria.getFirstName(), "argCustomerInvoiceFirstName");
            addParams(params, invCriteria.getLastName(), "argCustomerInvoiceLastName");
            addParams(params, invCriteria.getOrganizationName(), "argCustomerInvoiceOrganizationName");

            addParams(params, invCriteria.getFirstName(), "argInvoiceFirstNamePropertyValue");
            addParams(params, invCriteria.getLastName(), "argInvoiceLastNamePropertyValue");
            addParams(params, invCriteria.getOrganizationName(), "argInvoiceOrgNamePropertyValue");
            // With no type chosen, the search covers every InvoiceType when tax-free is enabled,
            // otherwise only sales types; that list goes under the '@'-prefixed key instead of
            // argInvoiceType.
            if (StringUtils.isEmpty(invCriteria.getInvoiceTypeId())) {
                boolean hasTaxFree = invCriteria.getTaxFreeEnabled();
                InvoiceType[] invoiceTypes = InvoiceType.getInstances();
                List<String> searchTypes = new ArrayList<String>();
                for (int i = 0; i < invoiceTypes.length; i++) {
                    if (hasTaxFree || invoiceTypes[i].isSalesType()) {
                        searchTypes.add(invoiceTypes[i].getCode());
                    }
                }
                params.put("@argInvoiceType", searchTypes);
            } else {
                addParams(params, invCriteria.getInvoiceTypeId(), "argInvoiceType");
            }
            // The end number defaults to the start, so a start of 1005 with no end searches 1005
            // to 1005; an end given without a start is ignored.
            if (invCriteria.getInvoiceNumberStart() != null) {
                params.put("argInvoiceNumberStart", invCriteria.getInvoiceNumberStart());
                if (invCriteria.getInvoiceNumberEnd() != null) {
                    params.put("argInvoiceNumberEnd", invCriteria.getInvoiceNumberEnd());
                } else {
                    params.put("argInvoiceNumberEnd", invCriteria.getInvoiceNumberStart());
                }
            }
            // Missing dates fall back to the far past and far future, so both date keys are always
            // present and an open side of the range matches any date.
            params.put("argInvoiceDateStart", invCriteria.getInvoiceDateStart() == null ? DateUtils.getFarPastDate() : invCriteria.getInvoiceDateStart());
            params.put("argInvoiceDateEnd", invCriteria.getInvoiceDateEnd() == null ? DateUtils.getFarFutureDate() : invCriteria.getInvoiceDateEnd());
            // Unlike the names, an empty external id is still passed, since only null is checked.
            if (invCriteria.getInvoiceExternalId() != null) {
                params.put("argInvoiceExternalId", invCriteria.getInvoiceExternalId());
            }
        }
        return params;
    }

    /**
     * Add parameter
     * @param argParams param values
     * @param argValue value
     * @param argParamName name
     */
    private void addParams(Map<String, Object> argParams,  String argValue, String argParamName) {
        // Null and empty values leave the map untouched.
        if (!StringUtils.isEmpty(argValue)) {
            argParams.put(argParamName, argValue);
        }
    }

}
