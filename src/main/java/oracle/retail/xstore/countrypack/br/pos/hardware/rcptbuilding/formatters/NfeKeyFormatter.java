/*
 * Splits a 44-character NF-e key into one of two printable halves. Two setters configure each
 * instance: setNfePart chooses the first or the second half, and setNfeMode chooses plain digits
 * or groups of four separated by two spaces. format then returns the configured half, or null for
 * input that is not a non-empty String.
 */
package oracle.retail.xstore.countrypack.br.pos.hardware.rcptbuilding.formatters;

import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.StringUtils;

import java.util.Locale;

/**
 * Prints out the BR NF-e key. The key is long so it is printed out in two parts.
 */
public class NfeKeyFormatter implements IOutputFormatter {

    /**
     * True selects the first half; the default false selects the second half.
     */
    protected boolean first_ = false;
    /**
     * True prints raw digits; the default false prints the spaced form.
     */
    protected boolean plain_ = false;

    /*
     * NF-e is 44-digit key printed out in two parts. This breaks it out into those two parts.
     *
     * @see dtv.i18n.formatter.output.IOutputFormatter#format(java.lang.Object, java.util.Locale)
     */
    @Override
    public String format(Object argObject, Locale argLocale) {
        // Anything other than a non-empty String, including null, yields null.
        if (argObject instanceof String && !StringUtils.isEmpty(argObject.toString())) {
            String chave = argObject.toString();
            if (first_) {
                if (plain_) {
                    // Plain mode splits evenly: digits 0 to 21 here, digits 22 to 43 in the other
                    // branch.
                    return chave.substring(0, 22);
                }
                StringBuilder spacedChave = new StringBuilder(chave);
                // Each insert position counts the spaces already added, so the ten inserts give
                // eleven groups of four digits separated by double spaces; a 44-digit key becomes
                // 64 characters.
                spacedChave.insert(4, "  ").insert(10, "  ").insert(16, "  ").insert(22, "  ").insert(28,"  ").insert(34, "  ")
                        .insert(40, "  ").insert(46,"  ").insert(52, "  ").insert(58,"  ");
                // 64 / 2 - 4 = 28, which is the first five groups (20 digits) with their
                // separators and no trailing spaces.
                return spacedChave.substring(0, spacedChave.length() / 2 - 4);
            } else {
                if (plain_) {
                    // Expects the full 44-character key; shorter input can make insert or
                    // substring throw StringIndexOutOfBoundsException.
                    return chave.substring(22, 44);
                }
                StringBuilder spacedChave = new StringBuilder(chave);
                spacedChave.insert(4, "  ").insert(10, "  ").insert(16, "  ").insert(22, "  ").insert(28,"  ").insert(34, "  ")
                        .insert(40, "  ").insert(46,"  ").insert(52, "  ").insert(58,"  ");
                // Starts at 64 / 2 - 2 = 30, just after the separator, so this half holds the last
                // six groups (24 digits).
                return spacedChave.substring(spacedChave.length() / 2 - 2, spacedChave.length());
            }
        } else {
            return null;
        }
    }

    /**
     * Only "Plain", in any letter case, turns plain mode on; any other value, including null,
     * turns it off.
     */
    public void setNfeMode(final String nfeMode_) {
        if ("Plain".equalsIgnoreCase(nfeMode_)) {
            plain_ = true;
        } else {
            plain_ = false;
        }
    }

    /**
     * Only "First", in any letter case, selects the first half; any other value, including null,
     * selects the second.
     */
    public void setNfePart(final String nfePart_) {
        if ("First".equalsIgnoreCase(nfePart_)) {
            first_ = true;
        } else {
            first_ = false;
        }
    }
}
