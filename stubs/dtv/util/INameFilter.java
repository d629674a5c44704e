// Stand-in for the absent host: a filter of file names.
package dtv.util;

public interface INameFilter {
    boolean accept(String argName);
}
