// Stand-in for the absent host: shows Base64 bytes as upper-case hex.
package dtv.pos.i18n.format;

import dtv.i18n.OutputContextType;
import dtv.util.Base64;
import dtv.util.ByteUtils;

public class Base64ByteArrayToHexFormatter {
    /** The hex digits of the bytes the Base64 text holds; empty for none. */
    public String format(String argBase64, OutputContextType argContext) {
        return (argBase64 == null || argBase64.isEmpty()) ? "" : ByteUtils.asHex(Base64.base64ToByteArray(argBase64));
    }
}
