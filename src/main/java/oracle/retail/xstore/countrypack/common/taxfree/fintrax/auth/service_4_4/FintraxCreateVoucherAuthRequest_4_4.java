/*
 * Builds the Fintrax 4.4 "create voucher" request that registers a tax-free voucher on the server.
 * Callers first supply data through setParameter: traveller data, the list of transactions,
 * invoice number, refund method and refund option code. getRequestMessage then assembles the
 * message. It fills in the refund details, today's sales date, the invoice count and fiscal
 * number, then the version, terminal and operator blocks. It adds one barcode per transaction and,
 * when traveller data is present, the customer block built by getCustomerData. The reply maps to
 * FintraxCreateVoucherAuthResponse_4_4.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.hardware.barcode.BarcodeTranslator;
import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;
import dtv.util.DateUtils;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRefundMethod;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.CreateVoucher;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

import org.apache.commons.lang3.StringUtils;

/**
 * Fintrax implementation to create a voucher on the server
 *
 *
 */ // CHECKSTYLE:OFF
@SuppressWarnings({"deprecation", "serial"})
public class FintraxCreateVoucherAuthRequest_4_4 extends AbstractFintraxAuthRequest_4_4 {

    // Optional; when null, the request carries neither refund details nor customer data.
    protected TaxFreeData                              taxFreeData_;
    // Must be set before getRequestMessage, which reads its size and iterates it.
    protected List<ITaxFreeRetailTransactionWrapper>   transactions_;
    // Stays 0 unless a Long is passed under TAXFREE_INVOICE_NUMBER.
    protected long                                     invoiceNumber_;
    // Selects which refund-details block setRefundData builds; null or an unlisted method adds no
    // details.
    protected TaxFreeRefundMethod                      refundMethod_;

    // Sent as the refund option when no TAXFREE_REFUND_METHOD_CODE parameter is given.
    protected String                                   refundCode_  = "0000"; //$NON-NLS-1$

    public FintraxCreateVoucherAuthRequest_4_4(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    /** {@inheritDoc} */
    @Override
    public String getPostParamKey() {
        return "sXML";
    }

    /** {@inheritDoc} */
    @Override
    public String getPostPath() {
        return "CreateVoucher";
    }

    /** {@inheritDoc} */
    @Override
    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.createVoucherRequest");
    }

    /** {@inheritDoc} */
    @Override
    public Object getRequestMessage() {
        CreateVoucher vc = objFactory_.createCreateVoucher();

        vc.setXmlMessageType("CS create voucher");

        // fill refund
        setRefundData(vc);

        // date
        vc.setSalesDate(getServiceDate(DateUtils.getNewDate(), true));

        // Invoice count equals the number of transactions, matching the number of barcodes added
        // below.
        vc.setNumberOfInvoices(transactions_.size());
        // invoice number
        vc.setVoucherFiscalNumber(Long.toString(invoiceNumber_));

        // creating version
        CreateVoucher.Version version = objFactory_.createCreateVoucherVersion();

        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        version.setPosApplicationVersion(appInfo.getBaseVersion());

        vc.setVersion(version);
        // creating terminal
        vc.setTerminal(setConnectionParameters());
        // creating operator info
        CreateVoucher.OperatorInfo operator = objFactory_.createCreateVoucherOperatorInfo();
        // Operator id is set only when a system user is present; otherwise the operator block is
        // empty.
        if (_stationState.getSystemUser() != null) {
            operator.setOperatorId(Long.toString(_stationState.getSystemUser().getOperatorId()));
        }
        vc.setOperatorInfo(operator);
        // voucher info
        CreateVoucher.VoucherInfo voucherInfo = objFactory_.createCreateVoucherVoucherInfo();

        // creating transactions barcodes
        CreateVoucher.VoucherInfo.Barcodes barcodes = objFactory_.createCreateVoucherVoucherInfoBarcodes();

        // Adds to the barcode collection already held by the barcodes element; no separate setter
        // is called.
        List<String> barcodeList = barcodes.getBarcodeData();
        for (ITaxFreeRetailTransactionWrapper currentTransaction : transactions_) {
            // One barcode per transaction, encoded from the transaction's object id, in list
            // order.
            barcodeList.add(BarcodeTranslator.getInstance().encode(currentTransaction.getTransaction().getObjectId()));
        }
        voucherInfo.setBarcodes(barcodes);

        vc.setVoucherInfo(voucherInfo);

        // creating info about buyer
        if (taxFreeData_ != null) {
            // Customer data is built only when traveller data was supplied.
            vc.setCustomerData(getCustomerData());
        }
        return vc;
    }

    /** {@inheritDoc} */
    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return FintraxCreateVoucherAuthResponse_4_4.class;
    }

    /** {@inheritDoc} */
    @Override
    public void setParameter(String argName, Object argValue) {
        // For each known key, a value of the expected type is stored and the method returns; a
        // wrong-typed value, or an unknown key, falls through to the superclass.
        if ("TAXFREE_DATA".equals(argName)) {
            if (argValue instanceof TaxFreeData) {
                taxFreeData_ = (TaxFreeData)argValue;
                return;
            }
        } else if ("TAXFREE_TRANSACTIONS".equals(argName)) {
            if (argValue instanceof List) {
                transactions_ = (List)argValue;
                return;
            }
        } else if ("TAXFREE_INVOICE_NUMBER".equals(argName)) {
            if (argValue instanceof Long) {
                invoiceNumber_ = (Long)argValue;
                return;
            }
        } else if ("TAXFREE_REFUND_METHDO".equals(argName)) {
            if (argValue instanceof TaxFreeRefundMethod) {
                refundMethod_ = (TaxFreeRefundMethod)argValue;
                return;
            }
        } else if ("TAXFREE_REFUND_METHOD_CODE".equals(argName) && (argValue instanceof String)) {
            refundCode_ = (String)argValue;
            return;
        }
        super.setParameter(argName, argValue);
    }

    /**
     * @return CreateVoucher.CustomerData setup from the taxFreeData_
     */
    protected CreateVoucher.CustomerData getCustomerData() {
        CreateVoucher.CustomerData result = objFactory_.createCreateVoucherCustomerData();
        ITaxFreeCustomerLookupData lookupData = taxFreeData_.getLookupData();
        ITaxFreeCustomerData customer = taxFreeData_.getEnteredTravellerData();
        // The card number must be all digits to fit the numeric pass id; on failure the error is
        // logged and the field is left unset.
        if (lookupData != null && lookupData.getCardNumber() != null) try {
            result.setPremierPassId(Long.parseLong(lookupData.getCardNumber()));
        } catch (NumberFormatException ex) {
            logger_.error("Error converting " + lookupData.getCardNumber() + " to numeric format");
        }
        if (customer != null) {
            // A numeric code such as "250" becomes 250; non-numeric text is only logged, and the
            // country of origin stays unset.
            if (customer.getCountryCode() != null) try {
                // convert the customer country code in numeric format
                result.setIsoCountryOfOrigin(Integer.parseInt(customer.getCountryCode()));
            } catch (NumberFormatException ex) {
                logger_.error("Error converting " + customer.getCountryCode() + " to numeric format");
            }


            // Dates go through getServiceDate with the same true flag as the sales date.
            result.setDateOfBirth(getServiceDate(customer.getBirthDate(), true));
            result.setPassportNumber(customer.getPassportNumber());
            result.setEmail(customer.getEmailAddress());
            result.setDepartureDate(getServiceDate(customer.getDepartureDate(), true));
            result.setArrivalDate(getServiceDate(customer.getArrivalDate(), true));
            result.setFinalDestination(customer.getFinalDestination());

            // create customer name
            CreateVoucher.CustomerData.CustomerName name = objFactory_.createCreateVoucherCustomerDataCustomerName();
            name.setCustomerFirstName(customer.getFirstName());
            name.setCustomerLastName(customer.getLastName());
            result.setCustomerName(name);

            // create customer address
            CreateVoucher.CustomerData.CustomerAddress address = objFactory_.createCreateVoucherCustomerDataCustomerAddress();
            // Street, city, state and postal code fill address lines one to four in that order.
            address.setCustomerAddressLineOne(customer.getStreet());
            address.setCustomerAddressLineTwo(customer.getCity());
            address.setCustomerAddressLineThree(customer.getState());
            address.setCustomerAddressLineFour(customer.getPostalCode());
            if (customer.getCountryCode() != null) {
                // Line five holds the country name from the tax-free country lookup for this store
                // and workstation; it stays empty when the code is null or no country is found.
                ITaxFreeCountry tfCountry = invoiceHelper_.getTaxFreeCountry(customer.getCountryCode(), _stationState.getRetailLocationId(), _stationState.getWorkstationId());
                if (tfCountry != null) {
                    address.setCustomerAddressLineFive(tfCountry.getName());
                }
            }
            result.setCustomerAddress(address);
        }
        return result;
    }

    /**
     * Sets the refund information
     * 
     * @param vc
     */
    protected void setRefundData(CreateVoucher vc) {

        // Always set, even without traveller data, so the server receives either the supplied code
        // or "0000".
        vc.setRefundOption(refundCode_);

        if(taxFreeData_ != null) {
            // Retrieve Refund Details Data
            ITaxFreeRefundMethodData refundData = taxFreeData_.getRefundData();

            // Credit card and fast refund share one branch and add card details only when a
            // non-empty card token exists.
            if ((TaxFreeRefundMethod.CREDIT_CARD.equals(refundMethod_)) || (TaxFreeRefundMethod.FAST_REFUND.equals(refundMethod_))) {

                if (!StringUtils.isEmpty(refundData.getCardToken())) {
                    // Create card details object
                    CreateVoucher.RefundDetails.CardDetails cardDetails = objFactory_.createCreateVoucherRefundDetailsCardDetails();
                    cardDetails.setCardToken(refundData.getCardToken());
                    // Create RefundDetails object
                    CreateVoucher.RefundDetails refDetails = objFactory_.createCreateVoucherRefundDetails();
                    refDetails.setCardDetails(cardDetails);
                    vc.setRefundDetails(refDetails);
                }
            }
            else if (TaxFreeRefundMethod.ALIPAY.equals(refundMethod_)) {
                // create RefundDetails object
                CreateVoucher.RefundDetails refDetails = objFactory_.createCreateVoucherRefundDetails();
                // For the ALIPAY method only the phone number is sent, with no card details.
                refDetails.setMobileNo(refundData.getAlipayPhoneNumber());
                vc.setRefundDetails(refDetails);
            }
            else if (TaxFreeRefundMethod.ETIHAD_CARD.equals(refundMethod_)) {
                // Create loyalty card details object
                CreateVoucher.RefundDetails.LoyaltyCardDetails loyaltyDetails = objFactory_.createCreateVoucherRefundDetailsLoyaltyCardDetails();
                // The ETIHAD_CARD method sends the loyalty card number inside a loyalty-card block
                // instead of card details.
                loyaltyDetails.setCardNumber(refundData.getEtihadCard());
                // Create RefundDetails object
                CreateVoucher.RefundDetails refDetails = objFactory_.createCreateVoucherRefundDetails();
                refDetails.setLoyaltyCardDetails(loyaltyDetails);
                vc.setRefundDetails(refDetails);
            }
        }

    } // CHECKSTYLE:ON
}
