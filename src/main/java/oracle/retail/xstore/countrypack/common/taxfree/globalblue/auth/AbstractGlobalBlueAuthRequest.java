/*
 * Supplies the behaviour shared by the GlobalBlue tax-free requests: JSON in both directions, a
 * session token header, log truncation, masking, and builders that turn a party, a wrapped
 * transaction and the connection settings into the JSON data objects a request sends. Concrete
 * requests supply the post path, request message and response class, and call the protected
 * builders while assembling their message. getIssueReceiptData combines getIssueAmount,
 * getDateTimeString and getStringMaxLen. It reads inherited state (provider_, taxFreeHelper_,
 * barcodeTranslator_, and the current store, workstation and operator), which must already be set
 * when it runs.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.tenderauth.AuthRequestType;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeMasker;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.TaxFreeMessageFormat;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueConstants;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueProvider;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueAddressData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueAmountData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueCountryData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueItemData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueReceiptData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueShopData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueTravellerData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueVatData;

/**
 * Base authorization request for GlobalBlue.
 *
 */
public abstract class AbstractGlobalBlueAuthRequest extends AbstractTaxFreeAuthRequest {
    /**
     * Upper bound on the serial number sent per item. getIssueReceiptData keeps only the first 200
     * characters of a longer serial number.
     */
    protected static final int MAX_SERIAL_NUMBER_LEN = 200;

    protected AbstractGlobalBlueAuthRequest(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    /**
     * argMaxLen is ignored here. The content of every "Value" tag in the logged text is shortened
     * with a fixed limit of 1024, and the builder is edited in place.
     */
    @Override
    public void cutLongDataFromLogfileImpl(StringBuilder argResponse, int argMaxLen) {
        truncateTagContent(argResponse, "Value", 1024);
    }

    /**
     * The GB-SessionToken header is added only when a connection helper exists. A new map is
     * created when the parent returns null. Without a helper, the parent's result is returned
     * untouched, and it may be null.
     */
    @Override
    public Map<String, String> getAdditionalHeaderFields() {
        Map<String, String> result = super.getAdditionalHeaderFields();
        if (connectionHelper_ != null) {
            if (result == null) {
                result = new HashMap<>();
            }
            result.put("GB-SessionToken", connectionHelper_.getSessionToken());
        }
        return result;
    }

    @Override
    public String getImplementationContextPath() {
        return null;
    }

    /**
     * The cast requires provider_ to be a GlobalBlueProvider, or a ClassCastException follows. The
     * second argument is the prefix, encoded as a UTF-8 string and then passed through the
     * provider's major-version formatting.
     */
    @Override
    public TaxFreeMasker getMasker() {
        return new TaxFreeMasker(GlobalBlueConstants.MX_MASK_TAGS,
                ((GlobalBlueProvider) provider_).getStringWithMajorVersion(
                        CountryCommon.encodeToString(GlobalBlueConstants.GB_IC2_PREFIX, "UTF-8")));
    }

    /**
     * The raw response already is the message content, so it is returned unchanged.
     */
    @Override
    public String getMessageContent(String argResponse) {
        return argResponse;
    }

    @Override
    public TaxFreeMessageFormat getRequestFormat() {
        return TaxFreeMessageFormat.JSON;
    }

    @Override
    public TaxFreeMessageFormat getResponseFormat() {
        return TaxFreeMessageFormat.JSON;
    }

    /**
     * Instant.toString gives an ISO-8601 instant in UTC with a trailing Z, whatever the register's
     * time zone. A null date throws NullPointerException.
     */
    protected String getDateTimeString(Date argDate) {
        return argDate.toInstant().toString();
    }

    /**
     * Packs the three amounts as given. There is no rounding and no check that net plus VAT equals
     * gross.
     */
    protected GlobalBlueIssueAmountData getIssueAmount(BigDecimal argGrossAmount, BigDecimal argNetAmount,
            BigDecimal argVatAmount) {
        GlobalBlueIssueAmountData total = new GlobalBlueIssueAmountData();
        total.setGrossAmount(argGrossAmount);
        total.setNetAmount(argNetAmount);
        total.setVatAmount(argVatAmount);
        return total;
    }

    protected GlobalBlueIssueTravellerData getIssueDataTraveller(IParty argParty) {
        GlobalBlueIssueTravellerData result = new GlobalBlueIssueTravellerData();
        result.setTitle(argParty.getSalutation());
        result.setFirstName(argParty.getFirstName());
        result.setLastName(argParty.getLastName());
        result.setEmail(argParty.getEmailAddress());
        result.setMobileNumber(argParty.getTelephone3());
        if (argParty.getBirthDate() != null) {
            result.setDateOfBirth(DateUtils.formatIso(argParty.getBirthDate()));
        }
        IPartyLocaleInformation prtLoc = argParty.getPrimaryLocaleInformation();
        if (prtLoc != null) {
            GlobalBlueIssueAddressData address = new GlobalBlueIssueAddressData();
            String customerStreet = StringUtils.join(
                    new String[]{StringUtils.nonNull(prtLoc.getAddress1()), StringUtils.nonNull(prtLoc.getAddress2()),
                            StringUtils.nonNull(prtLoc.getAddress3()), StringUtils.nonNull(prtLoc.getAddress4())}, " ");
            address.setStreet(customerStreet);
            address.setCity(prtLoc.getCity());
            address.setZip(prtLoc.getPostalCode());
            address.setState(prtLoc.getState());
            result.setAddress(address);
        }
        // Country of residence is sent only for a non-empty country, and the party's value is used
        // as the alpha-2 code without conversion.
        String customerCountry = argParty.getCountry();
        if (customerCountry != null && !customerCountry.isEmpty()) {
            GlobalBlueIssueCountryData country = new GlobalBlueIssueCountryData();
            country.setAlpha2Code(customerCountry);
            result.setCountryOfResidence(country);
        }
        return result;
    }

    /**
     * With argIsValidate the receipt date is the transaction's begin timestamp. Otherwise it is
     * the wrapper's receipt date, and the tag is omitted when that date is null. The per-VAT list
     * is set only when non-empty. The item list is always set, even when empty.
     */
    protected GlobalBlueIssueReceiptData getIssueReceiptData(ITaxFreeRetailTransactionWrapper argTrans,
            boolean argIsValidate) {
        GlobalBlueIssueReceiptData result = new GlobalBlueIssueReceiptData();
        IRetailTransaction trans = argTrans.getTransaction();
        result.setReceiptNumber(argTrans.getReceiptNumber());
        if (argIsValidate) {
            result.setReceiptDate(getDateTimeString(trans.getBeginDateTimestamp()));
        } else if (argTrans.getReceiptDate() != null) {
            result.setReceiptDate(getDateTimeString(argTrans.getReceiptDate()));
        } // else tag is skipped
        result.setTotalAmount(
                getIssueAmount(argTrans.getGrossAmount(), argTrans.getNetAmount(), argTrans.getVatAmount()));
        List<TaxFreeHelper.TaxFreeVatTotal> vatTotals = taxFreeHelper_.getVatTotals(argTrans, false);
        if (!vatTotals.isEmpty()) {
            List<GlobalBlueIssueVatData> gbVatTotals = new ArrayList<>();
            for (TaxFreeHelper.TaxFreeVatTotal vatTotal : vatTotals) {
                GlobalBlueIssueVatData vatData = new GlobalBlueIssueVatData();
                vatData.setVatRate(vatTotal.getVatRate());
                vatData.setTotalAmount(getIssueAmount(vatTotal.getGrossAmount(), vatTotal.getNetAmt(),
                        vatTotal.getVatAmount()));
                gbVatTotals.add(vatData);
            }
            result.setTotalsPerVat(gbVatTotals);
        }
        List<GlobalBlueIssueItemData> items = new ArrayList<>();
        // One item entry per tax-free line. The product code comes from the underlying item of the
        // line's sale line.
        for (TaxFreeRetailLineWrapper lineItem : argTrans.getTaxFreeLines()) {
            IItem item = lineItem.getSaleLine().getItem();
            GlobalBlueIssueItemData gbItem = new GlobalBlueIssueItemData();
            gbItem.setVatRate(lineItem.getVatRate());
            gbItem.setQuantity(lineItem.getQty());
            gbItem.setUnitQuantity(lineItem.getUnitQty());
            gbItem.setGoodDescription(lineItem.getDescription());
            gbItem.setProductCode(item.getItemId());
            // Optional tags
            if (!StringUtils.isEmpty(lineItem.getGoodCategory())) {
                gbItem.setGoodCategory(lineItem.getGoodCategory());
            }
            gbItem.setMeasurementUnit(lineItem.getMeasureUnit());
            // A serial number is sent only for serialized items. A 250-character serial number is
            // cut to its first 200.
            if (item.getSerializedItem()) {
                gbItem.setSerialNumber(getStringMaxLen(lineItem.getSaleLine().getSerialNumber(), MAX_SERIAL_NUMBER_LEN));
            }
            gbItem.setAmount(getIssueAmount(lineItem.getGrossAmt(), lineItem.getNetAmt(), lineItem.getVatAmt()));
            gbItem.setUnitAmount(
                    getIssueAmount(lineItem.getUnitGrossAmt(), lineItem.getUnitNetAmt(), lineItem.getUnitVatAmt()));
            if (!StringUtils.isEmpty(lineItem.getGoodCustomsClassification())) {
                gbItem.setGoodCustomsClassification(lineItem.getGoodCustomsClassification());
            }
            // The master amount comes from the country requirements, not from the line, so each
            // item gets the same value. When it is null the tag is left out.
            String masterAmount = provider_.getCountryRequirements().getMasterAmount();
            if (masterAmount != null) {
                gbItem.setMasterAmount(masterAmount);
            }
            items.add(gbItem);
        }
        result.setPurchaseItems(items);
        // The barcode content encodes the transaction's object id. Store and till are sent as
        // decimal strings of the current ids.
        result.setBarcodeContent(barcodeTranslator_.encode(trans.getObjectId()));
        result.setStoreCode(Integer.toString(currentRtlLocId_));
        result.setTill(Integer.toString(currentWkstnId_));
        return result;
    }

    /**
     * Shop id and desk id are the decrypted "extra" user name and password from the connection
     * settings. The shop assistant is the id that the country requirements return for the current
     * operator.
     */
    protected GlobalBlueIssueShopData getShopData() {
        GlobalBlueIssueShopData shop = new GlobalBlueIssueShopData();
        shop.setShopId(decryptConfigurationString(connectionInfo_.getUserNameExtra()));
        shop.setDeskId(decryptConfigurationString(connectionInfo_.getPasswordExtra()));
        shop.setShopAssistant(provider_.getCountryRequirements().getOperatorId(currentOperator_));
        return shop;
    }

    /**
     * Null is returned as null. Strings within the limit are returned as they are. For example, a
     * 250-character string with argMaxLen 200 yields its first 200 characters.
     */
    protected String getStringMaxLen(String argString, int argMaxLen) {
        if (argString != null && argString.length() > argMaxLen) {
            return argString.substring(0, argMaxLen);
        }
        return argString;
    }
}
