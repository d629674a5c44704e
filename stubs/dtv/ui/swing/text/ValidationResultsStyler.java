// Stand-in for the absent host: validation results styler.
package dtv.ui.swing.text;

public class ValidationResultsStyler {
}
