/*
 * Passes when this workstation has no donation tender. Otherwise it passes only if the tender's
 * first options row is voidable and disallows split tender, and no security group has a nonzero
 * over-tender limit on it for sales or for either kind of return. It returns the parent's failed
 * result at the first rule broken.
 */
package oracle.retail.xstore.countrypack.br.preflight;

import dtv.pos.employee.IEmployeeHelper;
import dtv.pos.framework.appmanagement.preflight.check.AbstractPreFlightCheck;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.tender.TenderHelper;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.cleandto.tnd.TenderUserSettings;
import dtv.xst.dao.sec.IGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * Validates if {@link Tender} for donation is configured correctly.
 */
public class DonationTenderPreFlightCheck extends AbstractPreFlightCheck {

    @Inject
    private NfeQueueHelper _nfeQueueHelper;
    @Inject
    private TenderHelper _tenderHelper;
    @Inject
    private IEmployeeHelper _employeeHelper;
    @Inject
    private StationState _stationState;

    @Override
    public IPreFlightCheckResult runCheck() {

        // The workstation id keys this lookup and is reused for every user-settings lookup below.
        Tender tender = _nfeQueueHelper.getDonationTender(_stationState.getWorkstationId());
        
        if (tender == null) {
            // With no donation tender configured there is nothing to validate.
            return PreFlightCheckResult.getPassed(this);
        }

        // Assumes the tender has at least one options row; only the first row is examined.
        TenderOptions tndOptions = tender.getTenderOptions().get(0);
        boolean nonVoidable = tndOptions.getNonVoidable();

        if (nonVoidable) {
            return getFailed();
        }

        boolean disallowSplitTender = tndOptions.getDisallowSplitTender();

        // The tender must disallow split tender to go on; a tender that allows splitting fails
        // here.
        if (!disallowSplitTender) {
            return getFailed();
        }

        // These three usage codes are checked for every security group.
        List<TenderUsageCodeType> tenderUsageCodeTypes = new ArrayList<>();
        tenderUsageCodeTypes.add(TenderUsageCodeType.SALE);
        tenderUsageCodeTypes.add(TenderUsageCodeType.RETURN_WITHRECEIPT);
        tenderUsageCodeTypes.add(TenderUsageCodeType.RETURN_WITHOUTRECEIPT);

        IGroup[] groups = _employeeHelper.getSortedSecurityGroups();

        // Every group is paired with every usage code. For example, 4 groups give up to 12
        // settings lookups, and the loop stops at the first failing pair.
        for (int i = 0; i < groups.length; i++) {
            IGroup group = groups[i];

            for (TenderUsageCodeType tenderUsageCodeType : tenderUsageCodeTypes) {
                TenderUserSettings userSetting = _tenderHelper.getTenderSettings(group, tender.getTenderId(),
                        tenderUsageCodeType, _stationState.getWorkstationId());

                // A missing setting (null) is accepted; only a setting that exists with a nonzero
                // over-tender limit fails.
                if (userSetting != null && !NumberUtils.isZero(userSetting.getOverTenderLimit())) {
                    return getFailed();
                }
            }
        }

        return PreFlightCheckResult.getPassed(this);
    }

}
