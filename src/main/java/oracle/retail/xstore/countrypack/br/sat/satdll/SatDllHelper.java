package oracle.retail.xstore.countrypack.br.sat.satdll;

import dtv.util.StringUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import oracle.retail.xstore.countrypack.br.sat.SatConstants;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * All the generic helper methods to help working with data come back from SAT responses.
 *
 */
public class SatDllHelper {
	private static final Logger LOG = LogManager.getLogger(SatDllHelper.class);

    /**
     * The character separator used to separate the tokens on response for some SAT validation functions.
     */
    public static final char SAT_RESULT_SEPARATOR = '|';

    // ************************************************************************
    // Public methods
    // ************************************************************************

    /**
     * Decode the SAT response string encoded as BASE 64.
     * 
     * @param argInput The string BASE 64 encoded to be decoded
     * 
     * @return The string decoded, or an empty string if decoding fails
     */
    public final static String decode(String argInput) {
    	try {
			// The MIME decoder accepts line breaks inside the Base64 text.
			byte [] decodedValue = Base64.getMimeDecoder().decode(argInput);
			return new String(decodedValue, StandardCharsets.UTF_8);
    	} catch (Exception ex) {
    		// Any failure, including null input, is logged and turns into an empty string.
    		LOG.error("Error trying to decode Base64 string [" + argInput + "]", ex);
    	}

    	return "";
    }

    /**
     * Return if the response from the SAT was the offline response code or not.
     * 
     * @param argRespCode
     *            The SAT response code.
     * @return {@code True} if the offline response code was the response.
     */
    public static boolean isResponseOffline(String argRespCode) {
        return (SatConstants.SAT_RESPONS_CODE_OFFLINE.equals(argRespCode)
                || SatConstants.SAT_RESPONS_CODE2_OFFLINE.equals(argRespCode)) ? true : false;
    }

    /**
     * Assess whether the response from the SAT is a success {@link SatConstants#SAT_RESPONS_SUCCESS} or not.
     * 
     * @param argRespCode
     *            The SAT response code to be parsed
     * @return {@code True} we got a successful response.
     */
    public static boolean isResponseSuccess(String argRespCode) {
        return (argRespCode != null && SatConstants.SAT_RESPONS_SUCCESS.contains(argRespCode)) ? true : false;
    }

    /**
     * Response being a response timeout: whenever the response code is a number from 1 to 9.
     * 
     * @param argRespCode The SAT response code to be parsed
     * @return {@code True} we got a timeout response.
     */
    public static boolean isResponseTimeout(String argRespCode) {
    	// Only codes 1 to 9 count as a timeout; anything StringUtils.isDigit rejects gives false.
    	return (StringUtils.isDigit(argRespCode) && (Integer.parseInt(argRespCode) >= SatConstants.SAT_TIMEOUT_CODE_MIN && Integer.parseInt(argRespCode) < SatConstants.SAT_TIMEOUT_CODE_MAX));
    }

    /**
	 * Method to remove the wrong XML like the one below:
     *   1. "<CFe xmlns="http://www.fazenda.sp.gov.br/sat/CFe">
     *           ....
     *        <Total>
     *         </Total>
     *      <Pagto>
     *          <MP>
     *         </MP>
     *      </Pagto>
     *   </CFe> - Wrong XML closing tag
     *   
     *   2. "<CFeCanc xmlns="http://www.fazenda.sp.gov.br/sat/CFeCanc">
     *           ....
     *        <DEST>
     *          <CPF>
     *         </CPF>
     *      </DEST>
     *   </CFe> - Wrong XML closing tag
     *   
	 * @param argXmlInput The XML to be cleaned
	 * @return The XML without the first closing tag when it appears twice, otherwise the input unchanged
	 */
	public static String removeWrongXMLEnd(String argXmlInput) {
		String end = "</CFe>";
		int x1 = argXmlInput.trim().indexOf(end);
		// The second search starts after the first match, so it only finds a repeated tag.
		int x2 = argXmlInput.trim().indexOf(end, x1 + 1);

		if (x1 > 0 && x2 > 0) {
			// Cuts the first "</CFe>" and keeps the last one; the result is trimmed only on this
			// path.
			return argXmlInput.trim().substring(0, x1) + argXmlInput.trim().substring(x1 + end.length());
		} else {
			return argXmlInput;
		}
	}

	// ************************************************************************
    // Private methods
    // ************************************************************************

    /**
     * No need to create instances of this class.
     */
    private SatDllHelper() {
        // Throwing also stops instances being made through reflection.
        throw new IllegalAccessError();
    }
}
