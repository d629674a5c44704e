package oracle.retail.xstore.countrypack.br.sat;

import dtv.pos.common.SysConfigAccessor;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SatHelper {

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * The constant is the receiver, so a null model gives false instead of throwing.
     */
    public static boolean isSat(String argModel) {
        return SatConstants.MODEL_SAT.equals(argModel);
    }

    public List<SatLog> getLogEntries(String argLog) {

        List<SatLog> log = new ArrayList<>();

        // Lines of 14 characters or fewer are dropped. The first 14 are read as a timestamp, so
        // "YYYYMMDDhhmmss|rest" becomes "YYYY-MM-DD hh:mm:ss rest". Every "|" in the line is
        // turned into a space.
        for (String line : argLog.split("\\r?\\n")) {
            if (line.length() > 14) {
                String linef = line.substring(0, 4) + "-" + line.substring(4, 6) + "-" + line.substring(6, 8) + " "
                        + line.substring(8, 10) + ":" + line.substring(10, 12) + ":" + line.substring(12, 14)
                        + line.substring(14);

                log.add(new SatLog(linef.replace("|", " ")));

            }
        }

        return log;
    }

    public boolean isSatOrConfiguredSat(IPafNfeQueue argNFe) {
        boolean configuredSat = _sysConfig.getBrSatEnable();
        boolean isSat = false;
        // With a null queue only the system setting decides.
        if (argNFe != null) {
            isSat = SatConstants.MODEL_SAT.equals(argNFe.getModel());
        }

        return isSat || configuredSat;
    }
}
