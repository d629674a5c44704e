/*
 * Builds the request that asks the tax-free provider to issue a rendered refund form for one or
 * more sales. Callers pass the tax-free data, the wrapped transactions, the shop invoice number,
 * the refund method and its code through `setParameter`, which stores them in fields.
 * `createGripsMessageContent` then reads those fields to fill a cheque request. It adds shop info,
 * a refund target, one receipt per transaction, the distinct payment kinds used and the traveller,
 * then attaches the request to the outgoing message. Text values are cut to the provider's field
 * lengths by `getStringMaxLen`, and `getResponseClass` names the class that reads the rendered
 * form back.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.inventory.level.MerchHierHelper;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.ReceiptNumberGetter;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRefundMethod;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.AddressRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.ChequeRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.CreditCardRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.PassportRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.PaymentReferenceMetadataType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.PurchaseItemListType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.PurchaseItemType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.PurchaseListType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.PurchasePaymentMethodListType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.ReceiptType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RefundTargetRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RequestMessageType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.TravelDetailsRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.TravellerRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

public class GlobalBlueIssueFormAuthRequest_16_06 extends
        AbstractGlobalBlueAuthRequest_16_06
{

    // Max string lengths
    protected final int MAX_NAME_LEN = 32;

    protected final int MAX_ADR_LEN = 100;

    protected final int MAX_ADR_SHORT_LEN = 50;

    protected final int MAX_PRODUCT_CODE_LEN = 20;

    protected final int MAX_GOOD_DSC_LEN = 50;

    protected final int MAX_GOOD_DT_DSC_LEN = 100;

    protected final int MAX_MEASURE_LEN = 20;

    protected final int MAX_GOOD_CAT_LEN = 30;

    /**
     * Filled by injection, not by the constructor; `addTransactionInfo` reads it for each receipt
     * number.
     */
    @Inject
    private ReceiptNumberGetter rcptGetter_;

    /**
     * Set through the `TAXFREE_DATA` parameter. While it stays null, the service ID, refund
     * target, traveller and sales assistant are all left out of the request.
     */
    protected TaxFreeData taxFreeData_;

    /**
     * One receipt is added per element, in list order. When it is null, no purchase details are
     * sent and an error is logged.
     */
    protected List<ITaxFreeRetailTransactionWrapper> transactions_;

    /**
     * Primitive, so it holds 0 and is sent as "0" if no `TAXFREE_INVOICE_NUMBER` parameter was
     * stored.
     */
    protected long invoiceNumber_;

    /**
     * Any value other than `STANDARD`, null included, makes the request ask `getRefundMethod` for
     * a refund target.
     */
    protected TaxFreeRefundMethod refundMethod_;

    /**
     * Sent as the refund method ID of a credit-card refund target.
     */
    protected Long refundCode_;

    public GlobalBlueIssueFormAuthRequest_16_06(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.issueFormRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueIssueFormAuthResponse_16_06.class;
    }

    /**
     * Each recognised name stores the value and returns, but only when the value has the expected
     * type. An unknown name, or a known name with a value of another type, falls through to the
     * parent's `setParameter`. The list is cast unchecked, so its element type is not verified
     * here.
     */
    @Override
    public void setParameter(String argName, Object argValue)
    {
        if ("TAXFREE_DATA".equals(argName))
        {
            if (argValue instanceof TaxFreeData)
            {
                taxFreeData_ = (TaxFreeData) argValue;
                return;
            }
        }
        else if ("TAXFREE_TRANSACTIONS".equals(argName))
        {
            if (argValue instanceof List)
            {
                transactions_ = (List<ITaxFreeRetailTransactionWrapper>) argValue;
                return;
            }
        }
        else if ("TAXFREE_INVOICE_NUMBER".equals(argName))
        {
            if (argValue instanceof Long)
            {
                invoiceNumber_ = (Long) argValue;
                return;
            }
        }
        else if ("TAXFREE_REFUND_METHDO".equals(argName))
        {
            if (argValue instanceof TaxFreeRefundMethod)
            {
                refundMethod_ = (TaxFreeRefundMethod) argValue;
                return;
            }
        }
        else if ("TAXFREE_REFUND_METHOD_CODE".equals(argName))
        {
            if (argValue instanceof Long)
            {
                refundCode_ = (Long) argValue;
                return;
            }
        }

        super.setParameter(argName, argValue);
    }

    /**
     * Builds one receipt holding the receipt number, the transaction's begin time and one purchase
     * item per tax-free line. As a side effect, it appends to `payments` each payment kind the
     * sale used that is not listed yet. The shared list therefore ends up with distinct kinds
     * across all receipts, in first-seen order.
     */
    protected ReceiptType addTransactionInfo(ITaxFreeRetailTransactionWrapper wrappedTrans, ArrayList<String> payments)
    {
        ReceiptType trnInfo = objFactory_.createReceiptType();
        IRetailTransaction trans = wrappedTrans.getTransaction();

        trnInfo.setReceiptNumber(rcptGetter_.getReceiptNumber(trans));

        trnInfo.setReceiptDateTime(getServiceDate(trans.getBeginDateTimestamp(), false));

        PurchaseItemListType purchaseItems = objFactory_.createPurchaseItemListType();
        for (TaxFreeRetailLineWrapper lineItem : wrappedTrans.getTaxFreeLines())
        {
            PurchaseItemType tfLine = objFactory_.createPurchaseItemType();

            IItem item = lineItem.getSaleLine().getItem();

            // Item ID and unit of measure are each cut to 20 characters, e.g. a 25-character item
            // ID keeps its first 20.
            tfLine.setProductCode(getStringMaxLen(item.getItemId(), MAX_PRODUCT_CODE_LEN));
            tfLine.setMeasurementUnit(getStringMaxLen(item.getOptions().getUnitOfMeasureCode(), MAX_MEASURE_LEN));

            // The category is the description of the item's level-1 merchandise hierarchy node,
            // cut to 30 characters. It is left unset when the item has no level-1 ID.
            if (item.getMerchLevel1Id() != null)
            {
                String goodCategory = getStringMaxLen(MerchHierHelper.getInstance().itemHierarchyDescription(
                        MerchHierHelper.MERCHLEVEL1, item.getMerchLevel1Id()), MAX_GOOD_CAT_LEN);
                tfLine.setGoodCategory(goodCategory);
            }

            // The item description is resolved as formattable text for receipt output before being
            // cut to 50 characters.
            tfLine.setGoodDescription(getStringMaxLen(
                    FF.getSimpleFormattable(item.getDescription()).toString(OutputContextType.RECEIPT), MAX_GOOD_DSC_LEN));

            // Only serialized items send a detail description, which is the sale line's serial
            // number.
            if (item.getSerializedItem())
                tfLine.setGoodDetailDescription(getStringMaxLen(lineItem.getSaleLine().getSerialNumber(),
                        MAX_GOOD_DT_DSC_LEN));

            // Unit quantity is the quantity scale when the item does not force a quantity of one
            // and the scale exceeds 1, e.g. a scale of 3 sends 3. In every other case it sends 1.
            if (!item.getOptions().getForceQuantityOfOne() && item.getOptions().getQtyScale() > 1)
                tfLine.setUnitQuantity(new BigDecimal(item.getOptions().getQtyScale()));
            else
                tfLine.setUnitQuantity(BigDecimal.ONE);
            tfLine.setQuantity(lineItem.getQty());

            // Line totals, per-unit amounts and the VAT rate are copied as the line wrapper
            // computed them, with no rounding here.
            tfLine.setGrossAmount(lineItem.getGrossAmt());
            tfLine.setNetAmount(lineItem.getNetAmt());
            tfLine.setVATAmount(lineItem.getVatAmt());

            tfLine.setUnitGrossAmount(lineItem.getUnitGrossAmt());
            tfLine.setUnitNetAmount(lineItem.getUnitNetAmt());
            tfLine.setUnitVATAmount(lineItem.getUnitVatAmt());

            tfLine.setVATRate(lineItem.getVatRate());

            purchaseItems.getPurchaseItem().add(tfLine);
        }
        trnInfo.setPurchaseItems(purchaseItems);

        Map<String, BigDecimal> trnTenderList = wrappedTrans.getTenderAmounts(false);
        // Only the tender category names are used; the amounts in the map are ignored.
        for (String tenderCategoryName : trnTenderList.keySet())
        {
            // Local and foreign currency map to Cash, credit cards to Credit, checks to Cheque,
            // and every other category to Other.
            String gbTenderType = "Other";
            if (TenderCategory.CURRENCY.matches(tenderCategoryName)
                    || TenderCategory.FOREIGN_CURRENCY.matches(tenderCategoryName))
                gbTenderType = "Cash";
            else if (TenderCategory.CREDIT_CARD.matches(tenderCategoryName))
                gbTenderType = "Credit";
            else if (TenderCategory.CHECK.matches(tenderCategoryName))
                gbTenderType = "Cheque";

            // Repeats are skipped, so two card tenders across two receipts give a single Credit
            // entry.
            if (!payments.contains(gbTenderType))
                payments.add(gbTenderType);
        }

        return trnInfo;
    }

    /**
     * `payments` starts empty and is filled by `addTransactionInfo`, so the payment method list is
     * set after the receipt loop. With no transactions it is sent empty.
     */
    @Override
    protected void createGripsMessageContent(RequestMessageType argMessage)
    {
        ChequeRequestType request = objFactory_.createChequeRequestType();

        ArrayList<String> payments = new ArrayList<>();

        if (taxFreeData_ != null)
            request.setServiceID(taxFreeData_.getServiceId());

        request.setShopInfo(getClientIdentification(true));

        request.setShopInvoiceNumber(Long.toString(invoiceNumber_));

        // A refund target is asked for whenever tax-free data exists and the method is not
        // `STANDARD`. `getRefundMethod` may still return null, in which case the target is set to
        // null.
        if ((taxFreeData_ != null) && !TaxFreeRefundMethod.STANDARD.equals(refundMethod_))
        {
            request.setRefundTarget(getRefundMethod());
        }

        if (transactions_ != null)
        {
            PurchaseListType receipts = objFactory_.createPurchaseListType();
            for (ITaxFreeRetailTransactionWrapper curTrans : transactions_)
            {
                receipts.getReceipt().add(addTransactionInfo(curTrans, payments));
            }
            request.setPurchaseDetails(receipts);
        }
        else
            logger_.error("No transaction for Tax Free");

        PurchasePaymentMethodListType paymentsList = objFactory_.createPurchasePaymentMethodListType();
        paymentsList.setPaymentMethod(payments);
        request.setPurchasePaymentMethods(paymentsList);

        if (taxFreeData_ != null)
        {
            // When the looked-up traveller data is unchanged, the traveller is identified by that
            // lookup data and sent as an empty traveller marked identity-checked. Otherwise the
            // entered details, if any, are sent in full.
            if (taxFreeData_.isReceivedDataPristine())
            {
                request.setTravellerIdentifier(getTravellerIdentifier(taxFreeData_.getLookupData()));

                request.setTraveller(getTraveller(null));
            }
            else
            {
                if (taxFreeData_.getEnteredTravellerData() != null)
                    request.setTraveller(getTraveller(taxFreeData_.getEnteredTravellerData()));
            }
        }

        // The confirming sales assistant code is sent only when one was recorded.
        if ((taxFreeData_ != null) && (taxFreeData_.getConfirmAssistant() != null))
        {
            request.setSalesAssistantCode(taxFreeData_.getConfirmAssistant());
        }

        argMessage.setCreateTFSFormReq(request);
    }

    @Override
    protected OperationType getOperation()
    {
        return OperationType.ISSUE_RENDERED_CHEQUE;
    }

    /**
     * Returns a target only for a credit-card refund that has a card token. The target carries
     * `refundCode_` as the method ID, and the token as payment reference with a fixed provider
     * name. Every other case yields null. It reads `taxFreeData_`, which the caller checks for
     * null first.
     */
    protected RefundTargetRequestType getRefundMethod()
    {
        ITaxFreeRefundMethodData refundData = taxFreeData_.getRefundData();

        if (TaxFreeRefundMethod.CREDIT_CARD.equals(refundMethod_) && (refundData.getCardToken() != null))
        {
            RefundTargetRequestType result = objFactory_.createRefundTargetRequestType();

            result.setRefundMethodID(refundCode_);

            CreditCardRequestType creditcardInfo = objFactory_.createCreditCardRequestType();

            PaymentReferenceMetadataType cardMetadata = objFactory_.createPaymentReferenceMetadataType();
            cardMetadata.setPaymentReferenceNumber(refundData.getCardToken());
            cardMetadata.setProviderName("GlobalBlue");

            creditcardInfo.setPaymentReferenceMetadata(cardMetadata);

            result.setCreditCard(creditcardInfo);

            return result;
        }

        return null;
    }

    /**
     * Keeps the first `argMaxLen` characters of a longer string and returns shorter strings and
     * null unchanged. For example, a 40-character first name with limit 32 becomes its first 32
     * characters.
     */
    protected String getStringMaxLen(String argString, int argMaxLen)
    {
        if ((argString != null) && (argString.length() > argMaxLen))
            return argString.substring(0, argMaxLen);

        return argString;
    }

    /**
     * With null data, returns a traveller carrying only the identity-checked flag, as used when
     * the traveller is identified by lookup. Otherwise it copies name, email, birth date, address,
     * passport and travel dates. Names, state, town and street are cut to their limits; email,
     * postal code and country code are sent as they are.
     */
    protected TravellerRequestType getTraveller(ITaxFreeCustomerData customerData)
    {
        TravellerRequestType traveller = objFactory_.createTravellerRequestType();

        if (customerData != null)
        {
            traveller.setFirstName(getStringMaxLen(customerData.getFirstName(), MAX_NAME_LEN));
            traveller.setLastName(getStringMaxLen(customerData.getLastName(), MAX_NAME_LEN));

            traveller.setEmail(customerData.getEmailAddress());
            traveller.setDateOfBirth(getServiceDate(customerData.getBirthDate(), true));

            AddressRequestType add = objFactory_.createAddressRequestType();
            add.setCountryCode(customerData.getCountryCode());
            add.setState(getStringMaxLen(customerData.getState(), MAX_ADR_SHORT_LEN));
            add.setPostalCode(customerData.getPostalCode());
            add.setTown(getStringMaxLen(customerData.getCity(), MAX_ADR_SHORT_LEN));
            add.setStreet(getStringMaxLen(customerData.getStreet(), MAX_ADR_LEN));

            traveller.setAddress(add);

            PassportRequestType passport = objFactory_.createPassportRequestType();
            // Each passport field is set only when present, but the passport element is attached
            // even when both are missing.
            if (customerData.getPassportNumber() != null)
                passport.setPassportNumber(customerData.getPassportNumber());
            if (customerData.getPassportCountryCode() != null)
                passport.setPassportCountryCode(customerData.getPassportCountryCode());
            traveller.setPassport(passport);

            TravelDetailsRequestType trDtl = objFactory_.createTravelDetailsRequestType();
            trDtl.setArrivalDate(getServiceDate(customerData.getArrivalDate(), true));
            trDtl.setDepartureDate(getServiceDate(customerData.getDepartureDate(), true));
            // The final destination is sent as its three-letter ISO country code.
            trDtl.setFinalDestinationCountryCode(customerData.getFinalDestination().getIso3Code());
            traveller.setTravelDetails(trDtl);
        }
        else
            traveller.setIsIdentityChecked(true);

        return traveller;
    }

}
