package oracle.retail.xstore.countrypack.common.hardware.fiscal.taxid;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Base implementation for edit models that query the tax id of the customer.
 */
public class FiscalTaxIdEditModel extends BasicEditModel {

    /** Name of the tax id field */
    public static final String TAX_ID_FIELD = "customerFiscalTaxId";

    /**
     * Field injection runs after the constructor, so this is still null while the constructor adds
     * the field.
     */
    @Inject
    @Named("fiscalCodePromptModelFieldValidatorFactory")
    protected DefaultEditModelFieldValidatorFactory fieldValidatorFactory;

    private String customerFiscalTaxId_;

    /**
     * Constructor.
     * 
     * @param argTitle the title
     * @param argMessage the descriptive message
     */
    public FiscalTaxIdEditModel(IFormattable argTitle, IFormattable argMessage) {
        super(argTitle, argMessage);

        // The field name matches the customerFiscalTaxId bean property, which the getter and
        // setter below expose. REQUIRED makes an empty value invalid.
        addField((IEditModelField) EditModelField
                .makeFieldDef(this, TAX_ID_FIELD, String.class, 2, ICardinality.REQUIRED));

        // Runs after all fields are added, so the state covers the tax id field.
        initializeFieldState();
    }

    /**
     * Gets the customer fiscal tax id.
     * 
     * @return customer fiscal tax id
     */
    public String getCustomerFiscalTaxId() {
        return customerFiscalTaxId_;
    }

    /**
     * @param argCustomerFiscalTaxId New customer fiscal tax id.
     */
    public void setCustomerFiscalTaxId(String argCustomerFiscalTaxId) {
        customerFiscalTaxId_ = argCustomerFiscalTaxId;
    }

    /**
     * @return the field validator factory
     */
    protected IEditModelFieldValidatorFactory getValidatorFactory() {
        return fieldValidatorFactory;
    }
}
