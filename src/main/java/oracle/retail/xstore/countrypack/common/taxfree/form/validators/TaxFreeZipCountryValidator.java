/*
 * Validates a zip code field only when the form's selected country is one that
 * TaxFreeZipCountryHelper reports as applicable. The country is read from the "countryCode" value
 * as a wrapper, and its ISO 2 code is passed to the helper. A non-empty zip is then checked by the
 * helper, and an empty one is handled according to the field's cardinality. Unavailable fields and
 * non-applicable countries always pass.
 */
package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeZipCountryHelper;
import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryWrapper;

import org.apache.commons.lang3.StringUtils;

public class TaxFreeZipCountryValidator implements IEditModelFieldValidator<String>
{
    /**
     * Message key returned when the zip check fails; it is set through configuration by
     * setFailureMessage.
     */
    protected String failureMessage_;
    
    @Inject private TaxFreeZipCountryHelper _taxFreeZipCountryHelper;
    
    public void setFailureMessage(String argFailureMessage)
    {
        failureMessage_ = argFailureMessage;
    }
    
    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField)
    {
        // An unavailable field is never checked, whatever country has been chosen.
        if (argField.isAvailable())
        {
            if (isApplicableCountry(argEditModel))
            {
                String fieldValue = argField.getValue();
                if (!StringUtils.isEmpty(fieldValue))
                {
                   // A true result from isApplicableZipCode yields a failure carrying
                   // failureMessage_, and a false result yields success.
                   return _taxFreeZipCountryHelper.isApplicableZipCode(fieldValue) ? SimpleValidationResult.getFailed(failureMessage_) : IValidationResult.SUCCESS;
                }
                else if(!argField.getCardinality().isRequired())
                {
                    return SimpleValidationResult.getFailed("_countrypack.taxfree.summaryform.validation.zipCodeMandatory");                   
                }
            }
        }
        
        return IValidationResult.SUCCESS;
    }
    
    /**
     * Returns false unless "countryCode" holds a TaxFreeCountryWrapper; a null value or a value of
     * any other type is therefore never checked.
     */
    protected boolean isApplicableCountry(IEditModel argEditModel)
    {
        Object curCountry = argEditModel.getValue("countryCode");
        if(curCountry instanceof TaxFreeCountryWrapper)
        {
            String curCountryIso2 = null;
            ITaxFreeCountry dbCountry = ((TaxFreeCountryWrapper) curCountry).getWrappedObject();
            // A wrapper without a database object still reaches the helper, passing a null ISO 2
            // code.
            if(dbCountry != null)
            {   
                curCountryIso2 = dbCountry.getIso2AlphaCode();
            }
            
            return _taxFreeZipCountryHelper.isApplicableCountry(curCountryIso2);
            
        }
        
        return false;
    }
}
