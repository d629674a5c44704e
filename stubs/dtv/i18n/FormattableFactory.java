// Stand-in for the absent host: makes formattables that keep their key and arguments; a translatable is shown as its
// translation bundle's text where the bundle has one.
package dtv.i18n;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;

public class FormattableFactory {
    private static final FormattableFactory INSTANCE = new FormattableFactory();

    public static FormattableFactory getInstance() {
        return INSTANCE;
    }

    public IFormattable getSimpleFormattable(String argKey, IFormattable... argArgs) {
        return new Formattable("simple", argKey, argArgs);
    }

    /** The text, to be shown through the formatter of that type (the stand-in shows the text as it is). */
    public IFormattable getSimpleFormattable(String argKey, FormatterType argFormatter) {
        return new Formattable("simple", argKey, new IFormattable[0]);
    }

    /** A value shown as the formatter formats it. */
    public IFormattable getSimpleFormattable(Object argValue, IFormatter argFormatter) {
        return getLiteral(argFormatter.format(argValue, OutputContextType.VIEW));
    }

    /** A value (an amount...), to be shown through the formatter of that type (the stand-in shows it as it is). */
    public IFormattable getSimpleFormattable(Object argValue, FormatterType argFormatter) {
        if (argValue instanceof dtv.xst.dao.crm.IParty) {
            // A party's basic name: its first and last name.
            dtv.xst.dao.crm.IParty party = (dtv.xst.dao.crm.IParty) argValue;
            return getLiteral((dtv.util.StringUtils.nonNull(party.getFirstName()) + " " + dtv.util.StringUtils.nonNull(party.getLastName())).trim());
        }
        return getLiteral(argValue);
    }

    public IFormattable getTranslatable(String argKey, IFormattable... argArgs) {
        return new Formattable("translatable", argKey, argArgs);
    }

    /** A translated text with its arguments put in. */
    public IFormattable getParameterizedFormattable(String argKey, IFormattable... argArgs) {
        return new Formattable("translatable", argKey, argArgs);
    }

    /** A pattern ("{0} - {1}") with its arguments put in. */
    public IFormattable getParameterizedFormattable(IFormattable argPattern, IFormattable[] argArgs) {
        return new Formattable("translatable", argPattern.getKey(), argArgs);
    }

    /** A date, to be shown through the formatter of that type (the stand-in shows it as yyyy-MM-dd HH:mm). */
    public IFormattable getSimpleFormattable(java.util.Date argDate, FormatterType argFormatter) {
        return getLiteral((argDate == null) ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(argDate));
    }

    /** The texts one after the other, the separator between them. */
    public IFormattable getAppendingFormattable(String argSeparator, IFormattable[] argParts) {
        java.util.StringJoiner text = new java.util.StringJoiner(argSeparator);
        for (IFormattable part : argParts) {
            text.add(part.toString(OutputContextType.VIEW));
        }
        return getLiteral(text);
    }

    /** The value as it is; none gives the empty formattable (IFormattable.EMPTY), which callers skip by identity. */
    public IFormattable getLiteral(Object argValue) {
        if (argValue == null) {
            return IFormattable.EMPTY;
        }
        return new Formattable("literal", String.valueOf(argValue), new IFormattable[0]);
    }

    private static final class Formattable implements IFormattable {
        private final String _kind;
        private final String _key;
        private final IFormattable[] _args;

        Formattable(String argKind, String argKey, IFormattable[] argArgs) {
            _kind = argKind;
            _key = argKey;
            _args = (argArgs == null) ? new IFormattable[0] : argArgs;
        }

        @Override
        public String getKey() {
            return _key;
        }

        @Override
        public IFormattable[] getArgs() {
            return _args.clone();
        }

        @Override
        public boolean equals(Object argOther) {
            return argOther instanceof Formattable && _kind.equals(((Formattable) argOther)._kind)
                    && _key.equals(((Formattable) argOther)._key) && Arrays.equals(_args, ((Formattable) argOther)._args);
        }

        @Override
        public int hashCode() {
            return _key.hashCode();
        }

        /** A translatable's text in the translation bundle, in the context's locale; else as toString() shows it. */
        @Override
        public String toString(OutputContextType argContext) {
            return toString(argContext, new LocaleManager().getLocale(argContext));
        }

        @Override
        public String toString(OutputContextType argContext, Locale argLocale) {
            String text = "translatable".equals(_kind) ? DtvResourceBundle.getInstance(ResourceType.TRANSLATIONS.getPropertyKey())
                .getString(new TranslationPaths().getPaths(), _key, argLocale) : _key;
            if (text.equals(_key)) {
                return toString();
            }
            return (_args.length == 0) ? text
                : MessageFormat.format(text, Arrays.stream(_args).map(a -> a.toString(argContext, argLocale)).toArray());
        }

        /** The key, followed by the arguments in brackets when there are any. */
        @Override
        public String toString() {
            return (_args.length == 0) ? _key : _key + Arrays.toString(_args);
        }
    }
}
