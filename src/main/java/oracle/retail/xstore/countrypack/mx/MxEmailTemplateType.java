package oracle.retail.xstore.countrypack.mx;

import dtv.pos.framework.email.EmailTemplateType;

/**
 * Extension to {@link EmailTemplateType} for MX country pack.
 */
public class MxEmailTemplateType extends EmailTemplateType
{
   /**
    * The name "EMAIL_CFDI" is mapped to the template key "_emailCFDI". The constructor is
    * protected, so new values come only from subclasses or this package.
    */
   public static final EmailTemplateType EMAIL_CFDI   = new MxEmailTemplateType("EMAIL_CFDI", "_emailCFDI");

   /**
    * Constructor.
    *
    * @param argName the name of the value (in the source database)
    * @param argTemplateKey template key to lookup actual template
    */
   protected MxEmailTemplateType(String argName, String argTemplateKey)
   {
      super(argName, argTemplateKey);
   }

}
