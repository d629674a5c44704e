// Stand-in for the absent host: this register's store, number and business date, from config keys RetailLocationId, WorkstationId and BusinessDate (yyyy-MM-dd, today by default).
package dtv.pos.iframework.security;


import dtv.util.common.CommonConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import standin.HostConfig;

public class StationState {
    public int getRetailLocationId() {
        return Integer.parseInt(HostConfig.get("RetailLocationId", "1"));
    }

    public int getWorkstationId() {
        return Integer.parseInt(HostConfig.get("WorkstationId", "1"));
    }

    /** The register's form factor: config FormFactor, desktop by default. */
    public CommonConstants.FormFactor getFormFactor() {
        return CommonConstants.FormFactor.valueOf(HostConfig.get("FormFactor", "desktop"));
    }

    public Date getCurrentBusinessDate() {
        String date = HostConfig.get("BusinessDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date);
        }
        catch (ParseException ex) {
            throw new IllegalStateException("BusinessDate " + date, ex);
        }
    }

    /** The operator signed in: config key OperatorId, 1 by default. */
    public dtv.xst.daocommon.ISystemUser getSystemUser() {
        long operatorId = Long.parseLong(HostConfig.get("OperatorId", "1"));
        return () -> operatorId;
    }
}
