// Stand-in for the absent host: a value read from the host's configuration.
package dtv.util.config;

public interface IConfigObject {
}
