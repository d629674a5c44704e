// Stand-in for the absent host: turns a value into the text shown or printed.
package dtv.i18n;

public interface IFormatter {
    String format(Object argValue, OutputContextType argContext);
}
