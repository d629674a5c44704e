package oracle.retail.xstore.countrypack.common;

import dtv.pos.Version;
import dtv.pos.framework.version.SchemaVersionScope;
import dtv.pos.framework.version.VersionHelper;

import java.util.Date;

/**
 * This class will contain common methods that can be reused in all countries scope
 * This should be the generic class for all countries and not specific to one country.
 *
 */
public class CountryCommon {

    public static final int DEFAULT_INVOICE_RESET_MONTH = 1;
    public static final int DEFAULT_INVOICE_RESET_DAY = 1;

    public static final String MANUAL_RECEIPT_USAGE_PROP_NAME = "MANUAL_RECEIPT_USAGE";
    public static final String MANUAL_RECEIPT_TYPE_PROP_NAME = "MANUAL_RECEIPT_TYPE";
    public static final String MANUAL_RECEIPT_NUMBER_PROP_NAME = "MANUAL_RECEIPT_NUMBER";
    public static final String MANUAL_RECEIPT_DATE_PROP_NAME = "MANUAL_RECEIPT_DATE";
    public static final String EJ_RECEIPT = "EJ_RECEIPT";

    /**
     * Private constructor for utility class
     */
    private CountryCommon() {
        // Throws even when called through reflection, so this class is never instantiated.
        throw new IllegalAccessError();
    }

    /**
     * Encode a byte []
     *
     * @param argBytes
     * @return a byte [] of encoded argBytes
     */
    public static byte[] encode(final byte[] argBytes) {
        // Each byte is XORed with a fixed value picked by its position mod 10, so the pattern
        // repeats every ten bytes. The output has the same length as the input, and because XOR
        // undoes itself, encoding twice returns the original bytes.
        byte[] results = new byte[argBytes.length];
        for (int i = 0; i < argBytes.length; i++) {
            switch (i % 10) {
                case 0:
                    results[i] = (byte) (argBytes[i] ^ 0xe9);
                    break;
                case 1:
                    results[i] = (byte) (argBytes[i] ^ 0x1e);
                    break;
                case 2:
                    results[i] = (byte) (argBytes[i] ^ 0x1f);
                    break;
                case 3:
                    results[i] = (byte) (argBytes[i] ^ 0x14);
                    break;
                case 4:
                    results[i] = (byte) (argBytes[i] ^ 0x69);
                    break;
                case 5:
                    results[i] = (byte) (argBytes[i] ^ 0x3f);
                    break;
                case 6:
                    results[i] = (byte) (argBytes[i] ^ 0xde);
                    break;
                case 7:
                    results[i] = (byte) (argBytes[i] ^ 0x4e);
                    break;
                case 8:
                    results[i] = (byte) (argBytes[i] ^ 0x33);
                    break;
                case 9:
                    results[i] = (byte) (argBytes[i] ^ 0xc1);
                    break;
                default:
                    // Never reached, since i is never negative and i % 10 is always 0 to 9.
                    throw new Error("unhandled case " + (i % 10));
            }
        }

        return results;
    }

    /**
     * Encode a byte [] to a string using the given character set.
     *
     * @param argBytes
     * @param argCharSetName
     * @return a string of encoded argBytes
     */
    public static String encodeToString(final byte[] argBytes, final String argCharSetName) {
        try {
            // The encoded bytes are decoded with the named character set; bytes invalid in that
            // set are replaced, so the string may not convert back to the same bytes. An unknown
            // set name becomes an Error.
            return new String(encode(argBytes), argCharSetName);
        } catch (Exception e) {
            throw new Error(e);
        }
    }

    /**
     * Returns a short version of the application's base version. Returns only the major,minor,patch. Omits the patch
     * timestamp metadata.
     */
    public static String getShortApplicationVersion() {
        String shortBaseVersion = Version.getShortBaseVersion();
        String[] versionParts = shortBaseVersion.split("\\.");
        // The base version must have at least three dot-separated parts, or indexing throws;
        // "major.minor.patch.build" becomes "major.minor.patch".
        return String.join(".", versionParts[0], versionParts[1], versionParts[2]);
    }

    /**
     * Returns a short version of the central database's revision. Returns only the major,minor,patch. Omits the patch
     * timestamp metadata.
     */
    public static String getShortCentralVersion() {
        // Any failure, including a version with fewer than three parts, yields an empty string.
        try {
            String centralVersion = VersionHelper.getInstance().getSchemaVersionInfo(SchemaVersionScope.CENTRAL)
                    .getBaseVersion();
            String[] versionParts = centralVersion.split("\\.");
            return String.join(".", versionParts[0], versionParts[1], versionParts[2]);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Drops the last millisecond digit of the date, so that it is stored the same way on every database.
     *
     * @param argDate Date to process.
     * @return new date truncated to 10 milliseconds
     */
    public static Date handleMSSqlServerDateRounding(Date argDate) {
        long dateMilli = argDate.getTime();
        // Removes the last digit of the millisecond count, e.g. 1234567 becomes 1234560. Negative
        // values round toward zero, since % keeps the sign.
        dateMilli -= dateMilli % 10;
        return new Date(dateMilli);
    }
}
