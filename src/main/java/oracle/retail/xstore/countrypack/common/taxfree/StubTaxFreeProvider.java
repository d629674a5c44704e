/*
 * Provider with no service behind it. Its names are fixed to "STUB" and its configuration node to
 * "NoConfig". Most queries answer null or false, so no amount is applicable, no receipt is created
 * and no transaction wrapper is built. Card schemas and refund methods are still read from
 * TaxFreeConfigurationMgr under the "NoConfig" node. Countries are filtered locally by
 * isCountryAvailable.
 */
package oracle.retail.xstore.countrypack.common.taxfree;


import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata;

import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryUseEnum;

import dtv.util.StringUtils;

import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import dtv.pos.iframework.security.StationState;

import java.util.List;

import java.util.LinkedHashMap;

import java.util.ArrayList;

import dtv.hardware.posprinting.RcptStack;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;
import oracle.retail.xstore.countrypack.common.taxfree.country.ITaxFreeCountryRequirements;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;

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
        // This node is the key for every configuration read here and in the interface's defaults,
        // such as validateToken and isCustomerCheckRequired.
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

    /**
     * No total is ever applicable, so no tax-free form is offered.
     */
    @Override
    public boolean isAmountApplicable( TaxFreeEligibilityData argTotals ) { return false; }

    @Override
    public boolean sendNegativeLines() { return false; }

    @Override
    public void setMessageEncoding( String argEncoding ) { }

    @Override
    public Map<String, String> getAllowedCreditCardSchemas(StationState argStationState) {
        // LinkedHashMap keeps the configured order. Keys and values go through String.valueOf, so
        // a null entry becomes the text "null".
        Map<String, String> result = new LinkedHashMap<>();
        TaxFreeConfigurationMgr.getTaxFreeRefundMethodsCardsMap(getProviderConfigurationNode())
            .forEach((key, value) -> result.put(String.valueOf(key), String.valueOf(value)));
        return result;
    }

    @Override
    public List<ITaxFreeCountry> getFilteredCountries(List<ITaxFreeCountry> argCountries, TaxFreeCountryUseEnum argUse) {
        // A null list gives an empty list; otherwise countries keep their order and pass only if
        // isCountryAvailable accepts them.
        List<ITaxFreeCountry> result = new ArrayList<>();
        if (argCountries != null) {
            for (ITaxFreeCountry country : argCountries) {
                if (isCountryAvailable(country, argUse)) {
                    result.add(country);
                }
            }
        }
        return result;
    }

    /**
     * A voided country is never offered. A blocked country (whose residents may not claim) is not
     * offered as the residence; a phone prefix needs the country's prefix, a document country its
     * passport code.
     */
    @Override
    public boolean isCountryAvailable(ITaxFreeCountry argCountry, TaxFreeCountryUseEnum argUse) {
        if (argCountry == null || argCountry.getVoidFlag()) {
            return false;
        }
        switch (argUse) {
            case RESIDENCE:
                return !argCountry.getBlockedFlag();
            case PHONE_PREFIX:
                return !StringUtils.isEmpty(argCountry.getPhonePrefix());
            case DOCUMENT:
            case DOCUMENT_LOOKUP:
                return !StringUtils.isEmpty(argCountry.getPassportCode());
            // Uses other than the four listed accept any non-voided country.
            default:
                return true;
        }
    }

    @Override
    public boolean isSearchDocumentCountryMandatory() {
        return false;
    }

    @Override
    public List<TaxFreeRefundMethod> getAllowedRefundMethods(ITaxFreeCardMetadata argCardData, boolean argCanChangeTransAmount,
            boolean argIsIntegratedPayment, TaxFreeHelper argHelper) {
        // Walks the configured names in order. It skips names forName cannot resolve, methods paid
        // to a card when argCardData is null, and methods that modify the transaction when
        // argCanChangeTransAmount is false. argIsIntegratedPayment and argHelper are not read.
        List<TaxFreeRefundMethod> result = new ArrayList<>();
        for (String name : TaxFreeConfigurationMgr.getAvailableRefundMethods(getProviderConfigurationNode())) {
            TaxFreeRefundMethod method = TaxFreeRefundMethod.forName(name);
            if (method == null || (method.isOnCard() && argCardData == null)) {
                continue;
            }
            if (!argCanChangeTransAmount && method.getRefundMethodType() != null && method.getRefundMethodType().isModifyTransaction()) {
                continue;
            }
            result.add(method);
        }
        return result;
    }

    @Override
    public TaxFreeRefundMethod getRefundMethodFromProviderCode(String argProviderCode) {
        // Resolved by the refund method's provider name.
        return TaxFreeRefundMethod.forProviderName(argProviderCode);
    }
}
