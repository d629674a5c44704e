// Stand-in for the absent host: makes the instructions sent to the mobile client.
package dtv.cheetah;

import com.micros_retail.xm.cheetah.data.SpecialInstruction;

public final class SpecialInstructionUtil {
    private SpecialInstructionUtil() {
    }

    /** Tells the client to open the URL with those window options. */
    public static SpecialInstruction createLaunchURL(String argUrl, String argOptions) {
        return new SpecialInstruction("LAUNCH_URL", argUrl, argOptions);
    }
}
