package oracle.retail.xstore.countrypack.common.edocument.xml.docbuilding;

import com.oracle.xstore.cleandto.AbstractDTOPropertiesImpl;

import dtv.data2.access.IDataProperty;
import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;

import java.util.Locale;

/**
 * Property types of a data value as a document field. If the data that is used to get its value
 * is not a {@link IDataProperty} or {@link AbstractDTOPropertiesImpl} this doc builder field will not
 * print anything. 
 * 
 * Possible data types are returned in string form: string, date, decimal, boolean, or unknown.  
 *
 */
public class EDocumentPropertyTypeDocBuilderField extends AbstractDocBuilderField {
	
    /**
     * Constructor.
     */	
	public EDocumentPropertyTypeDocBuilderField(String argContents, String argStyle, 
	    Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority,
	    IOutputFormatter argFormatter)
	{
		super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
	}

	/**
	 * Returns null for any source that is neither property type, so the field prints nothing.
	 */
	public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
		if(argSource instanceof IDataProperty) {
			String res = null;
			IDataProperty prop = (IDataProperty) argSource;
			// The names must match those of the DTO branch below, so both sources give the same
			// output. BIGDECIMAL is reported as "decimal", and any other type falls through to
			// "unknown".
			switch (IDataProperty.PropertyType.forName(prop.getType())) {
			case STRING: 
				res = "string";
				break;
			case DATE:
				res = "date";
				break;
			case BIGDECIMAL: 
				res = "decimal";
				break;
			case BOOLEAN:
				res = "boolean";
				break;
			default:
				res = "unknown";
			}
	
			// The type name is still passed through the configured formatter, so it may be changed
			// before output.
			return getFormatter().format(res, argLocale);

		} else if (argSource instanceof AbstractDTOPropertiesImpl) {
			String res = null;
			AbstractDTOPropertiesImpl prop = (AbstractDTOPropertiesImpl) argSource;
			// Mirrors the IDataProperty switch above; keep the two in step when adding types.
			switch (AbstractDTOPropertiesImpl.PropertyType.forName(prop.getType())) {
				case STRING:
					res = "string";
					break;
				case DATE:
					res = "date";
					break;
				case BIGDECIMAL:
					res = "decimal";
					break;
				case BOOLEAN:
					res = "boolean";
					break;
				default:
					res = "unknown";
			}

			return getFormatter().format(res, argLocale);

		}

		return null;
	}
}
