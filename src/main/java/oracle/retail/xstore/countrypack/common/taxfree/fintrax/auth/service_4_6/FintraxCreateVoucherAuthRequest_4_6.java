/*
 * Builds the CreateVoucher service message that asks the Fintrax 4.6 service to issue a tax-free
 * voucher for one or more sale transactions. Callers first pass the tax-free data, the transaction
 * list and the invoice number through setParameter, which stores them in fields. getRequestMessage
 * then reads those fields to fill the message. It takes the refund option from getRefundCode, the
 * refund details chosen by getRefundData and the traveller section from getCustomerData. The post
 * path, the parameter name handed to buildParametersMap and the response class tie this request to
 * FintraxCreateVoucherAuthResponse_4_6.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;
import dtv.util.DateUtils;

import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeUtils;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.FintraxAllowedCard;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.FintraxRefundMethod;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.CreateVoucher;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Authorization request to create a Fintrax tax-free refund voucher.
 */
public class FintraxCreateVoucherAuthRequest_4_6 extends AbstractFintraxAuthRequest_4_6 {

    /**
     * Set through the TAXFREE_DATA parameter. getRequestMessage returns null while it is unset,
     * and getCustomerData reads it without a check of its own.
     */
    protected TaxFreeData taxFreeData_;
    /**
     * Set through TAXFREE_TRANSACTIONS. Its size becomes the invoice count and each entry adds one
     * barcode. It must be set before getRequestMessage, which reads it without a null check.
     */
    protected List<ITaxFreeRetailTransactionWrapper> transactions_;
    /**
     * Set through TAXFREE_INVOICE_NUMBER and sent unchanged as the voucher fiscal number; it stays
     * null if never set.
     */
    protected String invoiceNumber_;

    /**
     * Constructor.
     *
     * @param argRequestType The requestType.
     * @param argObj The parameters for the authorization request.
     */
    public FintraxCreateVoucherAuthRequest_4_6(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }



    public IFormattable getInfoMessage() {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.createVoucherInfo");
    }

    public Map<String, String> getParametersMap(String argRequestData) {
        // The serialized request travels under the parameter name sXML, while the refund-amount
        // request uses a different name for the same purpose.
        return buildParametersMap("sXML", argRequestData);
    }

    public String getPostPath() {
        return "CreateVoucher";
    }

    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.createVoucherRequest");
    }

    /**
     * Returns null instead of a message when no tax-free data has been set, so the caller gets
     * nothing to send. Otherwise it fills the header fields, refund option and details, version,
     * terminal, operator, voucher info and customer data, then returns the CreateVoucher object.
     */
    public Object getRequestMessage() {
        // check to make sure data is available
        if (taxFreeData_ == null) {
            logger_.error("TaxFree data is missing, cannot populate request");
            return null;
        }

        // transfer the data to the service message
        CreateVoucher request = objFactory_.createCreateVoucher();
        request.setXmlMessageType("CS create voucher");
        // The sales date is the moment the message is built, not a date taken from the
        // transactions.
        request.setSalesDate(getServiceDate(DateUtils.getNewDate(), true));
        // One invoice is counted per wrapped transaction, so the count matches the number of
        // barcodes added below.
        request.setNumberOfInvoices(transactions_.size());
        request.setVoucherFiscalNumber(invoiceNumber_);

        // get the handled refund method
        TaxFreeRefundMethod refundMethod = taxFreeData_.getRefundMethod();
        ITaxFreeRefundMethodData refundData = taxFreeData_.getRefundData();
        ITaxFreeCardMetadata cardData = taxFreeData_.getCardMetadata();
        // Falls back to the standard refund method when none is chosen, or when the chosen method
        // needs data (hasData) but none was captured. A method that needs no data is kept even if
        // the refund data is null.
        if ((refundMethod == null) || (refundMethod.hasData() && (refundData == null))) {
            // print a warning and set to standard refund
            logger_.warn("The refund method has not been set or is missing data");
            refundMethod = TaxFreeRefundMethod.getStandardRefundMethod();
        }
        // Refund option and details are filled only for Fintrax methods. For any other type,
        // including a fallback standard method that is not a FintraxRefundMethod, both stay unset
        // and only an error is logged.
        if (refundMethod instanceof FintraxRefundMethod) {
            request.setRefundOption(getRefundCode((FintraxRefundMethod) refundMethod, cardData));
            request.setRefundDetails(getRefundData((FintraxRefundMethod) refundMethod, refundData, cardData));
        }
        else {
            logger_.error("The refund method " + (refundMethod == null ? "null" : refundMethod.getCode())
                + " is not an instance of FintraxRefundMethod");
        }

        // get current version information
        CreateVoucher.Version version = objFactory_.createCreateVoucherVersion();
        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        // Only the base version of the running application is sent, not its full version info.
        version.setPosApplicationVersion(appInfo.getBaseVersion());
        request.setVersion(version);

        // get information from POS
        request.setTerminal(setConnectionParameters());
        CreateVoucher.OperatorInfo operator = objFactory_.createCreateVoucherOperatorInfo();
        operator.setOperatorId(currentOperatorId_);
        request.setOperatorInfo(operator);
        CreateVoucher.VoucherInfo voucherInfo = objFactory_.createCreateVoucherVoucherInfo();
        CreateVoucher.VoucherInfo.Barcodes barcodes = objFactory_.createCreateVoucherVoucherInfoBarcodes();
        // The list is filled in place and never set back on barcodes, so the code relies on
        // getBarcodeData returning the list that barcodes holds.
        List<String> barcodeList = barcodes.getBarcodeData();
        for (ITaxFreeRetailTransactionWrapper trans : transactions_) {
            // Each barcode is the transaction's object id run through barcodeTranslator_, in the
            // order of the transaction list.
            barcodeList.add(barcodeTranslator_.encode(trans.getTransaction().getObjectId()));
        }
        voucherInfo.setBarcodes(barcodes);
        // The voucher formula is copied even when null, unlike the refund-amount request, which
        // adds voucher info only when a formula exists.
        voucherInfo.setVoucherFormula(taxFreeData_.getVoucherFormula());
        request.setVoucherInfo(voucherInfo);
        request.setCustomerData(getCustomerData());

        return request;
    }

    @SuppressWarnings("unchecked")
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return FintraxCreateVoucherAuthResponse_4_6.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setParameter(String argName, Object argValue) {
        // A recognized name whose value has the wrong type does not return here and falls through
        // to super.setParameter, the same as any unrecognized name.
        if ("TAXFREE_DATA".equals(argName)) {
            if (argValue instanceof TaxFreeData) {
                taxFreeData_ = (TaxFreeData) argValue;
                return;
            }
        }
        else if ("TAXFREE_TRANSACTIONS".equals(argName)) {
            if (argValue instanceof List) {
                transactions_ = (List<ITaxFreeRetailTransactionWrapper>) argValue;
                return;
            }
        }
        else if ("TAXFREE_INVOICE_NUMBER".equals(argName)) {
            if (argValue instanceof String) {
                invoiceNumber_ = argValue.toString();
                return;
            }
        }
        else if ("TAXFREE_ISSUE_ALLOWED".equals(argName)) {
            // accepted, but not used by this request
            return;
        }
        super.setParameter(argName, argValue);
    }

    /**
     * Creates the customer data section of the request.
     *
     * @return The CustomerData jaxb object.
     */
    protected CreateVoucher.CustomerData getCustomerData() {
        // Builds the traveller block from two sources: the premier pass id from a customer lookup
        // and the personal fields entered for the traveller. If neither is present, the empty
        // CustomerData object is still returned.
        CreateVoucher.CustomerData result = objFactory_.createCreateVoucherCustomerData();
        ITaxFreeCustomerLookupData lookupData = taxFreeData_.getLookupData();
        ITaxFreeCustomerData customer = taxFreeData_.getEnteredTravellerData();
        if ((lookupData != null) && (lookupData.getCardNumber() != null)) {
            // The pass id is sent only when a lookup found a card number, converted to a long by
            // TaxFreeUtils.getLong.
            result.setPremierPassId(TaxFreeUtils.getLong(lookupData.getCardNumber()));
        }
        // When traveller data exists, its country of residence, final destination and nationality
        // are dereferenced without checks, so all three must be set.
        if (customer != null) {
            // Country of origin and nationality go through TaxFreeUtils.getInteger, while the
            // final destination further down keeps its ISO3 code as text.
            result.setIsoCountryOfOrigin(TaxFreeUtils.getInteger(customer.getCountryResidence().getIso3Code()));
            result.setDateOfBirth(getServiceDate(customer.getBirthDate(), true));
            result.setPassportNumber(customer.getIdentityDocumentNumber());
            result.setPassportExpirationDate(getServiceDate(customer.getDocumentExpiryDate(), true));
            result.setTouristDocument(customer.getIdentityDocumentType());
            result.setEmail(customer.getEmailAddress());
            // Only the mobile number is guarded against null; every other field is passed on as it
            // is.
            if (customer.getMobileNumber() != null) {
                result.setMobileNo(customer.getMobileNumber());
            }
            result.setDepartureDate(getServiceDate(customer.getDepartureDate(), true));
            result.setArrivalDate(getServiceDate(customer.getArrivalDate(), true));
            result.setFinalDestination(customer.getFinalDestination().getIso3Code());
            result.setFiscalCode(customer.getTaxRegistrationNumber());
            result.setNationality(TaxFreeUtils.getInteger(customer.getCountryNationality().getIso3Code()));
            CreateVoucher.CustomerData.CustomerName name = objFactory_.createCreateVoucherCustomerDataCustomerName();
            name.setCustomerFirstName(customer.getFirstName());
            name.setCustomerLastName(customer.getLastName());
            result.setCustomerName(name);
            CreateVoucher.CustomerData.CustomerAddress address = objFactory_
                .createCreateVoucherCustomerDataCustomerAddress();
            address.setCustomerAddressLineOne(customer.getStreet());
            // Address lines two to five carry city, state, postal code and the residence country's
            // name, in that fixed order.
            address.setCustomerAddressLineTwo(customer.getCity());
            address.setCustomerAddressLineThree(customer.getState());
            address.setCustomerAddressLineFour(customer.getPostalCode());
            address.setCustomerAddressLineFive(customer.getCountryResidence().getName());
            result.setCustomerAddress(address);
        }
        return result;
    }

    /**
     * Converts a refund method into a refund code for matching to tax-free
     * data.
     *
     * @param argRefundMethod The fintrax refund method for this transaction.
     * @param argCardData The card data.
     * @return The refund code.
     */
    protected String getRefundCode(FintraxRefundMethod argRefundMethod, ITaxFreeCardMetadata argCardData) {
        // A card-based method is refined with the card scheme's code when card metadata exists and
        // its schema name matches a FintraxAllowedCard. With provider code P and scheme code V the
        // result is PV. Otherwise, including for an unknown scheme, the plain provider code is
        // returned.
        if (argRefundMethod.isOnCard() && (argCardData != null)) {
            FintraxAllowedCard cardSchemaInfo = FintraxAllowedCard.forName(argCardData.getSchemaName());
            if (cardSchemaInfo != null) {
                return argRefundMethod.getProviderCode() + cardSchemaInfo.getSchemaCode();
            }
        }
        return argRefundMethod.getProviderCode();
    }

    /**
     * Gets the service refund data based on the type of refund method.
     *
     * @param argRefundMethod The fintrax refund method for this transaction.
     * @param argRefundData The refund data object.
     * @param argCardData The card data object.
     * @return The serialized refund data for this refund method.
     */
    protected CreateVoucher.RefundDetails getRefundData(FintraxRefundMethod argRefundMethod,
                                                        ITaxFreeRefundMethodData argRefundData,
                                                        ITaxFreeCardMetadata argCardData) {
        // The branch order matters. STANDARD and CASH are matched by name before isOnCard, so they
        // never send card details. isOnCard is checked before the Alipay and Etihad names, so an
        // on-card method always takes the card path. Standard, cash and unhandled methods all
        // yield null details.
        if ("STANDARD".equals(argRefundMethod.getName())) {
            // there is no data to transmit for a standard refund
            return null;
        }
        else if ("CASH".equals(argRefundMethod.getName())) {
            // there is no data to transmit for a cash refund
            return null;
        }
        else if (argRefundMethod.isOnCard()) {
            return getRefundDataCreditCard(argRefundMethod, argCardData);
        }
        else if ("ALIPAY".equals(argRefundMethod.getName())) {
            return getRefundDataAlipay(argRefundMethod, argRefundData);
        }
        else if ("ALIPAY_INSTANT".equals(argRefundMethod.getName())) {
            return getRefundDataAlipayInstant(argRefundMethod, argRefundData);
        }
        else if ("ETIHAD_CARD".equals(argRefundMethod.getName())) {
            return getRefundDataEtihad(argRefundMethod, argRefundData);
        }
        else {
            return getRefundDataUnhandled(argRefundMethod, argRefundData);
        }
    }

    /**
     * Regular Alipay refunds send only the traveller's Alipay phone number. argRefundData is
     * dereferenced here; getRequestMessage only guarantees it is non-null for methods whose
     * hasData is true.
     */
    protected CreateVoucher.RefundDetails getRefundDataAlipay(FintraxRefundMethod argRefundMethod,
                                                              ITaxFreeRefundMethodData argRefundData) {
        CreateVoucher.RefundDetails refDetails = objFactory_.createCreateVoucherRefundDetails();
        CreateVoucher.RefundDetails.AlipayDetails alipayDetails = objFactory_
            .createCreateVoucherRefundDetailsAlipayDetails();
        alipayDetails.setMobileNo(argRefundData.getAlipayPhoneNumber());
        refDetails.setAlipayDetails(alipayDetails);
        return refDetails;
    }

    /**
     * Instant Alipay refunds send the scanned payment barcode instead of a phone number, in the
     * same AlipayDetails element.
     */
    protected CreateVoucher.RefundDetails getRefundDataAlipayInstant(FintraxRefundMethod argRefundMethod,
                                                                     ITaxFreeRefundMethodData argRefundData) {
        CreateVoucher.RefundDetails refDetails = objFactory_.createCreateVoucherRefundDetails();
        CreateVoucher.RefundDetails.AlipayDetails alipayDetails = objFactory_
            .createCreateVoucherRefundDetailsAlipayDetails();
        alipayDetails.setPaymentBarcode(argRefundData.getAlipayBarcode());
        refDetails.setAlipayDetails(alipayDetails);
        return refDetails;
    }

    /**
     * Returns null, so no refund details are sent, when there is no card metadata. Cards whose
     * data source is MANUAL report the fixed provider name Fintrax as token provider, while any
     * other source reports the metadata's own provider.
     */
    protected CreateVoucher.RefundDetails getRefundDataCreditCard(FintraxRefundMethod argRefundMethod,
                                                                  ITaxFreeCardMetadata argCardData) {
        CreateVoucher.RefundDetails refDetails = null;
        if (argCardData != null) {
            CreateVoucher.RefundDetails.CardDetails cardDetails = objFactory_
                .createCreateVoucherRefundDetailsCardDetails();
            if (ITaxFreeCardMetadata.CardDataSource.MANUAL.equals(argCardData.getCardDataSource())) {
                cardDetails.setCardTokenProvider("Fintrax");
            }
            else {
                cardDetails.setCardTokenProvider(argCardData.getTokenProvider());
            }
            // Token and expiry date are copied from the metadata unchanged, whatever the data
            // source.
            cardDetails.setCardToken(argCardData.getToken());
            cardDetails.setExpiryDate(argCardData.getExpirationDate());
            refDetails = objFactory_.createCreateVoucherRefundDetails();
            refDetails.setCardDetails(cardDetails);
        }
        return refDetails;
    }

    /**
     * The Etihad card number is sent as loyalty card details rather than as card details.
     */
    protected CreateVoucher.RefundDetails getRefundDataEtihad(FintraxRefundMethod argRefundMethod,
                                                              ITaxFreeRefundMethodData argRefundData) {
        CreateVoucher.RefundDetails.LoyaltyCardDetails loyaltyDetails = objFactory_
            .createCreateVoucherRefundDetailsLoyaltyCardDetails();
        loyaltyDetails.setCardNumber(argRefundData.getEtihadCard());
        CreateVoucher.RefundDetails refDetails = objFactory_.createCreateVoucherRefundDetails();
        refDetails.setLoyaltyCardDetails(loyaltyDetails);
        return refDetails;
    }

    /**
     * Logs the unknown method name and returns null, so the voucher is sent without refund details
     * rather than failing.
     */
    protected CreateVoucher.RefundDetails getRefundDataUnhandled(FintraxRefundMethod argRefundMethod,
                                                                 ITaxFreeRefundMethodData argRefundData) {
        logger_.warn("Received an unhandled Refund Method: " + argRefundMethod.getName());
        return null;
    }
}
