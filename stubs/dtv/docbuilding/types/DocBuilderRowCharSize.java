// Stand-in for the absent host: doc builder row char size.
package dtv.docbuilding.types;

public class DocBuilderRowCharSize {
}
