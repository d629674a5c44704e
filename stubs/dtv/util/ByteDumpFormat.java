// Stand-in for the absent host: how bytes are written in a log: hex, or hex followed by the printable characters.
package dtv.util;

public enum ByteDumpFormat {
    HEX, HEX_PLUS_CHARS;
}
