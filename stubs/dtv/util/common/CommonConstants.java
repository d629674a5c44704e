// Stand-in for the absent host: the kind of application running; config key ApplicationType (default the POS).
package dtv.util.common;

import standin.HostConfig;

public final class CommonConstants {
    private CommonConstants() {
    }

    public enum ApplicationType {
        POS, MOBILE_SERVER;
    }

    /** The kinds of register. */
    public enum FormFactor {
        desktop, handheld, tablet, thin, newdesktop;
    }

    /** The folder of temporary files under the host data folder. */
    public static String getTempFilePath() {
        return "tmp/";
    }

    public static ApplicationType getApplicationType() {
        return ApplicationType.valueOf(HostConfig.get("ApplicationType", ApplicationType.POS.name()));
    }
}
