package oracle.retail.xstore.countrypack.pt;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.tax.TaxExemptionId;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Helper class for PT country pack regarding Tax Exemptions.
 */
public class PtTaxExemptionHelper {

    private static final Logger LOG = LogManager.getLogger();

    private static final String TAX_EXEMPT_TYPECODE = "TAX_EXEMPT";

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * @see #getExemptionReasonCode(ITaxExemption)
     */
    protected Map<String, IReasonCode> exemptionCodeCache_ = new HashMap<String, IReasonCode>();

    /**
     * @param argTaxExemption populated tax exemption (nullable)
     * @return IReasonCode for specified tax exemption; if null then the default code configured in sysconfig
     */
    public IReasonCode getExemptionReasonCode(ITaxExemption argTaxExemption) {
        String codeValue;
        if (argTaxExemption != null) {
            codeValue = argTaxExemption.getReasonCode();
        } else {
            // With no exemption, the sysconfig default code is used. That code shares the cache
            // with the others.
            codeValue = _sysConfig.getPtDefaultTaxExemptionCode();
        }
        // containsKey is used instead of a null test, so codes that were not found are cached as
        // null. They are not reloaded and warned about again. This class never removes entries.
        if (exemptionCodeCache_.containsKey(codeValue)) {
            return exemptionCodeCache_.get(codeValue);
        } else {
            IReasonCode code = loadReasonCode(codeValue);
            exemptionCodeCache_.put(codeValue, code);
            return code;
        }
    }

    /**
     * Note: This is a convenience method for when only a tax exemption id is known.
     *
     * @param argTaxExemptionId (nullable)
     * @return IReasonCode for specified tax exemption; null if the id is null or the tax exemption is not found
     */
    public IReasonCode getExemptionReasonCode(String argTaxExemptionId) {
        if (argTaxExemptionId == null) {
            LOG.error("Cannot handle a null Tax Exemption ID");
            return null;
        }

        // The id is wrapped so the lookup and caching logic lives in one overload.
        TaxExemptionId taxExemptionId = new TaxExemptionId();
        taxExemptionId.setTaxExemptionId(argTaxExemptionId);
        return getExemptionReasonCode(taxExemptionId);
    }

    /**
     * Note: This is a convenience method for when only a tax exemption id is known.
     *
     * @param argTaxExemptionId the tax exemption id
     * @return IReasonCode for specified tax exemption; null if the tax exemption is not found
     */
    public IReasonCode getExemptionReasonCode(TaxExemptionId argTaxExemptionId) {
        // The exemption is read from the database on every call. Only the reason code lookup is
        // cached.
        ITaxExemption exemption = DataFactory.getObjectByIdNoThrow(argTaxExemptionId);
        if (exemption == null) {
            LOG.error("Cannot find the Tax Exemption " + argTaxExemptionId.toString());
            return null;
        }

        return getExemptionReasonCode(exemption);
    }

    /**
     * Loads the tax exemption reason code from the database
     *
     * @param argCodeValue the tax exemption reason code name value
     * @return The IReasonCode populated with database translations; null if not exists
     */
    public IReasonCode loadReasonCode(String argCodeValue) {

        // The code is looked up under the configured organization and the TAX_EXEMPT type.
        IReasonCode code = CodeLocator.getReasonCode(
            ConfigurationMgr.getOrganizationId(), TAX_EXEMPT_TYPECODE, argCodeValue);
        if (code == null) {
            LOG.warn("Tax Exemption reason code " + argCodeValue + " does not exist");
        }

        return code;
    }
}
