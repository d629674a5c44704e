// Stand-in for the absent host: the document builder's keyed texts.
package dtv.docbuilding;

public class DocBuilderFieldFactory {
}
