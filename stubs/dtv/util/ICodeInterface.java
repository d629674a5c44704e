// Stand-in for the absent host: a code with its description.
package dtv.util;

public interface ICodeInterface extends Comparable<ICodeInterface> {
    /** Codes sort by their code. */
    @Override
    default int compareTo(ICodeInterface argOther) {
        return String.valueOf(getCode()).compareTo(String.valueOf(argOther.getCode()));
    }

    String getCode();

    String getDescription();
}
