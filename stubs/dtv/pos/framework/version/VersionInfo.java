// Stand-in for the absent host: version info.
package dtv.pos.framework.version;

public class VersionInfo {
}
