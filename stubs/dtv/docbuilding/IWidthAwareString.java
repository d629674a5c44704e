// Stand-in for the absent host: text laid out for a given line width.
package dtv.docbuilding;

public interface IWidthAwareString {
    /** The text laid out in at most that many characters a line. */
    String toString(int argWidth);
}
