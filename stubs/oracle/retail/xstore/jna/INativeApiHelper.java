// Stand-in for the absent host: native api helper.
package oracle.retail.xstore.jna;

public interface INativeApiHelper {
}
