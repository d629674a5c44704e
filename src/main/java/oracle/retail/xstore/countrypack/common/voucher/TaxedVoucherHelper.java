/*
 * Looks up historical voucher records by serial number and voucher type through named data
 * queries, and checks whether a found voucher may be redeemed at a given store. All three public
 * searches share one parameter map holding the configured organization id, the serial number and
 * the type code. The issued and not-issued searches run the same sale-line query and differ only
 * by one extra boolean flag, while the tender search uses a separate tender-line query. Redeem
 * validation walks the configured list of check codes in order and stops at the first one that
 * fails. That list is iterated directly, so it must be set before validateReedemVoucher is called.
 */
package oracle.retail.xstore.countrypack.common.voucher;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.register.ItemLocator;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

/**
 * Helper for seaching for all issued and not issued Vouchers.
 */
public class TaxedVoucherHelper
{
    /**
     * Check codes recognised by validateReedemVoucher; any other entry in the check list falls to
     * the default branch and leaves the result unchanged.
     */
    private static final String COUNTRY = "COUNTRY";
    private static final String TAX_AUTHORITY = "TAX_AUTHORITY";
    private static final String TAX_GROUP_ID = "TAX_GROUP_ID";

    /**
     * Named query over voucher sale lines, shared by the issued and not-issued searches.
     */
    private static final IQueryKey<VoucherSaleLineQueryResult> VOUCHER_ISSUED_FROM_SALE_LINES = new QueryKey(
            "VOUCHER_ISSUED_FROM_SALE_LINES", VoucherSaleLineQueryResult.class);
    /**
     * Named query over tender lines, used only by searchForVoucherAsTender.
     */
    private static final IQueryKey<VoucherSaleLineQueryResult> VOUCHER_ISSUED_FROM_TENDER_LINES = new QueryKey(
            "VOUCHER_ISSUED_FROM_TENDER_LINES", VoucherSaleLineQueryResult.class);

    @Inject
    private ILocationFactory _locationFactory;
    @Inject
    private ITaxHelper _taxHelper;

    /**
     * Ordered check codes run by validateReedemVoucher, for example COUNTRY then TAX_GROUP_ID; the
     * setter stores the caller's list as given, without copying it.
     */
    private List<String> _validateReedemBy;

    /**
     * 
     * @return list of valid redeem names
     */
    public List<String> getValidateReedemBy()
    {
        return _validateReedemBy;
    }

    /**
     * 
     * @param argSerialNumber
     * @param argVoucherTypeCode
     * @return list of voucher associated with serial number and voucher type code, which are issued.
     */
    public List<VoucherSaleLineQueryResult> searchForIssuedVoucher(String argSerialNumber,
            String argVoucherTypeCode)
    {
        Map<String, Object> params = searchForVouchersParams(argSerialNumber, argVoucherTypeCode);
        // This flag is the only difference from searchForNotIssuedVoucher; both methods send their
        // map to the same sale-line query.
        params.put("argIsIssuedActivityCode", true);
        return searchForVouchers(VOUCHER_ISSUED_FROM_SALE_LINES, params);
    }

    /**
     * 
     * @param argSerialNumber
     * @param argVoucherTypeCode
     * @return list of voucher associated with serial number and voucher type code, which is not yet
     *         issued.
     */
    public List<VoucherSaleLineQueryResult> searchForNotIssuedVoucher(String argSerialNumber,
            String argVoucherTypeCode)
    {
        Map<String, Object> params = searchForVouchersParams(argSerialNumber, argVoucherTypeCode);
        params.put("argNotIssuedActivityCode", true);
        return searchForVouchers(VOUCHER_ISSUED_FROM_SALE_LINES, params);
    }

    /**
     * 
     * @param argSerialNumber
     * @param argVoucherTypeCode
     * @return list of voucher associated with serial number and code type, which is used in a tender.
     */
    public List<VoucherSaleLineQueryResult> searchForVoucherAsTender(String argSerialNumber,
            String argVoucherTypeCode)
    {
        Map<String, Object> params = searchForVouchersParams(argSerialNumber, argVoucherTypeCode);
        // No issued or not-issued flag is added here; the tender-line query receives only the
        // organization, serial and type parameters.
        return searchForVouchers(VOUCHER_ISSUED_FROM_TENDER_LINES, params);
    }

    public void setValidateReedemBy(List<String> argValidateReedemBy)
    {
        _validateReedemBy = argValidateReedemBy;
    }

    /**
     * 
     * @param argVoucherInfo
     * @param argRetailLocationId
     * @return true, if voucher is redeemable at the Workstation, false otherwise.
     */
    public boolean validateReedemVoucher(VoucherSaleLineQueryResult argVoucherInfo,
            int argRetailLocationId)
    {
        // Starts true, so an empty check list accepts the voucher.
        boolean isValid = true;
        //@formatter:off
        for (String validationCode : _validateReedemBy)
        {
            // The item is looked up on every pass, even for COUNTRY, which does not use it.
            IItem voucherItem = ItemLocator.getLocator().lookupItem(argVoucherInfo.getItemId());
            switch (validationCode)
            {
                case COUNTRY:
                    // Passes when both stores report the same country, ignoring case.
                    IRetailLocation currentRetailLocId = _locationFactory.getStoreById(argRetailLocationId);
                    IRetailLocation voucherRetailLocId = _locationFactory.getStoreById(argVoucherInfo.getRetailLocId());
                    isValid = voucherRetailLocId.getCountry().equalsIgnoreCase(currentRetailLocId.getCountry());
                    break;
                case TAX_AUTHORITY:                    
                    // Only the first group rule found for the item's tax group at the current
                    // store's tax location is compared; when no rule exists the check fails.
                    TaxLocation taxLocation = _taxHelper.getTaxLocationByRetailLocation(argRetailLocationId);
                    TaxGroupRule taxGrupRule = _taxHelper.getGroupRules(voucherItem.getOptions().getTaxGroupId(), taxLocation)
                                                    .stream().findFirst().orElse(null);

                    isValid = (taxGrupRule != null)
                            && taxGrupRule.getTaxAuthorityId().equalsIgnoreCase(argVoucherInfo.getTaxAuthorityId());
                    break;
                case TAX_GROUP_ID:                    
                    // Compares the item's current tax group with the one recorded on the voucher
                    // line, ignoring case.
                    isValid = voucherItem.getOptions().getTaxGroupId().equalsIgnoreCase(argVoucherInfo.getTaxGroupId());
                    break;
                default:
                    break;
            }
            //@formatter:on
            if (!isValid)
            {
                // Returns at the first failed check, so later codes are never evaluated; with
                // checks COUNTRY then TAX_GROUP_ID and a country mismatch, the tax group is not
                // compared.
                return isValid;

            }
        }
        return isValid;
    }

    private List<VoucherSaleLineQueryResult> searchForVouchers(
            IQueryKey<VoucherSaleLineQueryResult> argQuery, Map<String, Object> argParams)
    {
        // Runs the given named query with the given parameter map through the no-throw query
        // variant.
        return DataFactory.getObjectByQueryNoThrow(argQuery,
                argParams);
    }

    private Map<String, Object> searchForVouchersParams(String argSerialNumber,
            String argVoucherTypeCode)
    {
        // A new map is built on each call, so the flag one search adds cannot leak into another
        // search.
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argSerialNumber", argSerialNumber);
        params.put("argVoucherTypeCode", argVoucherTypeCode);
        return params;
    }
}
