package oracle.retail.xstore.countrypack.fr.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;

import java.util.Locale;

/**
* Outputs the document signature stored on the transaction (or on the voided transaction for a post void).
* If the value is set, then we output it. It's a straight pass-through Docbuilding Field.
*/
public class FrSignFieldDocbuilderField extends AbstractDocBuilderField{

    public FrSignFieldDocbuilderField(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    public String getContents(Object argValue, IDocElementFactory argFactory, Locale argLocale) {
        
        IPosTransaction trans = null;
        // The post-void test comes first so that a post void prints the signature of the
        // transaction it voided rather than its own.
        if(argValue instanceof IPostVoidTransaction){
            trans = ((IPostVoidTransaction) argValue).getVoidedTransaction();
        }
        else if(argValue instanceof IPosTransaction){
            trans = (IPosTransaction) argValue;
        }
        
        if(trans != null){
            // The stored signature is passed to the formatter as it is, with no check or change.
            return getFormatter().format(trans.getStringProperty("FR_DOCUMENT_SIGNATURE"), argLocale);
        }
        else{
            // Any other source, or a post void whose voided transaction is null, prints nothing.
            return null;
        }
    }

}
