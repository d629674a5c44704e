package oracle.retail.xstore.countrypack.common.taxfree.refundmethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Named refund method, registered by code in a static map at construction. Lookups only find
 * instances already constructed.
 */
public class TaxFreeRefundMethod {
    
    public static final String STANDARD_REFUND_NAME = "STANDARD";
    public static final String INSTANT_REFUND_NAME = "INSTANT";
    public static final String FAST_REFUND_REFUND_NAME = "FAST_REFUND";
    public static final String VAT_OFF_REFUND_NAME = "VAT_OFF";
    public static final String REFUND_OFF_REFUND_NAME = "REFUND_OFF";
    public static final String TOPOS_REFUND_NAME = "TOPOS";
    
    private final static Logger LOG = LogManager.getLogger(TaxFreeRefundMethod.class);
    
    // static member to hold values
    private static Map<String,TaxFreeRefundMethod> values_;

    /**
     * The name is trimmed and upper-cased, so " instant " finds code "INSTANT". Null input or an
     * empty registry returns null silently; an unknown name logs a warning.
     */
    public static TaxFreeRefundMethod forName(String argName) {
        if (argName != null && values_ != null) {
            TaxFreeRefundMethod found = values_.get(argName.trim().toUpperCase());
            if (found == null) {
                LOG.warn("There is no instance of [TaxFreeRefundMethod] named [{}].", argName);
            }
            return found;
        }
        return null;
    }
    
    /**
     * The standard refund method (STANDARD_REFUND_NAME), taken where no method was chosen; null while none is registered.
     */
    public static TaxFreeRefundMethod getStandardRefundMethod() {
        return forName(STANDARD_REFUND_NAME);
    }

    /**
     * Matches trimmed input against provider codes, ignoring case. If several share a provider
     * code, map iteration order decides which is returned.
     */
    public static TaxFreeRefundMethod forProviderName(String argProviderName) {
        if (argProviderName != null && values_ != null) {
            Optional<TaxFreeRefundMethod> found = values_.values().stream()
                    .filter(t -> argProviderName.trim().equalsIgnoreCase(t.getProviderCode())).findFirst();
            if (found.isEmpty()) {
                LOG.warn("There is no instance of [TaxFreeRefundMethod] for provider code [{}].", argProviderName);
                return null;
            }

            return found.get();
        }
        return null;
    }    

    // private member declarations.
    private String code_;
    private String providerCode_;
    private TaxFreeRefundMethodType methodType_;
    private String description_;
    private int sortOrder_;
    private boolean isOnCard_;
    private List<String> mandatoryFields_ = new ArrayList<>();
    private List<String> optionalFields_ = new ArrayList<>();
    private List<String> verifiedNonEmptyFields_ = new ArrayList<>();
    private List<String> mandatoryCustomerFields_ = new ArrayList<>();
    private String dataForm_;
    private boolean dataCaptureDelayed_;

    protected TaxFreeRefundMethod(String argCode, String argProviderCode, TaxFreeRefundMethodType argMethodType) {
        // argCode must be non-null. It is normalized the same way forName normalizes its lookup
        // key.
        code_ = argCode.trim().toUpperCase();
        providerCode_ = argProviderCode;
        methodType_ = argMethodType;
        
        // add to the static values to do naming searches
        if (values_ == null) {
            values_ = new HashMap<String,TaxFreeRefundMethod>();
        }
        // A later instance with the same code replaces the earlier one in the map.
        values_.put(this.getCode(), this);
    }

    /**
     * A provider's refund method: its name, description key, sort order, whether the refund goes to
     * a card, and the provider's code for it.
     */
    protected TaxFreeRefundMethod(String argName, String argDescription, int argSortOrder, Boolean argIsCreditCard,
            String argProviderCode) {
        this(argName, argProviderCode, null);
        description_ = argDescription;
        sortOrder_ = argSortOrder;
        isOnCard_ = Boolean.TRUE.equals(argIsCreditCard);
    }

    public String getName() {
        return code_;
    }

    public String getDescription() {
        return description_;
    }

    public int getSortOrder() {
        return sortOrder_;
    }

    /** Whether the refund is paid to a card. */
    public boolean isOnCard() {
        return isOnCard_;
    }

    /** Whether the method needs data of its own (fields to fill or a form to show). */
    public boolean hasData() {
        return dataForm_ != null || !mandatoryFields_.isEmpty() || !optionalFields_.isEmpty();
    }

    public List<String> getMandatoryFields() {
        return mandatoryFields_;
    }

    public void setMandatoryFields(List<String> argFields) {
        mandatoryFields_ = (argFields == null) ? new ArrayList<>() : argFields;
    }

    public List<String> getOptionalFields() {
        return optionalFields_;
    }

    public void setOptionalFields(List<String> argFields) {
        optionalFields_ = (argFields == null) ? new ArrayList<>() : argFields;
    }

    /** The traveller's fields the method needs (shown on the customer form). */
    public List<String> getMandatoryCustomerFields() {
        return mandatoryCustomerFields_;
    }

    public void setMandatoryCustomerFields(List<String> argFields) {
        mandatoryCustomerFields_ = (argFields == null) ? new ArrayList<>() : argFields;
    }

    /** The fields that must not be empty when the data is checked. */
    public List<String> getVerifiedNonEmptyFields() {
        return verifiedNonEmptyFields_;
    }

    public void setVerifiedNonEmptyFields(List<String> argFields) {
        verifiedNonEmptyFields_ = (argFields == null) ? new ArrayList<>() : argFields;
    }

    /** The form that captures the method's data, or null for the default one. */
    public String getDataForm() {
        return dataForm_;
    }

    public void setDataForm(String argDataForm) {
        dataForm_ = argDataForm;
    }

    /** Whether the method's data is captured later, after the form is issued. */
    public boolean getDataCaptureDelayed() {
        return dataCaptureDelayed_;
    }

    public void setDataCaptureDelayed(boolean argDelayed) {
        dataCaptureDelayed_ = argDelayed;
    }

    public void setRefundMethodType(TaxFreeRefundMethodType argMethodType) {
        methodType_ = argMethodType;
    }

    public String getCode() {
        return code_;
    }
    
    public String getProviderCode() {
        return providerCode_;
    }

    public TaxFreeRefundMethodType getRefundMethodType() {
        return methodType_;
    }

}
