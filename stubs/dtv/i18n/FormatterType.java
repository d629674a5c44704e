// Stand-in for the absent host: names a formatter of a formattable.
package dtv.i18n;

public class FormatterType {
}
