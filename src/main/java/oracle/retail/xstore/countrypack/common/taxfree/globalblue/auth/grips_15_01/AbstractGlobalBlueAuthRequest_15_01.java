/*
 * Base for GRIPS 15.01 Global Blue requests; it builds the request envelope and describes how the
 * reply is read. getRequestMessage calls createGripsMessage, which first fills a header and then
 * passes an empty message element to the subclass's createGripsMessageContent. The header holds
 * the subclass's operation, the current time, and sender data: the sender id, the application base
 * version, and the decrypted user name and password. The reply is bound as a GRIPSMXResponseType,
 * its end is marked by the closing GripsMXResponse tag, and the tags in MX_MASK_TAGS are reported
 * as sensitive. Shop and desk ids are decrypted from configuration, and the shop country code
 * comes from the SHOP_COUNTRY_CODE parameter.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;

import java.util.Date;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueConstants;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.ClientIdentificationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.ClientShopIdentificationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.GRIPSMXRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.GRIPSMXResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.HeaderRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.ObjectFactory;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.SpecificDataListType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.TravellerIdentifierType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData;

/**
 * Base 15.01 specific Global Blue authorization request class.
 */
public abstract class AbstractGlobalBlueAuthRequest_15_01 extends AbstractTaxFreeAuthRequest {
    /**
     * Each request has its own factory, and it is used for every element the request builds.
     */
    protected ObjectFactory objFactory_ = new ObjectFactory();

    protected AbstractGlobalBlueAuthRequest_15_01(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    @Override
    public String getEtxString() {
        // Returned as the end marker of the reply text, which is expected to close with this tag.
        return "</GripsMXResponse>";
    }

    @Override
    public String getImplementationContextPath() {
        // The package holding ObjectFactory is the context path, so the message classes in that
        // package are the ones bound.
        return ObjectFactory.class.getPackage().getName();
    }

    @Override
    public String getMessageContent(String argResponse) {
        //Return the response unmodified.
        return argResponse;
    }

    @Override
    public String getMessageEncoding() {
        return TaxFreeConfigurationMgr.getGlobalBlueMessageEncoding();
    }

    @Override
    public Class<? extends Object> getProviderResponseClass(String argMessage) {
        // Every reply is bound to the same root type; the response base class then checks the
        // operation.
        return GRIPSMXResponseType.class;
    }

    @Override
    public Object getRequestMessage() {
        GRIPSMXRequestType request = createGripsMessage();
        // The built request is wrapped as the root GripsMXRequest element through the factory.
        return objFactory_.createGripsMXRequest(request);
    }

    @Override
    public String[] getSensitiveNodes() {
        return GlobalBlueConstants.MX_MASK_TAGS;
    }

    @Override
    public void setParameter(String argName, Object argValue) {
        // Only a String value under this exact name is kept here; a non-String value under the
        // same name goes to the superclass.
        if ("SHOP_COUNTRY_CODE".equals(argName) && argValue instanceof String) {
            shopCountryCode_ = (String) argValue;
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    protected void addParameterToDataList(SpecificDataListType argDataList, String argName, String argValue) {
        SpecificDataListType.Parameter param = new SpecificDataListType.Parameter();
        param.setName(argName);
        param.setValue(argValue);
        // Adds to the list returned by getParameter, so the parameter ends up inside argDataList.
        argDataList.getParameter().add(param);
    }

    protected GRIPSMXRequestType createGripsMessage() {
        GRIPSMXRequestType request = objFactory_.createGRIPSMXRequestType();

        HeaderRequestType header = objFactory_.createHeaderRequestType();
        header.setOperation(getOperation());
        // Stamps the header with the current time when the message is built, not when it is sent.
        header.setTransmissionDate(getServiceDate(new Date(), false));
        header.setSender(getSenderData());
        request.setHeader(header);

        RequestMessageType message = objFactory_.createRequestMessageType();
        // The header is set before the content, and the subclass fills the message object it is
        // handed.
        createGripsMessageContent(message);
        request.setMessage(message);

        return request;
    }

    protected abstract void createGripsMessageContent(RequestMessageType argMessage);

    protected ClientIdentificationType getClientIdentification(boolean setCountryCode) {
        ClientIdentificationType shopInfo = objFactory_.createClientIdentificationType();
        ClientShopIdentificationType shopId = objFactory_.createClientShopIdentificationType();
        // Shop and desk ids are stored encrypted in configuration and are decrypted to longs on
        // every build.
        shopId.setShopID(decryptConfigurationStringToLong(TaxFreeConfigurationMgr.getGlobalBlueShopId()));
        shopId.setDeskID(decryptConfigurationStringToLong(TaxFreeConfigurationMgr.getGlobalBlueDeskId()));
        shopInfo.setShopIdentification(shopId);
        // The country code is added only on request; the blocked-countries request passes true.
        if (setCountryCode) {
            shopInfo.setShopCountryCode(shopCountryCode_);
        }
        return shopInfo;
    }

    protected IFormattable getConnectingMessage() {
        return FF.getTranslatable("_countrypack.taxfree.gb.connecting");
    }

    protected abstract OperationType getOperation();

    protected HeaderRequestType.Sender getSenderData() {
        HeaderRequestType.Sender sender = new HeaderRequestType.Sender();
        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        sender.setSenderID(TaxFreeConfigurationMgr.getGlobalBlueSenderId());
        sender.setVersion(appInfo.getBaseVersion());
        SpecificDataListType senderData = new SpecificDataListType();
        // The credentials go as named parameters "UserName" and "Password" in the sender's
        // specific data, decrypted from configuration.
        addParameterToDataList(senderData, "UserName", decryptConfigurationString(TaxFreeConfigurationMgr.getGlobalBlueUserName()));
        addParameterToDataList(senderData, "Password", decryptConfigurationString(TaxFreeConfigurationMgr.getGlobalBluePassword()));
        sender.setSenderSpecificData(senderData);
        return sender;
    }

    protected IFormattable getSendingMessage() {
        return FF.getTranslatable("_countrypack.taxfree.gb.sending");
    }

    protected TravellerIdentifierType getTravellerIdentifier(ITaxFreeCustomerLookupData lookupData) {
        if (lookupData != null) {
            TravellerIdentifierType trIdent = objFactory_.createTravellerIdentifierType();
            // Identifiers are tried in this order: card number, then passport, then phone. A
            // passport of country "FRA" and number "123" gives "FRA+123". Prefix "33" with number
            // "612" gives "33612". If none of the three is set, the identifier is returned without
            // a lookup value.
            if (lookupData.getCardNumber() != null) {
                trIdent.setIdentifierLookupValue(lookupData.getCardNumber());
            }
            else if (lookupData.getPassportNumber() != null) {
                trIdent.setIdentifierLookupValue(lookupData.getPassportCountry() + "+" + lookupData.getPassportNumber());
            }
            else if (lookupData.getPhoneNumber() != null) {
                trIdent.setIdentifierLookupValue(lookupData.getPhonePrefix() + lookupData.getPhoneNumber());
            }
            return trIdent;
        }
        else {
            // No lookup data means no identifier element at all.
            return null;
        }
    }

    protected IFormattable getWaitingMessage() {
        return FF.getTranslatable("_countrypack.taxfree.gb.waiting");
    }
}
