package oracle.retail.xstore.countrypack.br;

import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * This class provides Brazil-specific tax utilities.
 * 
 */
public class BrTaxHelper {

    @Inject
    protected ITaxHelper _taxHelper;

    @Inject
    protected StationState _stationState;

    @Inject
    protected ILocationFactory _locationFactory;

    /**
     * Returns the tax details.
     * 
     * @param argTaxGroupId
     * @return
     */
    public String buildTaxDetails(String argTaxGroupId) {
        String taxSituation = getTaxSituationFromDB(argTaxGroupId);
        // The comparison ignores case: ICMS maps to "T" and ISS to "S". Any other fiscal tax id is
        // returned unchanged.
        if ("ICMS".equalsIgnoreCase(taxSituation)) {
            return "T";
        }
        if ("ISS".equalsIgnoreCase(taxSituation)) {
            return "S";
        }
        return taxSituation;
    }
    
    /**
     * Returns the location ID for the configured {@link TaxLocation}.
     * 
     * @return
     */
    public String getMyTaxLocationId() {
        // A tax location must exist for this station's retail location, since its id is read
        // without a null check.
        TaxLocation myTaxLocation = _taxHelper.getTaxLocationByRetailLocation(
                _stationState.getRetailLocationId());
        return myTaxLocation.getTaxLocationId();
    }

    /**
     * Returns the tax group for a tax group id.
     * 
     * @param argTaxGroupId
     * @return
     */
    public TaxGroup getPafTaxGroup(String argTaxGroupId) {
        return _taxHelper.getTaxGroupById(argTaxGroupId);
    }
    
    /**
     * Returns the tax situation.
     * 
     * @param argLineItem
     * @return
     */
    public String getTaxSituation(ISaleReturnLineItem argLineItem) {
        return StringUtils.nonNull(_taxHelper.getFiscalTaxId(argLineItem));
    }
    
    /**
     * Returns the tax situation from DB.
     * 
     * @param argTaxGroupId
     * @return
     */
    public String getTaxSituationFromDB(String argTaxGroupId) {
        TaxGroupRule taxGroupRate = _taxHelper.getTaxGroupRule(argTaxGroupId, getMyTaxLocationId(), 1);
        return StringUtils.nonNull(taxGroupRate.getFiscalTaxId());
    }

    /**
     * Make totalizer id.
     * 
     * For tax ids starting with 'T' or 'S' the id is built from a two-digit running index per
     * tax type, the type letter and the percentage part of the tax id. Any other tax id gets
     * "1" appended.
     * 
     * @param argSettings running index per tax type. Note modified by call
     * @param argTaxId
     * @return totalizerId
     */
    public String makeTotalizerId(Map<Character, AtomicInteger> argSettings, String argTaxId) {
        // The tax id must be non-empty. Only its first character selects the format.
        char c = argTaxId.charAt(0);
        switch (c) {
        case 'T':
        case 'S':
            // Example: the first "T1800" gives "01T1800"; a second call with the same map gives
            // "02T1800". T and S each keep their own counter.
            StringBuilder sb = new StringBuilder(7); // pessimistic 7
            sb.append(getIndexString(c, argSettings));
            sb.append(c);
            sb.append(getPercentString(argTaxId));
            return sb.toString();
        default:
            // Any other tax id has no running index, e.g. "F" gives "F1".
            return argTaxId + '1';
        }
    }

    /**
     * get counter for tax id
     * @param argC
     * @param argSettings
     * @return
     */
    private AtomicInteger getIndex(char argC, Map<Character, AtomicInteger> argSettings) {
        Character c = argC;
        AtomicInteger ai = argSettings.get(c);
        if (ai == null) {
            // A new counter starts at 0, so the first id for a letter gets index 01.
            ai = new AtomicInteger();
            argSettings.put(c, ai);
        }
        return ai;
    }
    
    /**
     * Get next index for tax id as a decimal number, zero-padded to two digits below 10.
     * Only used internally.
     * @param argC
     * @param argSettings
     * @return
     */
    private String getIndexString(char argC, Map<Character, AtomicInteger> argSettings) {
        AtomicInteger index = getIndex(argC, argSettings);
        // The index increments on every call and is never reset here. From 100 on it has three
        // digits, and the totalizer id grows past seven characters.
        int idx = index.incrementAndGet();
        if (idx < 10) {
            return "0" + String.valueOf(idx);
        }
        return String.valueOf(idx);
    }

    /**
     * Get the percentage part of the tax id (without its leading type characters).
     * @param argTaxId
     * @return
     */
    private String getPercentString(String argTaxId) {
        // A six-character id drops two leading characters, any other length drops one. Both
        // "T1800" and a six-character id with a two-letter prefix yield "1800".
        if (argTaxId.length() == 6) {
            return argTaxId.substring(2);
        }
        return argTaxId.substring(1);
    }

}
