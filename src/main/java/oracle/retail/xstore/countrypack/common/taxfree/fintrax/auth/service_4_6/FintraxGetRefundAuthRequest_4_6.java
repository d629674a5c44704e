/*
 * Builds the ClientRefundData message that asks the Fintrax 4.6 GetRefundAmount service what
 * refund a set of transactions earns. setParameter stores the tax-free data and the transaction
 * list. getRequestMessage then adds terminal, operator and version headers, one VAT item per VAT
 * total that taxFreeHelper_ computes over the transactions, and voucher info when a formula
 * exists. The refund option code sent with every VAT item comes from the chosen refund method and,
 * for on-card methods, from the card scheme.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.FintraxAllowedCard;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.FintraxRefundMethod;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.ClientRefundData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Gets refund authorization request.
 */
public class FintraxGetRefundAuthRequest_4_6 extends AbstractFintraxAuthRequest_4_6 {

    /**
     * Set through TAXFREE_DATA. getRequestMessage returns null until it is set, and getRefundCode
     * and isVatOff read it without checking.
     */
    protected TaxFreeData taxFreeData_;
    /**
     * Set through TAXFREE_TRANSACTIONS and handed to taxFreeHelper_ to compute the VAT totals.
     */
    protected List<ITaxFreeRetailTransactionWrapper> transactions_;

    /**
     * Constructor.
     *
     * @param argRequestType The requestType.
     * @param argObj			 The parameters for the authorization request.
     */
    public FintraxGetRefundAuthRequest_4_6(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }



    public IFormattable getInfoMessage() {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.refundAmountInfo");
    }

    public Map<String, String> getParametersMap(String argRequestData) {
        // Unlike the voucher request, this service expects the serialized XML under the name
        // XMLString.
        return buildParametersMap("XMLString", argRequestData);
    }

    public String getPostPath() {
        return "GetRefundAmount";
    }

    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.refundAmountRequest");
    }

    public Object getRequestMessage() {
        // check to make sure data is available
        if (taxFreeData_ == null) {
            logger_.error("TaxFree data is missing, cannot populate request");
            return null;
        }

        // transfer the data to the service message
        ClientRefundData request = objFactory_.createClientRefundData();
        request.setTerminal(setConnectionParameters());
        ClientRefundData.OperatorInfo operator = objFactory_.createClientRefundDataOperatorInfo();
        operator.setOperatorId(currentOperatorId_);
        request.setOperatorInfo(operator);
        ClientRefundData.Version version = objFactory_.createClientRefundDataVersion();
        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        version.setPosApplicationVersion(appInfo.getBaseVersion());
        request.setVersion(version);
        request.setVatItems(getVatItems());
        // Voucher info is left out entirely when no formula is set.
        if (taxFreeData_.getVoucherFormula() != null) {
            ClientRefundData.VoucherInfo voucherInfo = objFactory_.createClientRefundDataVoucherInfo();
            voucherInfo.setVoucherFormula(taxFreeData_.getVoucherFormula());
            request.setVoucherInfo(voucherInfo);
        }

        return request;
    }

    @SuppressWarnings("unchecked")
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return FintraxGetRefundAuthResponse_4_6.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setParameter(String argName, Object argValue) {
        // Because the List type test is part of the else-if condition, a TAXFREE_TRANSACTIONS
        // value that is not a List reaches super.setParameter. A TAXFREE_DATA value of the wrong
        // type goes there too.
        if ("TAXFREE_DATA".equals(argName)) {
            if (argValue instanceof TaxFreeData) {
                taxFreeData_ = (TaxFreeData) argValue;
                return;
            }
        }
        else if ("TAXFREE_TRANSACTIONS".equals(argName) && (argValue instanceof List)) {
            transactions_ = (List<ITaxFreeRetailTransactionWrapper>) argValue;
            return;
        }
        super.setParameter(argName, argValue);
    }

    /**
     * Gets the refund code for the transmission.
     *
     * @return The refund code.
     */
    protected String getRefundCode() {
        // Returns null when no refund method is set; otherwise requires it to be a
        // FintraxRefundMethod. The cast and the isOnCard call depend on it.
        FintraxRefundMethod refundMethod = (FintraxRefundMethod) taxFreeData_.getRefundMethod();
        if (refundMethod == null) {
            return null;
        }
        // Same rule as the voucher request: the scheme code is appended to the provider code only
        // for an on-card method whose card schema name maps to a FintraxAllowedCard.
        if (refundMethod.isOnCard() && (taxFreeData_.getCardMetadata() != null)) {
            FintraxAllowedCard cardSchemaInfo = FintraxAllowedCard
                .forName(taxFreeData_.getCardMetadata().getSchemaName());
            if (cardSchemaInfo != null) {
                return refundMethod.getProviderCode() + cardSchemaInfo.getSchemaCode();
            }
        }
        return refundMethod.getProviderCode();
    }

    /**
     * Creates the VAT items for the various VAT rates and refund options in the
     * transactions.
     *
     * @return The VAT items.
     */
    protected ClientRefundData.VatItems getVatItems() {
        // isVatOff tells the helper how to total VAT. If the helper returns no totals, an empty
        // VatItems element is still sent.
        List<TaxFreeHelper.TaxFreeVatTotal> vatTotals = taxFreeHelper_.getVatTotals(transactions_, isVatOff());
        List<ClientRefundData.VatItems.VatItem> vatItems = new ArrayList<ClientRefundData.VatItems.VatItem>();
        // The refund code is computed once and repeated on every VAT item, so all rates share one
        // refund option. That option is null when no refund method is set.
        String refundCode = getRefundCode();
        for (TaxFreeHelper.TaxFreeVatTotal vatTotal : vatTotals) {
            ClientRefundData.VatItems.VatItem vatItem = objFactory_.createClientRefundDataVatItemsVatItem();
            vatItem.setVatRate(vatTotal.getVatRate());
            vatItem.setVatGrossAmount(vatTotal.getGrossAmount());
            vatItem.setVatNetAmount(vatTotal.getNetAmt());
            vatItem.setVatVatAmount(vatTotal.getVatAmount());
            vatItem.setRefundOptionCode(refundCode);
            vatItems.add(vatItem);
        }
        ClientRefundData.VatItems result = objFactory_.createClientRefundDataVatItems();
        result.setVatItem(vatItems);
        return result;
    }

    /**
     * Determines if VAT-off is being used for this transmission, which is the
     * case when the refund method type refunds as an exemption.
     *
     * @return true if VAT-off is enabled.
     */
    protected boolean isVatOff() {
        // VAT-off is false when no refund method is chosen; otherwise it follows whether the
        // method's type refunds as an exemption.
        TaxFreeRefundMethod refundMethod = taxFreeData_.getRefundMethod();
        return ((refundMethod != null) && refundMethod.getRefundMethodType().isRefundAsExemption());
    }
}
