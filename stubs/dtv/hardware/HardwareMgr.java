// Stand-in for the absent host: devices come from config keys Hardware.<type> and Hardware.FiscalPrinterPresent (see HostConfig).
package dtv.hardware;

import java.util.Arrays;

import standin.HostConfig;

public class HardwareMgr implements IHardwareMgr {
    @Override
    public String[] getDevices(String argType) {
        return Arrays.stream(HostConfig.get("Hardware." + argType, "").split(","))
                .map(String::trim).filter(id -> !id.isEmpty()).toArray(String[]::new);
    }

    /** True when a fiscal printer is configured and config says it is connected. */
    public boolean isFiscalPrinterPresent() {
        return getDevices("FISCAL").length > 0 && Boolean.parseBoolean(HostConfig.get("Hardware.FiscalPrinterPresent"));
    }
}
