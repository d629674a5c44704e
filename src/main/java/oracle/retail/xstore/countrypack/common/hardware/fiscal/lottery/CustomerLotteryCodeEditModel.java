/*
 * Backs a form that asks for one required string field, the customer lottery code, which this
 * model holds through its getter and setter. The field's validators come from a factory injected
 * by name rather than from the framework default.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;

import javax.inject.Inject;
import javax.inject.Named;

public class CustomerLotteryCodeEditModel
        extends BasicEditModel {

    /**
     * Field name used when the field is defined; it matches the customerLotteryCode accessor pair
     * below.
     */
    public static final String CUSTOMER_LOTTERY_CODE_FIELD = "customerLotteryCode";

    @Inject
    @Named("customerLotteryCodePromptModelFieldValidatorFactory")
    protected DefaultEditModelFieldValidatorFactory fieldValidatorFactory;

    private String customerLotteryCode_;

    public CustomerLotteryCodeEditModel(IFormattable argTitle, IFormattable argMessage) {
        super(argTitle, argMessage);

        addField((IEditModelField) EditModelField.makeFieldDef(this, CUSTOMER_LOTTERY_CODE_FIELD, String.class, 2, ICardinality.REQUIRED));

        // Runs after addField, so the lottery code field already exists when field state is
        // initialized.
        initializeFieldState();
    }

    public String getCustomerLotteryCode() {
        return customerLotteryCode_;
    }

    public void setCustomerLotteryCode(String argCustomerLotteryCode) {
        customerLotteryCode_ = argCustomerLotteryCode;
    }

    protected IEditModelFieldValidatorFactory getValidatorFactory() {
        return this.fieldValidatorFactory;
    }
}
