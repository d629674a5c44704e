// Stand-in for the absent host: a code with its description.
package dtv.util;

public interface ICodeInterface {
    String getCode();

    String getDescription();
}
