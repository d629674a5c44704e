// Stand-in for the absent host: the document builder's method chains.
package dtv.docbuilding;

public class DocBuilderHelper {
}
