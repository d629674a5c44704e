/*
 * Edit model for one NFe queue item, shown together with its parent NFe queue record. The mapper
 * builds it from a pair of DAOs, queue first and item second. Field writes pass through setValue.
 * It copies EAN, unit, quantity and unit price into their taxable counterparts. After storing a
 * quantity, price, rate, basis or surcharge, it recomputes the dependent item total, IPI, ICMS and
 * ISS amounts from the stored field values. The item's ICMS CST string is split into an origin
 * digit and a two-digit code for editing, and is rebuilt on each write to either part. The
 * discount is checked against the item's extended amount.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import dtv.data2.access.IDataModel;
import dtv.pos.framework.form.DaoEditModel;
import dtv.pos.framework.form.EditModelKey;
import dtv.pos.framework.form.EditModelMapper;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.form.EditModelException;
import dtv.pos.iframework.form.config.IDaoEditMappingConfig;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * An object of this class is created and maintained by the
 * {@link dtv.pos.framework.form.EditModelMapper EditModelMapper}
 * component.
 * 
 */
public class NfeMaintenanceItemEditModel extends DaoEditModel implements INfeEditModel {
    /**
     * Equals 0.01. A rate field holds a percent, so a stored 18 times this gives the fraction 0.18
     * used in tax amounts.
     */
    private static final BigDecimal PERCENT_MULTIPLIER = BigDecimal.valueOf(1L, 2);
    /**
     * These formats pad the origin to one digit and the CST code to two, so origin 0 and code 6
     * rebuild as "006".
     */
    private static final DecimalFormat ONE_DIGIT = new DecimalFormat("0");
    private static final DecimalFormat TWO_DIGIT = new DecimalFormat("00");
    private static final String NFE_ITEM_ORIGIM =       "itemOrigim";         // IPafNfeQueueItem.getIcmsCst(icmsCst[1])
    private static final String NFE_CFOP_NATOP =        "nfeCfopNatop";       // IPafNfeQueue.getCfopToUs/NATOP
    private static final String NFE_ITEM_CST  =         "itemCst";            // IPafNfeQueueItem.getIcmsCst(icmsCst[2-3])
    private static final String NFE_ITEM_DISCOUNT_AMOUNT = "discountAmount";  // IPafNfeQueueItem.getDiscountAmount
    private static final String NFE_ITEM_UN =           "unitOfMeasureCode";  // IPafNfeQueueItem.getUnitOfMeasureCode
    private static final String NFE_ITEM_TAX_UN =       "taxableUnitOfMeasureCode";
    private static final String NFE_ITEM_EAN =          "ean";                // IPafNfeQueueItem.getEan
    private static final String NFE_ITEM_TAX_EAN =      "taxableEan";         // IPafNfeQueueItem.getTaxableEan
    private static final String NFE_ITEM_TAX_QTY =       "taxableQuantity";  // IPafNfeQueueItem.getTaxableQuantity
    private static final String NFE_ITEM_TAX_UNIT_AMOUNT = "unitTaxableAmount";// IPafNfeQueueItem.getUnitTaxableAmount
    private static final String NFE_ITEM_QTY =          "quantity";           // IPafNfeQueueItem.getQuantity
    private static final String NFE_ITEM_UNIT_AMOUNT =  "unitPrice";          // IPafNfeQueueItem.getUnitPrice
    private static final String NFE_ITEM_ICMS_RATE =    "icmsRate";           // IPafNfeQueueItem.getIcmsRate
    private static final String NFE_ITEM_ICMS_BASIS =   "icmsBasis";          // IPafNfeQueueItem.getIcmsBasis
    private static final String NFE_ITEM_ISS_BASIS =    "issBasis";           // IPafNfeQueueItem.getIssBasis
    private static final String NFE_ITEM_ISS_RATE =     "issRate";            // IPafNfeQueueItem.getIssRate
    private static final String NFE_ITEM_IPI_RATE =     "ipiRate";            // IPafNfeQueueItem.getIpiRate
    private static final String NFE_ITEM_TOTAL_AMOUNT = "extendedAmount";     // IPafNfeQueueItem.getExtendedAmount
    private static final String NFE_ITEM_ICMS_AMOUNT =  "icmsAmount";         // IPafNfeQueueItem.getIcmsAmount
    private static final String NFE_ITEM_IPI_AMOUNT =   "ipiAmount";          // IPafNfeQueueItem.getIpiAmount
    private static final String NFE_ITEM_ISS_AMOUNT =   "issAmount";          // IPafNfeQueueItem.getIssAmount
    private static final String NFE_ITEM_FREIGHT_AMOUNT = "freightAmount";    // IPafNfeQueueItem.getFreightAmount
    private static final String NFE_ITEM_INSURANCE_AMOUNT = "insuranceAmount";// IPafNfeQueueItem.getInsuranceAmount
    private static final String NFE_ITEM_OTHER_AMOUNT = "otherAmount";        // IPafNfeQueueItem.getOtherAmount


    private IPafNfeQueueItem item_;

    private final IPafNfeQueue nfe_;

    /**
     * This method builds and returns an object of this class.
     * 
     * @param nfe
     * @param item
     * @return A new EditModel object of this class.
     */
    public static NfeMaintenanceItemEditModel createEditModel(IPafNfeQueue nfe, IPafNfeQueueItem item) {
        // Order matters, because the constructor reads index 0 as the queue and index 1 as the
        // item.
        IDataModel[] daos = { nfe, item };
        // The cast holds only if the mapping configured for this key creates an instance of this
        // class.
        return (NfeMaintenanceItemEditModel) EditModelMapper.getInstance().mapDao(EditModelKey.valueOf("BR::NFE_QUEUE_ITEM"), daos, false);
    }

    public NfeMaintenanceItemEditModel(IDataModel[] argDaos, IDaoEditMappingConfig argConfig, Boolean argNew) {
        super(argDaos, argConfig, argNew);

        // Runs before item_ and nfe_ are assigned, so it only registers keys and must not read
        // either field.
        defineFields();

        item_ =(IPafNfeQueueItem)argDaos[1];
        nfe_ = (IPafNfeQueue)argDaos[0];
    }

    public Integer getItemCst() {
        return getCst2(getItem());
    }

    public Integer getItemOrigim() {
       return getOrigim(getItem());
    }

    @Override
    public IPafNfeQueue getNfe(TransactionScope argTransScope) {
        return nfe_;
    }

    public String getNfeCfopNatop() {
        return nfe_.getCfopToUse() + " - " + nfe_.getNatop();
    }

    /**
     * A null code counts as 0, and the current origin digit is kept. With CST "260" and argument
     * 10, the item gets "210". Codes above 99 print with three digits and lengthen the string.
     */
    public void setItemCst(Integer argItemCst) {
        int cst2 = 0;
        if (argItemCst != null) {
            cst2 = argItemCst.intValue();
        }
        // The item's ICMS CST must be non-null and must start with a digit, or parsing fails.
        int origim = getOrigim(getItem()).intValue();
         String newCst = ONE_DIGIT.format(origim) + TWO_DIGIT.format(cst2);
        getItem().setIcmsCst(newCst);
    }

    /**
     * A null origin counts as 0, and the current two-digit code is kept. With CST "060" and origin
     * 2, the item gets "260".
     */
    public void setItemOrigim(Integer argItemOrigim) {
        int origim = 0;
        if (argItemOrigim != null) {
            origim = argItemOrigim.intValue();
        }
        int cst2 = getCst2(getItem()).intValue();
        String newCst = ONE_DIGIT.format(origim) + TWO_DIGIT.format(cst2);
        getItem().setIcmsCst(newCst);
    }

    public void setNfeCfopNatop(String argNfeCfopNatop) {
        // Calls the base setValue directly, so this value bypasses the routing in this class's
        // setValue override.
        super.setValue(NFE_CFOP_NATOP, argNfeCfopNatop);
    }
    
    @Override
    public void setValue(String argFieldKey, Object argValue) throws EditModelException {
        if (NFE_ITEM_EAN.equals(argFieldKey)) {
            super.setValue(argFieldKey, argValue);
            super.setValue(NFE_ITEM_TAX_EAN, argValue);
        } else if (NFE_ITEM_UN.equals(argFieldKey)) {
            super.setValue(argFieldKey, argValue);
            super.setValue(NFE_ITEM_TAX_UN, argValue);
        } else {
            setNfeTotalRelatedFieldValue(argFieldKey, argValue);
        }
    }

    @Override
    public IValidationResult validateField(String argFieldKey) {
        if (NFE_ITEM_DISCOUNT_AMOUNT.equals(argFieldKey)) {
            return validateItemDiscountAmount();
        } else {
            return super.validateField(argFieldKey);
        }
    }

    /**
     * Registers the three keys whose accessors here are derived. Origin and code both come from
     * the item's ICMS CST string, and the CFOP/NATOP label joins two values of the queue record.
     */
    private void defineFields() {
        addField(NFE_ITEM_ORIGIM, Integer.class);
        addField(NFE_ITEM_CST, Integer.class);
        addField(NFE_CFOP_NATOP, String.class);
    }

    /**
     * Returns null for an empty field, and the cast fails for a value that is not a BigDecimal.
     */
    private BigDecimal getBigDecimalValue(String argFieldKey) {
        return (BigDecimal) getFieldDef(argFieldKey).getValue();
    }


    /**
     * Takes everything after the first character of the item's ICMS CST, so "060" yields 60.
     */
    private Integer getCst2(IPafNfeQueueItem argItem) {
        String icmsCst = getItem().getIcmsCst();
        String cst2= icmsCst.substring(1);
        return Integer.valueOf(cst2);
    }

    private IPafNfeQueueItem getItem() {
        return item_;
    }

    /**
     * Takes the first character of the item's ICMS CST, so "260" yields 2.
     */
    private Integer getOrigim(IPafNfeQueueItem argItem) {
        String icmsCst = getItem().getIcmsCst();
        String origim= icmsCst.substring(0,1);
        return Integer.valueOf(origim);
    }

    /**
     * A rate "field" holds a rate's "rate value," which must be multiplied by
     * <code>PERCENT_MULTIPLIER</code> to produce that rate's representation of a percent.
     * 
     * @param argRateFieldKey
     * @return
     */
    private BigDecimal getRateValue(String argRateFieldKey) {
        BigDecimal rateValue = getBigDecimalValue(argRateFieldKey);
        // A stored 18 times 0.01 becomes 0.18, with scale 2.
        BigDecimal rate = multiply(rateValue, PERCENT_MULTIPLIER);
        return rate;
    }

    /**
     * Caps the product's scale at 6 with HALF_UP rounding. For example, 0.125 times 0.1234 gives
     * 0.0154250 (scale 7), which rounds to 0.015425. Smaller scales are left unchanged, and
     * neither operand may be null.
     */
    private BigDecimal multiply(BigDecimal one, BigDecimal two) {
        BigDecimal multiply = one.multiply(two);
        if (multiply.scale() > 6) {
            multiply = multiply.setScale(6, RoundingMode.HALF_UP);
        }
        return multiply;
    }

    private BigDecimal multiply(String argFieldKey1, String argFieldKey2) {
        BigDecimal one = getBigDecimalValue(argFieldKey1);
        BigDecimal two = getBigDecimalValue(argFieldKey2);

        return multiply(one, two);
    }

    private BigDecimal rateMultiply(String argRateFieldKey, String argFieldKey) {
        // Applies a rate percent to another field. Rate 18 and basis 100.00 give 0.18 times 100.00
        // = 18.0000.
        BigDecimal rate = getRateValue(argRateFieldKey);
        BigDecimal value = getBigDecimalValue(argFieldKey);
        return multiply(rate, value);
    }

    private void setNfeTotalRelatedFieldValue(String argFieldKey, Object argValue) {
        // Each branch stores the value before recomputing, because the update methods read the
        // stored field values rather than the argument.
        if (NFE_ITEM_QTY.equals(argFieldKey)) {
            super.setValue(argFieldKey, argValue);
            super.setValue(NFE_ITEM_TAX_QTY, argValue);
            updateItemTotalAmount();
        } else if (NFE_ITEM_UNIT_AMOUNT.equals(argFieldKey)) {
            super.setValue(argFieldKey, argValue);
            super.setValue(NFE_ITEM_TAX_UNIT_AMOUNT, argValue);
            updateItemTotalAmount();
        } else if (NFE_ITEM_ICMS_RATE.equals(argFieldKey)) {
            // A null rate is dropped entirely, so the old rate and its derived amount stay
            // unchanged.
            if (argValue != null) {
                super.setValue(argFieldKey, argValue);
                updateItemIcmsAmount();
            }
        } else if (NFE_ITEM_ICMS_BASIS.equals(argFieldKey)) {
            // A basis is stored even when null. If a rate is set, the recomputation then needs a
            // non-null basis, since BigDecimal.multiply rejects null.
            super.setValue(argFieldKey, argValue);
            updateItemIcmsAmount();
        } else if (NFE_ITEM_IPI_RATE.equals(argFieldKey)) {
            if (argValue != null) {
                super.setValue(argFieldKey, argValue);
                updateItemIpiAmount();
            }
        } else if (NFE_ITEM_ISS_RATE.equals(argFieldKey)) {
            if (argValue != null) {
                super.setValue(argFieldKey, argValue);
                updateItemServiceTaxAmount();
            }
        } else if (NFE_ITEM_ISS_BASIS.equals(argFieldKey)) {
            super.setValue(argFieldKey, argValue);
            updateItemServiceTaxAmount();
        } else if (NFE_ITEM_FREIGHT_AMOUNT.equals(argFieldKey)) {
            // Freight, insurance and other amounts all feed the item total, so a change to any of
            // them recomputes it.
            super.setValue(argFieldKey, argValue);
            updateItemTotalAmount();
        } else if (NFE_ITEM_INSURANCE_AMOUNT.equals(argFieldKey)) {
            super.setValue(argFieldKey, argValue);
            updateItemTotalAmount();
        } else if (NFE_ITEM_OTHER_AMOUNT.equals(argFieldKey)) {
            super.setValue(argFieldKey, argValue);
            updateItemTotalAmount();
        } else {
            // Keys with no dependents, including the discount and the derived amounts themselves,
            // are stored as given.
            super.setValue(argFieldKey, argValue);
        }
    }

    private void updateItemIcmsAmount() {
        // Skipped while no ICMS rate is set. Otherwise the amount is the rate percent times the
        // ICMS basis.
        BigDecimal icmsRate = getBigDecimalValue(NFE_ITEM_ICMS_RATE);
        if (icmsRate != null) {
            BigDecimal newAmount = rateMultiply(NFE_ITEM_ICMS_RATE, NFE_ITEM_ICMS_BASIS);
            super.setValue(NFE_ITEM_ICMS_AMOUNT, newAmount);
        }
    }

    private void updateItemIpiAmount() {
        // With no rate set, no IPI amount is written, and any earlier value stays in place.
        if (getBigDecimalValue(NFE_ITEM_IPI_RATE) == null) {
            return;
        }
        // IPI uses quantity times unit price only, without freight, insurance or other charges.
        // For example, 2 units at 50.00 with rate 10 give 100.00 times 0.10 = 10.0000.
        BigDecimal totalAmount = multiply(NFE_ITEM_QTY, NFE_ITEM_UNIT_AMOUNT);
        BigDecimal rate = getRateValue(NFE_ITEM_IPI_RATE);
        BigDecimal newAmount = multiply(totalAmount, rate);
        super.setValue(NFE_ITEM_IPI_AMOUNT, newAmount);
    }

    private void updateItemServiceTaxAmount() {
        // As with ICMS, the ISS amount is the rate percent times the ISS basis, and it is left
        // alone while no rate is set.
        BigDecimal serTaxRate = getBigDecimalValue(NFE_ITEM_ISS_RATE);
        if (serTaxRate != null) {
            BigDecimal newAmount = rateMultiply(NFE_ITEM_ISS_RATE, NFE_ITEM_ISS_BASIS);
            super.setValue(NFE_ITEM_ISS_AMOUNT, newAmount);
        }
    }

    private void updateItemTotalAmount() {
        // The extended amount is quantity times unit price, plus freight, insurance and other. For
        // example, 2 at 50.00 plus 5.00 freight and zero for the others gives 105.00. All five
        // fields must be non-null, since add and multiply reject null.
        BigDecimal totalAmount = multiply(NFE_ITEM_QTY, NFE_ITEM_UNIT_AMOUNT);
        BigDecimal freight = getBigDecimalValue(NFE_ITEM_FREIGHT_AMOUNT);
        BigDecimal insurance = getBigDecimalValue(NFE_ITEM_INSURANCE_AMOUNT);
        BigDecimal other = getBigDecimalValue(NFE_ITEM_OTHER_AMOUNT);
        totalAmount = totalAmount.add(freight).add(insurance).add(other);
        super.setValue(NFE_ITEM_TOTAL_AMOUNT, totalAmount);
        // item total caused IPI amount to change, so update IPI too
        updateItemIpiAmount();
    }

    private IValidationResult validateItemDiscountAmount() {
        // Reads both amounts from the item DAO rather than from the edit fields. A discount equal
        // to the total passes, only a larger one fails, and both amounts must be non-null.
        BigDecimal total = getItem().getExtendedAmount();
        BigDecimal discount = getItem().getDiscountAmount();
        if (discount.compareTo(total) > 0) {
            return SimpleValidationResult.getFailed("_countrypack.br.nfe.maintenance.edit.items.invalid.disc");
        }
        return IValidationResult.SUCCESS;
    }
}
