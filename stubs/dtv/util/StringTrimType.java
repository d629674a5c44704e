// Stand-in for the absent host: which ends of a string StringUtils.trim trims.
package dtv.util;

public enum StringTrimType {
    FULL;
}
