// Stand-in for the absent host: the configured startup checks, read from config values: PreFlightCheck.<name> = the
// check's class, PreFlightCheck.<name>.Enabled (true by default), PreFlightCheck.<name>.Param.<parameter> = a value.
package dtv.pos.framework.appmanagement.preflight.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.HostConfig;

public class PreFlightCheckConfigHelper {
    private static final String PREFIX = "PreFlightCheck.";
    private final List<PreFlightCheckConfig> _checks = new ArrayList<>();

    public void initialize() {
        _checks.clear();
        for (String key : HostConfig.keys(PREFIX)) {
            String name = key.substring(PREFIX.length());
            if (name.contains(".")) {
                continue;
            }
            Map<String, String> params = new LinkedHashMap<>();
            String paramPrefix = key + ".Param.";
            for (String paramKey : HostConfig.keys(paramPrefix)) {
                params.put(paramKey.substring(paramPrefix.length()), HostConfig.get(paramKey));
            }
            _checks.add(new PreFlightCheckConfig(name, HostConfig.get(key).trim(),
                    Boolean.parseBoolean(HostConfig.get(key + ".Enabled", "true")), params));
        }
    }

    public PreFlightCheckConfig[] getAllChecks() {
        return _checks.toArray(new PreFlightCheckConfig[0]);
    }
}
