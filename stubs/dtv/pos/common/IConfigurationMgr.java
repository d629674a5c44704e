// Stand-in for the absent host: marks a class that exposes configuration values.
package dtv.pos.common;

public interface IConfigurationMgr {
}
