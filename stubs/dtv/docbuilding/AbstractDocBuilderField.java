// Stand-in for the absent host: base of the fields of a receipt layout.
package dtv.docbuilding;

import java.util.Locale;

import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.config.IConfigObject;

public abstract class AbstractDocBuilderField {
    private final String _contents;
    private final IOutputFormatter _formatter;

    protected AbstractDocBuilderField(String argContents, String argStyle, Integer argLocation,
            DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        _contents = argContents;
        _formatter = (argFormatter != null) ? argFormatter : (value, locale) -> (value == null) ? null : value.toString();
    }

    /** The field's text for a source object. */
    public abstract String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale);

    /** The contents configured for the field. */
    public String getContents() {
        return _contents;
    }

    public IOutputFormatter getFormatter() {
        return _formatter;
    }

    /** A config parameter; ignored unless a subclass takes it. */
    public void setParameter(String argName, IConfigObject argValue) {
    }
}
