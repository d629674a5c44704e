// Stand-in for the absent host: a text to show, kept as its key and arguments.
package dtv.i18n;

public interface IFormattable {
    /** The translation key, or the literal text. */
    String getKey();

    IFormattable[] getArgs();
}
