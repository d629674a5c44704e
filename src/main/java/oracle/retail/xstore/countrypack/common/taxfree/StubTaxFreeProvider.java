package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.hardware.posprinting.RcptStack;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;
import oracle.retail.xstore.countrypack.common.taxfree.country.ITaxFreeCountryRequirements;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;

/**
 * Provider that does nothing. Every flag is false, and names are STUB or NoConfig. The wrappers,
 * requirements, threshold, reprint files and mode are all null, so callers must handle null.
 */
public class StubTaxFreeProvider implements ITaxFreeProvider {

    @Override
    public boolean allowIntegratedNonFirstCard() {
        return false;
    }

    @Override
    public boolean createReceipt( RcptStack argRcptStack, TaxFreeRawDocument argDoc ) { return false; }

    @Override
    public void forceConfigurationReload() {
    }

    @Override
    public TaxFreeConnectionInfo getConnectionInfo() {
        return null;
    }

    @Override
    public ITaxFreeCountryRequirements getCountryRequirements() {
        return null;
    }

    @Override
    public boolean getIsExemptionRefundTaxGroupBased() {
        return false;
    }

    @Override
    public String getProcessorName() {
        return "STUB";
    }

    @Override
    public String getProviderCode() {
        return "STUB";
    }

    @Override
    public String getProviderConfigurationNode() {
        return "NoConfig";
    }

    @Override
    public String getProviderDescription() {
        return null;
    }

    @Override
    public TaxFreeReprintFile getReprintFileCreditNote() { return null; }

    @Override
    public TaxFreeReprintFile getReprintFileInvoice() { return null; }

    @Override
    public ReprintMode getReprintMode() {
        return null;
    }

    @Override
    public BigDecimal getTaxFreeInvoiceMinAmountThreshold() {
        return null;
    }

    @Override
    public String getTaxFreeScheme() {
        return null;
    }

    @Override
    public String getTenderClassification( Tender argTender ) {
        return null;
    }

    @Override
    public ITaxFreeRetailTransactionWrapper getTransactionWrapper() {
        return null;
    }

    @Override
    public ITaxFreeRetailTransactionWrapper getTransactionWrapper( IRetailTransaction argTrans, boolean argOnlyTransTotals,
                                                                   Map<String, BigDecimal> argReturnedLines ) {
        return null;
    }

    @Override
    public boolean isAmountApplicable( TaxFreeEligibilityData argTotals ) { return false; }

    @Override
    public boolean sendNegativeLines() { return false; }

    @Override
    public void setMessageEncoding( String argEncoding ) { }
}
