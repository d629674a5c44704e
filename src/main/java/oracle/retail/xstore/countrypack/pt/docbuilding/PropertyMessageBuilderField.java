/*
 * Prints a fixed message looked up through PropertyHelper. The lookup key comes from the field's
 * "Key" configuration parameter, not from the document source.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.config.IConfigObject;

import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.PropertyHelper;

public class PropertyMessageBuilderField extends AbstractDocBuilderField {
    
    protected String _messageKey;
    
    @Inject
    protected PropertyHelper _propertyHelper;
    
    public PropertyMessageBuilderField(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment, 
            int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        // The source and locale are ignored, and the message is returned without going through the
        // formatter. setParameter must have stored the key first; otherwise a null key is passed
        // to the helper.
        return _propertyHelper.getMessage(_messageKey);
    }

    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        if ("Key".equals(argName)){
            _messageKey = argValue.toString();
        } else {
            // Every other parameter name keeps the base class handling.
            super.setParameter(argName, argValue);
        }
    }

}
