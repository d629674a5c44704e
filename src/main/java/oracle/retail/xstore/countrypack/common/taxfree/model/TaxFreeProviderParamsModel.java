/*
 * Holds the traveller's choice of tax free refund method and the voucher formula for a tax free
 * transaction. The constructor keeps the transaction data and two flags, reads the
 * refund-selection-forced setting from the provider's configuration node, then builds the fields
 * and their state. addFields asks the provider for the refund methods allowed for the card
 * metadata and flags and offers them as a required list. initializeFieldValues then picks a
 * starting refund method from the transaction data, the forced setting or the traveller's
 * preferred method, in that order of precedence.
 */
package oracle.retail.xstore.countrypack.common.taxfree.model;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.CodeEnumValueWrapper;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.ValueWrapperFactory;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Provider params edit model.
 */
public class TaxFreeProviderParamsModel extends BasicEditModel {
    public static final String REFUND_METHOD_FIELD = "refundMethod";
    public static final String VOUCHER_FORMULA_FIELD = "voucherFormula";

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    protected TaxFreeData taxfreeData_;
    /**
     * Both flags are passed to the provider in addFields, where they narrow the set of allowed
     * refund methods.
     */
    protected boolean isIntegratedPayment_;
    protected boolean canChangeTransAmount_;

    private final IValueWrapperFactory refundMethodWrapper_ =
            ValueWrapperFactory.makeWrapperFactory(CodeEnumValueWrapper.class);

    private TaxFreeRefundMethod refundMethod_;
    /**
     * When true and the data holds no refund method yet, no method is preselected, so the user has
     * to pick one.
     */
    private boolean isRefundForced_;
    /**
     * Provider code of the traveller's preferred refund method, taken from the received traveller
     * data when that data is present.
     */
    private String preferredRefundMethodCode_;
    private String voucherFormula_;
    /**
     * Allowed methods loaded in addFields; initializeFieldValues only preselects a method that is
     * found in this list.
     */
    private List<TaxFreeRefundMethod> refundMethods_;

    /**
     * Create a new instance of the TaxFreeProviderParamsModel.
     */
    public TaxFreeProviderParamsModel(TaxFreeData argTaxfreeData,
                                      boolean argAllowTransactionChange,
                                      boolean argIsIntegratedPayment) {
        super(FF.getTranslatable("_countrypack.taxfree.summaryform.TaxFreeInvoiceCustomerSummaryTitleText"),
              FF.getTranslatable("_countrypack.taxfree.paramsform.instructions"));

        taxfreeData_ = argTaxfreeData;
        canChangeTransAmount_ = argAllowTransactionChange;
        isIntegratedPayment_ = argIsIntegratedPayment;

        if (taxfreeData_.getReceivedTravellerData() != null) {
            preferredRefundMethodCode_ = taxfreeData_.getReceivedTravellerData().getPreferredRefundMethod();
        }
        isRefundForced_ = ConfigurationMgr.isRefundMethodSelectionForced(taxFreeProvider_.getProviderConfigurationNode());

        addFields();
        initializeFieldState();
    }

    /**
     * Gets the refundMethod attribute.
     * @return Returns the refundMethod
     */
    public TaxFreeRefundMethod getRefundMethod() {
        return refundMethod_;
    }

    /**
     * Gets the voucher formula.
     * @return Voucher formula.
     */
    public String getVoucherFormula() {
        return voucherFormula_;
    }

    /**
     * Sets the refundMethod attribute.
     * @param argRefundMethod The refundMethod to set
     */
    public void setRefundMethod(TaxFreeRefundMethod argRefundMethod) {
        refundMethod_ = argRefundMethod;
    }

    /**
     * Sets the voucher formula.
     * @param argVoucherFormula Voucher formula.
     */
    public void setVoucherFormula(String argVoucherFormula) {
        voucherFormula_ = argVoucherFormula;
    }

    /**
     * Called during construction of this model to add the fields. This is a good place to load any
     * static lists, etc.
     */
    protected void addFields() {
        // The list is loaded before the field is built because it serves both as the field's
        // choices and as the membership check used later in initializeFieldValues.
        refundMethods_ = taxFreeProvider_.getAllowedRefundMethods(taxfreeData_.getCardMetadata(),
                                                                  canChangeTransAmount_,
                                                                  isIntegratedPayment_,
                                                                  taxFreeHelper_);

        // Declared REQUIRED, with the allowed methods as its choices and shown through a code enum
        // value wrapper.
        IEditModelField<?> fieldDef = EditModelField.makeFieldDef(this, REFUND_METHOD_FIELD,
                                                                  TaxFreeRefundMethod.class,
                                                                  2,
                                                                  (IFieldDependencyConfig) null,
                                                                  ICardinality.REQUIRED,
                                                                  refundMethods_,
                                                                  (IListFieldElementDescr) null,
                                                                  refundMethodWrapper_, (SecuredObjectID) null);
        addField(fieldDef);

        // The voucher formula is a plain string field with no list of choices.
        addField(VOUCHER_FORMULA_FIELD, String.class);
    }

    /** {@inheritDoc} */
    @Override
    protected void initializeFieldValues() {
        if (taxfreeData_.getRefundMethod() != null){
            // A refund method already in the data is kept only if it is still allowed. Otherwise
            // the field stays unset, and neither the forced branch nor the preferred-method branch
            // is tried.
            if (refundMethods_ != null && refundMethods_.contains(taxfreeData_.getRefundMethod())){
                setRefundMethod(taxfreeData_.getRefundMethod());
            }
        } else if (isRefundForced_){
                // With forced selection, any value is cleared and the traveller's preferred method
                // is ignored.
                setRefundMethod(null);
        } else if (taxfreeData_.getReceivedTravellerData() != null){
            preferredRefundMethodCode_ = taxfreeData_.getReceivedTravellerData().getPreferredRefundMethod();
            // The preferred method arrives as a provider code and is mapped back to a refund
            // method. It is used only when it is among the allowed methods: for example, a
            // preferred code whose method was filtered out by the flags leaves the field empty.
            TaxFreeRefundMethod rfm = taxFreeProvider_.getRefundMethodFromProviderCode(preferredRefundMethodCode_);
            if (refundMethods_ != null && refundMethods_.contains(rfm)){
                setRefundMethod(rfm);
            }
        }

        // The voucher formula is taken from the data whichever refund method branch ran above.
        setVoucherFormula(taxfreeData_ != null ? taxfreeData_.getVoucherFormula() : null);

        // Called after the values above are set, so the base initialization runs with them already
        // in place.
        super.initializeFieldValues();
    }

}
