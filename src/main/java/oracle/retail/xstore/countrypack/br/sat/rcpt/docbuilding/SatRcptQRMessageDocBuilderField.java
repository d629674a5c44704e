/*
 * Builds one line of receipt text for SAT receipts. When the source is a SatRcptSource, it reads a
 * configured app name and puts it into a translatable receipt message. Any other source gets an
 * empty string.
 */
package oracle.retail.xstore.countrypack.br.sat.rcpt.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.common.SysConfigAccessor;

import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.sat.rcpt.SatRcptSource;

public class SatRcptQRMessageDocBuilderField extends AbstractDocBuilderField {
    
    /**
     * getContents reads this for every SatRcptSource, so it must be injected before the field is
     * rendered.
     */
    @Inject protected SysConfigAccessor _sysConfig;
    
    public SatRcptQRMessageDocBuilderField(
            String argContents, 
            String argStyle, 
            Integer argLocation, 
            DocBuilderAlignmentType argAlignment, 
            int argPriority, 
            IOutputFormatter argFormatter) {
        
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    
	public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        if (argSource instanceof SatRcptSource) {
           String appName = _sysConfig.getBrSatQrAppName(); 
           
           FormattableFactory FF = FormattableFactory.getInstance();
           
           // The app name is wrapped as a literal, so it is inserted untranslated as the message's
           // only argument, and the text is rendered for the receipt output context.
           return FF.getTranslatable("_countrypack.br.rcpt.satQRMsg", new IFormattable[] {FF.getLiteral(appName)})
               .toString(OutputContextType.RECEIPT);
        }
        
        // Other source types print nothing, so the field can sit in a shared layout.
        return "";
    }

}
