// Stand-in for the absent host: the receipt field that prints a tender line's tender id.
package dtv.pos.tender;

import java.util.Locale;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.ttr.ITenderLineItem;

public class TenderLineDescriptionDocBuilderField extends AbstractDocBuilderField {

    public TenderLineDescriptionDocBuilderField(String argContents, String argStyle, Integer argLocation,
            DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        return (argSource instanceof ITenderLineItem) ? getFormatter().format(((ITenderLineItem) argSource).getTenderId(), argLocale) : null;
    }
}
