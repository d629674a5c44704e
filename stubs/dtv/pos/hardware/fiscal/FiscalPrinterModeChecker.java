// Stand-in for the absent host: checks the fiscal printer's mode (the number the printer answers) on a date and
// names the prompt to show the user, if any.
package dtv.pos.hardware.fiscal;

import java.util.Date;
import java.util.List;

import dtv.i18n.IFormattable;

public class FiscalPrinterModeChecker {
    /** The prompt key for the mode, or null when the mode needs none: the host's checker asks for none. */
    public String getFiscalModePrompt(int argFiscalMode, Date argDate, List<IFormattable> argPromptArgs) {
        return null;
    }
}
