// Stand-in for the absent host: formatted string.
package dtv.docbuilding;

public class FormattedString {
}
