/*
 * Formats a SatRcptHeader address for receipts. It loads the locale's "CfeAddress" pattern from
 * the display-format resource bundle and fills its placeholders with seven header fields. It then
 * unescapes the result and tidies separators and spacing. The locale-only overload delegates with
 * the receipt context, and parsing is not supported.
 */
package oracle.retail.xstore.countrypack.br.sat.rcpt.format;

import dtv.i18n.DtvResourceBundle;
import dtv.i18n.OutputContextType;
import dtv.i18n.ResourceType;
import dtv.i18n.TranslationPaths;
import dtv.i18n.formatter.AbstractFormatter;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.StringUtils;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.sat.rcpt.SatRcptHeader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SatRcptAddressFormatter extends AbstractFormatter implements IOutputFormatter {
    private static final Logger _logger = LogManager.getLogger(SatRcptAddressFormatter.class);
    
    @Inject
    private TranslationPaths translationPaths_;
    
    @Override
	public String format(Object argObject, Locale argLocale) {
        return format(argObject, OutputContextType.RECEIPT, argLocale);
    }


	public String format(Object argObject, OutputContextType argContext, Locale argLocale) {
		if (argObject == null) {
			return "";
		} else if (!(argObject instanceof SatRcptHeader)) {
			// The warning carries a new Throwable so the log shows the caller's stack.
			_logger.warn("Attempting to format an object that is not an SatRcptHeader [" + argObject.toString()
					+ "] with an address formatter!", new Throwable());
		}

    	SatRcptHeader header = (SatRcptHeader) argObject;
        String formatPattern = DtvResourceBundle.getInstance(ResourceType.FORMATDISPLAY.getPropertyKey()).getString(
                this.translationPaths_.getPaths(), "CfeAddress", argLocale);
        // The array order fixes placeholder indexes {0} to {6} in the pattern, so reordering moves
        // fields.
        Object [] params = new String[] {
        		StringUtils.nonNull(header.getAddrLogr()),
        		StringUtils.nonNull(header.getAddrNumber()),
        		StringUtils.nonNull(header.getAddrCpl()),
        		StringUtils.nonNull(header.getAddrBairro()),
        		StringUtils.nonNull(header.getAddrMunicipio()),
        		StringUtils.nonNull(header.getAddrUF()),
        		StringUtils.nonNull(header.getAddrCEP())};
        
        String formattedAddress = MessageFormat.format(formatPattern, params); 
        String unescaped = StringUtils.unescape(formattedAddress);
        // Collapses runs of spaces left by empty fields: "Main   St" becomes "Main St".
        String compressed = unescaped.replaceAll("[ ]+", " ");
        // Drops commas and whitespace that run into a newline, so "10, \nCity" becomes "10\nCity".
        // Because \s also matches newlines, "A\n\nB" becomes "A\nB". trim then strips the ends.
        compressed = compressed.replaceAll("[,\\s]+\n", "\n").trim();
        
        return compressed;
    }

    
    /**
     * Parsing is not supported; it always returns null.
     */
    public Object parseObject(String argFormattedText, OutputContextType argContext, Locale argLocale) throws ParseException {
        return null;
    }    
}
