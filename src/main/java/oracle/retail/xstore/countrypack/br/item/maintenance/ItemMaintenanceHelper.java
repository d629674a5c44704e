/*
 * Reads Brazilian fiscal attributes of an item, each stored as a property under a key from
 * ItemMaintenanceConstants. Every lookup goes through the three protected typed readers, which
 * check the item's options first and then fall back to the item itself. The public getters add
 * per-attribute defaults such as "SEM GTIN", "T" or "0". The class also loads an item by id within
 * the configured organization.
 */
package oracle.retail.xstore.countrypack.br.item.maintenance;

import static oracle.retail.xstore.countrypack.br.item.maintenance.ItemMaintenanceConstants.*;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.ItemId;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Optional;

public class ItemMaintenanceHelper {
    public String getAdditionalProductInfo(IItem aItem) {
        return getStringProperty(aItem, INF_AD_PROD);
    }

    public String getCest(IItem aItem) {
        return getStringProperty(aItem, CEST);
    }

    /**
     * Prefixes the item origin, which defaults to "0", to the part of cst that slice returns from
     * offset -2 to the end.
     */
    public String getCst3(IItem aItem, String cst) {
        final String cst2 = StringUtils.slice(cst, -2, Integer.MAX_VALUE);

        return getOrigin(aItem) + cst2;
    }

    public String getEan(IItem aItem) {
        return Optional.ofNullable(getStringProperty(aItem, EAN)).orElse(SEM_GTIN);
    }

    public String getExTipi(IItem aItem) {
        return getStringProperty(aItem, EX_TIPI);
    }

    /**
     * An IAT that is missing or empty falls back to "T".
     */
    public String getIat(IItem aItem) {
        String iat = getStringProperty(aItem, IAT);
        return StringUtils.isEmpty(iat) ? "T" : iat;
    }

    /**
     * True gives "P" and false gives "T"; the IItem overload passes in the item's manufactured
     * flag.
     */
    public String getIppt(boolean aValue) {
        return aValue ? "P" : "T";
    }

    public String getIppt(IItem aItem) {
        return getIppt(getManufactured(aItem));
    }

    public String getIssCityCode(IItem aItem) {
        return getStringProperty(aItem, ISS_CITY_CODE);
    }

    public String getIssEligibleIndicator(IItem aItem) {
        return getStringProperty(aItem, ISS_ELIGIBLE_INDICATOR);
    }

    public String getIssIncentiveIndicator(IItem aItem) {
        return getStringProperty(aItem, ISS_INCENTIVE_INDICATOR);
    }

    public String getIssServiceCode(IItem aItem) {
        return getStringProperty(aItem, ISS_SERVICE_CODE);
    }

    /**
     * The key carries the organization from ConfigurationMgr, so the lookup only finds items in
     * that organization.
     */
    public IItem getItemByItemId(String aItemId) {
        ItemId id = new ItemId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setItemId(aItemId);

        return (IItem) DataFactory.getObjectByIdNoThrow(id);
    }

    public boolean getManufactured(IItem aItem) {
        return getBooleanProperty(aItem, MANUFACTURED);
    }

    public String getNcm(IItem aItem) {
        return getStringProperty(aItem, NCM);
    }

    public BigDecimal getNcmException(IItem aItem) {
        return getDecimalProperty(aItem, NCM_EXCEPTION);
    }

    public String getOrigin(IItem aItem) {
        String origin = getStringProperty(aItem, ORIGIN);

        return Optional.ofNullable(origin)
            .orElse("0");
    }

    /**
     * Returns zero when the property is absent or its value is below 1; intValue truncates, so
     * "0.9" also gives zero. Otherwise it returns the stored percent divided by 100. A non-numeric
     * value makes the BigDecimal constructor throw NumberFormatException.
     */
    public BigDecimal getReducEffectiveICMSPercent(IItem pItem) {
    	BigDecimal reductionPercent = BigDecimal.ZERO;
    	
    	String reductionPercentProp = getStringProperty(pItem, REDUCTION_EFFECTIVE_ICMS_P);
    	
    	if (reductionPercentProp != null) {
    		BigDecimal propValue = new BigDecimal(reductionPercentProp);
    		
    		if (propValue.intValue() >= 1) {
    			// The quotient keeps the scale of the stored text, but at least two places, so "12" gives
    			// 0.12 and "12.50" gives 0.13.
    			reductionPercent = propValue.divide(NumberUtils.HUNDRED, Math.max(propValue.scale(), 2), RoundingMode.HALF_UP);
    		}
    	}
    	
		return reductionPercent;
    }
    
    /**
     * Presence on the options is tested with getProperty rather than the boolean reader, so an
     * option set to false still overrides the item's own value.
     */
    protected boolean getBooleanProperty(IItem aItem, String aPropertyKey) {
        if (aItem.getOptions().getProperty(aPropertyKey) != null) {
            return aItem.getOptions().getBooleanProperty(aPropertyKey);
        }
        return aItem.getBooleanProperty(aPropertyKey);
    }

    /**
     * When the value is missing in both places, the result is NumberUtils.ZERO instead of null.
     */
    protected BigDecimal getDecimalProperty(IItem aItem, String aPropertyKey) {
        BigDecimal retval = aItem.getOptions().getDecimalProperty(aPropertyKey);
        if (retval == null) {
            retval = aItem.getDecimalProperty(aPropertyKey);
        }
        return retval == null ? NumberUtils.ZERO : retval;
    }

    /**
     * Can return null when neither the options nor the item hold the key; getEan and getOrigin
     * supply their own defaults in that case.
     */
    protected String getStringProperty(IItem aItem, String aPropertyKey) {
        String retval = aItem.getOptions().getStringProperty(aPropertyKey);
        if (retval == null) {
            retval = aItem.getStringProperty(aPropertyKey);
        }
        return retval;
    }
}
