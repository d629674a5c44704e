package oracle.retail.xstore.countrypack.br.nfe;

import dtv.pos.common.SysConfigAccessor;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueModel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrTaxHelper;
import oracle.retail.xstore.countrypack.br.item.maintenance.ItemMaintenanceHelper;

/**
 * Assists in obtaining the correct CFOP for NFe items.
 */
public class CfopHelper {

    @Inject protected BrTaxHelper _brTaxHelper;
    @Inject protected ItemMaintenanceHelper _itemMaintenanceHelper;
    @Inject private SysConfigAccessor _sysConfig;

       
    //--------------------------------------------------------------------------
    /**
     * ctor
     */
	public CfopHelper() {
	}
	
    //--------------------------------------------------------------------------
    /**
     * Determines whether the destination is in the issuer's state, another state
     * or another country.
     *
     * @param argIssuer
     * @param argDestination
     * @return the location type, or null if there is no issuer
     */
    public static IPafNfeQueueModel.CfopLocType getCfopLocType(IPafNfeQueueIssuer argIssuer,
            IPafNfeQueueDestination argDestination) {
        // Callers that pass the null result on to getCfopPrefix get the same-state digits.
        if (argIssuer == null) {
            return null;
        }

        // A null destination counts as same state. Country is checked before state, so a foreign
        // destination is FOREIGN even when the state codes happen to match. Both comparisons use
        // case-sensitive equals.
        if (argDestination != null) {
            if (!argIssuer.getCountryCode().equals(argDestination.getCountryCode())) {
                return IPafNfeQueueModel.CfopLocType.FOREIGN;
            }

            if (!argIssuer.getState().equals(argDestination.getState())) {
                return IPafNfeQueueModel.CfopLocType.OTHER;
            }
        }

        return IPafNfeQueueModel.CfopLocType.SAME;
    }

    //--------------------------------------------------------------------------
    /**
     * Returns "1", "2", "3", "5", "6", or "7"
     *
     * @param argLine
     * @return
     */
    public String getCfopPrefix(ISaleReturnLineItem argLine) {
        // The no-arg overload always returns SAME, so this only ever yields "1" (return) or "5"
        // (sale).
        IPafNfeQueueModel.CfopLocType cfopLocType = getCfopLocType();
        return getCfopPrefix(argLine.getReturn(), cfopLocType);
    }

    //--------------------------------------------------------------------------
    /**
     * Determines the correct cfop to use
     *
     * @param argTransType transaction type holding the configured cfop
     * @param argDestination simpler NFe destination-representing object with effective state
     * @return the cfop of the transaction type for the destination's location (same state, other
     *         state or other country), or null if there is no transaction type
     */
    public String getCfopToUse(IPafNfeTransType argTransType, INfePartyAdapter argDestination) {
        // A null transaction type gives null. getDynamicCfop is the path for lines without a
        // configured transaction type.
        if (argTransType == null) {
            return null;
        }

        // The issuer is this station's store, as NfeQueueHelper maps it. As in getCfopLocType, a
        // null destination counts as same state and country is checked before state.
        if (argDestination != null) {
            INfePartyAdapter issuer = new LocationNfePartyAdapter();
            if (!issuer.getCountryCode().equals(argDestination.getCountryCode())) {
                return argTransType.getCfopForeign();
            }

            if (!issuer.getState().equals(argDestination.getState())) {
                return argTransType.getCfopOtherUf();
            }
        }

        return argTransType.getCfopSameUf();
    }

    /**
     * Used when no PafNfe configuration is available for the linked transaction type.
     * @param argLine
     * @return
     */
    public String getDynamicCfop(ISaleReturnLineItem argLine) {
        // The default is kept when no branch matches. Branch order is the precedence:
        // non-physical, then manufactured, then tax situation "F". For example, a non-physical
        // item that is also manufactured gets the service cfop.
        String cfop = getDefaultCfop(argLine);
        IItem item = argLine.getItem();

        if (argLine.getItem() instanceof INonPhysicalItem) {
            // Non-physical items (e.g. gift cards) use the service cfop
            cfop = getCfopForService(argLine);
        } else if (_itemMaintenanceHelper.getManufactured(item)) {
            // If it is a manufactured item
            cfop = getCfopForManufactured(argLine);
        } else if ("F".equalsIgnoreCase(getItemTaxType(argLine))) {
            // If the item is in a F tax class
            cfop = getCfopForTaxF(argLine);
        }

        return cfop;
    }

    /**
     * Is the CFOP is associated to a donation or not.
     *
     * @param argCfop CFOP
     * @return true if the CFOP is associated to a donation
     * @see SysConfigAccessor#getBrDonationCfop()
     */
    public boolean isDonationCfop(String argCfop) {
    	// A null or empty cfop, or a null configured list, is never a donation. Matching ignores
    	// case.
    	if (!StringUtils.isEmpty(argCfop)) {
    		List<String> cfops = _sysConfig.getBrDonationCfop();

    		if (cfops!=null) {
	    		for (String cfop: cfops) {
					if (argCfop.equalsIgnoreCase(cfop))
						return true;
	    		}
    		}
    	}
    	return false;
    }

    /**
     * First cfop digit. Returns (entries) get 1, 2 or 3 for same state, other state and abroad.
     * Sales get 5, 6 or 7. A null location type falls through to the same-state digit.
     */
    protected String getCfopPrefix(boolean argIsReturn, IPafNfeQueueModel.CfopLocType argCfopLocType) {
        if (argCfopLocType != null) {
            if (IPafNfeQueueModel.CfopLocType.FOREIGN == argCfopLocType) { // other country
                if (argIsReturn) {
                    return "3";
                }
                return "7";
            } else if (IPafNfeQueueModel.CfopLocType.OTHER == argCfopLocType) { // other UF
                if (argIsReturn) {
                    return "2";
                }
                return "6";
            }
        }

        if (argIsReturn) {
            return "1";
        }
        return "5";
    }

    //--------------------------------------------------------------------------
    /**
     * Creates a cfop for a manufactured item
     *
     * @param argLine
     * @return
     */
    private String getCfopForManufactured(ISaleReturnLineItem argLine) {
        // Fixed codes that do not depend on the location type.
        if (argLine.getReturn()) {
            return "1201";
        }

        return "5101";
    }

    //--------------------------------------------------------------------------
    /**
     * Creates a cfop for services.
     *
     * Typically these are non-physical items, like gift card.
     *
     * @param argLine
     * @return
     */
    private String getCfopForService(ISaleReturnLineItem argLine) {
        // Sale: "5" + "933" = "5933". Return: "1933".
        return getCfopPrefix(argLine) + "933";
    }

    /**
     * Fixed codes that do not depend on the location type.
     */
    private String getCfopForTaxF(ISaleReturnLineItem argLine) {
        if (argLine.getReturn()) {
            return "1411";
        }

        return "5405";
    }

    //--------------------------------------------------------------------------
    /**
     * Always the same-state location type.
     *
     * @return
     */
    private IPafNfeQueueModel.CfopLocType getCfopLocType() {
        return IPafNfeQueueModel.CfopLocType.SAME;
    }

    private String getDefaultCfop(ISaleReturnLineItem argLine) {
        // Prefix, then "2" for a return or "1" for a sale, then "02". Sale: "5102". Return:
        // "1202".
        StringBuilder sb = new StringBuilder();
        sb.append(getCfopPrefix(argLine));

        if (argLine.getReturn()) {
            sb.append("2");
        } else {
            sb.append("1");
        }

        sb.append("02");

        return sb.toString();
    }

    private String getItemTaxType(ISaleReturnLineItem argLine) {
        // getDynamicCfop compares this against "F" ignoring case.
        return _brTaxHelper.getTaxSituation(argLine);
    }

}
