/*
 * Holds the electronic receipt settings as a plain bean. Boolean and text settings are stored
 * directly, while the two mode setters turn text into enum values and fall back to a default on
 * empty input. Getters return the stored values, and isEReceiptEnable derives the enabled state
 * from whether a receipt format has been set. init runs validate, the hook where a subclass may
 * check the settings once they are filled in.
 */
package oracle.retail.xstore.countrypack.common.ereceipt;

import dtv.pos.iframework.ereceipt.EReceiptOfflineMode;
import dtv.pos.iframework.ereceipt.EReceiptProcessingMode;
import dtv.pos.iframework.ereceipt.IEReceiptConfiguration;
import dtv.util.StringUtils;

public class EReceiptConfiguration implements IEReceiptConfiguration {

    public static final String PROTOCOL_SOAP = "SOAP";
    public static final String PROTOCOL_REST = "REST";
    public static final String INFORMATION_TYPE_XML = "XML";
    public static final String INFORMATION_TYPE_JSON = "JSON";
    private boolean eReceiptBeforeSaleComplete_;
    private boolean saveElectronicReceipt_;
    private boolean allowEReceiptWhenInvoice_;
    private String electronicReceiptFormat_;
    private String genericEReceiptInformationType_;
    /**
     * Starts as DISABLED and returns to DISABLED whenever setHowGenerateEReceipt receives a null
     * or empty name.
     */
    private EReceiptProcessingMode howGenerateEReceipt_ = EReceiptProcessingMode.DISABLED;
    /**
     * Starts as ERROR and returns to ERROR whenever setHowBehaveWhenOffline receives a null or
     * empty name.
     */
    private EReceiptOfflineMode howBehaveWhenOffline_ = EReceiptOfflineMode.ERROR;

    public boolean getAllowEReceiptWhenInvoice() {
        return allowEReceiptWhenInvoice_;
    }

    public String getElectronicReceiptFormat() {
        return electronicReceiptFormat_;
    }

    public boolean getEReceiptBeforeSaleComplete() {
        return eReceiptBeforeSaleComplete_;
    }
    
    @Override
    public String getGenericEReceiptInformationType() {
       return genericEReceiptInformationType_;
    }

    public EReceiptOfflineMode getHowBehaveWhenOffline() {
        return howBehaveWhenOffline_;
    }

    @Override
    public EReceiptProcessingMode getHowGenerateEReceipt() {
        return howGenerateEReceipt_;
    }

    public boolean isEReceiptEnable() {
        // Only a null format disables e-receipts; an empty format string still counts as enabled.
        return (getElectronicReceiptFormat() != null);
    }

    @Override
    public boolean isSaveElectronicReceipt() {
        return saveElectronicReceipt_;
    }

    public void setAllowEReceiptWhenInvoice(boolean argAllowEReceiptWhenInvoice) {
        this.allowEReceiptWhenInvoice_ = argAllowEReceiptWhenInvoice;
    }

    public void setElectronicReceiptFormat(String argElectronicReceiptFormat) {
        this.electronicReceiptFormat_ = argElectronicReceiptFormat;
    }

    public void setEReceiptBeforeSaleComplete(boolean argEReceiptBeforeSaleComplete) {
        this.eReceiptBeforeSaleComplete_ = argEReceiptBeforeSaleComplete;
    }
    

    public void setGenericEReceiptInformationType(String argGenericEReceiptInformationType) {
        this.genericEReceiptInformationType_ = argGenericEReceiptInformationType;
    }

    public void setHowBehaveWhenOffline(String argHowBehaveWhenOffline) {
        if (!StringUtils.isEmpty(argHowBehaveWhenOffline)) {
            // Enum.valueOf needs the exact constant name, case included; an unknown name throws
            // IllegalArgumentException before the assignment, so the previous mode stays in place.
            this.howBehaveWhenOffline_ = EReceiptOfflineMode.valueOf(argHowBehaveWhenOffline);
        } else {
            this.howBehaveWhenOffline_ = EReceiptOfflineMode.ERROR;
        }
    }

    public void setHowGenerateEReceipt(String argHowGenerateEReceipt) {
        if (!StringUtils.isEmpty(argHowGenerateEReceipt)) {
            // Same parsing rule as the offline mode: exact constant name, IllegalArgumentException
            // on an unknown name with the old mode kept.
            this.howGenerateEReceipt_ = EReceiptProcessingMode.valueOf(argHowGenerateEReceipt);
        } else {
            this.howGenerateEReceipt_ = EReceiptProcessingMode.DISABLED;
        }
    }

    public void setSaveElectronicReceipt(boolean argSaveElectronicReceipt) {
        this.saveElectronicReceipt_ = argSaveElectronicReceipt;
    }

    protected void init() throws Exception {

        // Any exception thrown by validate passes straight to the caller of init.
        validate();

    }

    /**
     * Empty here, so init succeeds for any combination of settings unless a subclass overrides
     * this method.
     */
    protected void validate() throws Exception {

    }
}
