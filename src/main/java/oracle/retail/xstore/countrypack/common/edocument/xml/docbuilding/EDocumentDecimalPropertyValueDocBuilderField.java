package oracle.retail.xstore.countrypack.common.edocument.xml.docbuilding;

import com.oracle.xstore.cleandto.AbstractDTOPropertiesImpl;

import dtv.data2.access.IDataProperty;
import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;

import java.util.Locale;

/**
 * Decimal value of a data property as a document field. If the data that is used to get its value
 * is not a decimal {@link IDataProperty} or {@link AbstractDTOPropertiesImpl} this doc builder field
 * will not print anything. 
 *
 */
public class EDocumentDecimalPropertyValueDocBuilderField extends AbstractDocBuilderField {

    /**
     * Constructor.
     */
    public EDocumentDecimalPropertyValueDocBuilderField(String argContents, String argStyle, 
        Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority, 
        IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    /**
     * Only BIGDECIMAL properties produce text; any other type, or any other source object, returns
     * null so the field prints nothing.
     */
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        if (argSource instanceof IDataProperty) {
            IDataProperty prop = (IDataProperty) argSource;
                        
			// The type is matched by name through forName, as getType() gives the stored type
			// string.
			if (IDataProperty.PropertyType.BIGDECIMAL.equals(IDataProperty.PropertyType.forName(prop.getType()))) {
				return getFormatter().format(prop.getDecimalValue(), argLocale);
			}

		} else if (argSource instanceof AbstractDTOPropertiesImpl) {
            AbstractDTOPropertiesImpl prop = (AbstractDTOPropertiesImpl) argSource;
			// Same check as for IDataProperty, using the enum of AbstractDTOPropertiesImpl.
			if (AbstractDTOPropertiesImpl.PropertyType.BIGDECIMAL.equals(AbstractDTOPropertiesImpl.PropertyType.forName(prop.getType()))) {
				return getFormatter().format(prop.getDecimalValue(), argLocale);
			}			
		}
		
		return null;
	}
}
