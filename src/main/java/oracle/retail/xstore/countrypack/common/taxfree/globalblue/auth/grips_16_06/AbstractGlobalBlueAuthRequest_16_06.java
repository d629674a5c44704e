/*
 * Base for Global Blue tax-free requests in the GRIPS message format: getRequestMessage builds a
 * GRIPSMXRequestType whose header carries the subclass's operation, the current transmission date
 * and the sender's ID, base version, user name and password, then lets the subclass fill the
 * message body through createGripsMessageContent. The same class tells the framework how to read
 * the answer: which class to read it into, which tag closes it, which nodes to mask and which tag
 * content to shorten before logging. A shop country code given through setParameter is kept for
 * the subclasses that send it, so it must be set before the message is built.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeMasker;
import dtv.i18n.IFormattable;
import dtv.pos.common.CommonHelper;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueConstants;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.ClientIdentificationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.ClientShopIdentificationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.GRIPSMXRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.GRIPSMXResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.HeaderRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.ObjectFactory;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RequestMessageType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.SpecificDataListType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.TravellerIdentifierType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData;

public abstract class AbstractGlobalBlueAuthRequest_16_06 extends AbstractTaxFreeAuthRequest
{
    /**
     * One factory per request builds every GRIPS element of the message, and subclasses use it for
     * their own body elements.
     */
    protected ObjectFactory                objFactory_ = new ObjectFactory();

    /** The shop's country code, sent where the request asks for it (parameter SHOP_COUNTRY_CODE). */
    protected String                       shopCountryCode_;

    /** The store's currency scale and rounding, to which the amounts of a form are rounded. */
    @Inject
    protected CommonHelper                 _commonHelper;

    protected AbstractGlobalBlueAuthRequest_16_06(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    /**
     * The rendered form's binary data is cut before the answer is logged.
     */
    @Override
    public void cutLongDataFromLogfileImpl(StringBuilder argResponse, int argMaxLen)
    {
        truncateTagContent(argResponse, "BinaryData", argMaxLen);
    }

    @Override
    public String getEtxString()
    {
        // The closing tag of the answer's root element, GripsMXResponse, is returned as the end
        // marker.
        return "</GripsMXResponse>";
    }

    @Override
    public String getImplementationContextPath()
    {
        // Names the package holding the GRIPS message classes, taken from the factory class rather
        // than written out.
        return ObjectFactory.class.getPackage().getName();
    }

    @Override
    public String getMessageContent(String argResponse)
    {
        // The answer text is passed on whole, with nothing stripped.
        return argResponse;
    }

    @Override
    public String getMessageEncoding()
    {
        return TaxFreeConfigurationMgr.getGlobalBlueMessageEncoding();
    }

    @Override
    public Class<? extends Object> getProviderResponseClass(String responseArg)
    {
        // Every answer is read as a GRIPSMXResponseType, whatever its text; whether it fits the
        // request is checked later by the response constructor.
        return GRIPSMXResponseType.class;
    }

    @Override
    public Object getRequestMessage()
    {
        GRIPSMXRequestType request = createGripsMessage();
        // The built request is wrapped as the GripsMXRequest root element through the factory.
        return objFactory_.createGripsMXRequest(request);
    }

    @Override
    public String[] getSensitiveNodes()
    {
        return GlobalBlueConstants.MX_MASK_TAGS;
    }

    /**
     * The values of the sensitive nodes are masked.
     */
    @Override
    public TaxFreeMasker getMasker()
    {
        return new TaxFreeMasker(getSensitiveNodes(), null);
    }

    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Only a String value under SHOP_COUNTRY_CODE is kept here; any other name, or a
        // non-String value under that name, goes to the superclass.
        if ("SHOP_COUNTRY_CODE".equals(argName) && argValue instanceof String)
            shopCountryCode_ = (String) argValue;
        else
            super.setParameter(argName, argValue);
    }

    protected void addParameterToDataList(SpecificDataListType dataList, String paramName, String paramValue)
    {
        SpecificDataListType.Parameter param = new SpecificDataListType.Parameter();
        param.setName(paramName);
        param.setValue(paramValue);
        // Parameters are appended in call order, and a repeated name is added again rather than
        // replaced.
        dataList.getParameter().add(param);
    }

    protected GRIPSMXRequestType createGripsMessage()
    {
        GRIPSMXRequestType request = objFactory_.createGRIPSMXRequestType();
        HeaderRequestType header = objFactory_.createHeaderRequestType();
        // The response constructor compares this operation with the answer's operation, so the
        // header and the subclass's getOperation must agree.
        header.setOperation(getOperation());
        // The date is taken when the message is built, so each call of getRequestMessage stamps a
        // new time.
        header.setTransmissionDate(getServiceDate(new Date(), false));
        header.setSender(getSenderData());
        request.setHeader(header);
        RequestMessageType message = objFactory_.createRequestMessageType();
        // The header is complete before the subclass fills the body, which starts as an empty
        // RequestMessageType.
        createGripsMessageContent(message);
        request.setMessage(message);
        return request;
    }

    /**
     * Subclasses set the body element for their operation on the given message; it is called once
     * for each built request.
     */
    protected abstract void createGripsMessageContent(RequestMessageType argMessage);

    protected ClientIdentificationType getClientIdentification(boolean setCountryCode)
    {
        ClientIdentificationType shopInfo = objFactory_.createClientIdentificationType();
        ClientShopIdentificationType shopId = objFactory_.createClientShopIdentificationType();
        // Shop and desk IDs are read from configuration and turned into long values through
        // decryptConfigurationStringToLong on every call.
        shopId.setShopID(decryptConfigurationStringToLong(TaxFreeConfigurationMgr.getGlobalBlueShopId()));
        shopId.setDeskID(decryptConfigurationStringToLong(TaxFreeConfigurationMgr.getGlobalBlueDeskId()));
        shopInfo.setShopIdentification(shopId);
        // The country code is added only when asked for, and it is the value stored by
        // setParameter, which stays null if that parameter was never given.
        if (setCountryCode)
        {
            shopInfo.setShopCountryCode(shopCountryCode_);
        }
        return shopInfo;
    }

    /**
     * The connecting message is shown while the request is sent.
     */
    @Override
    public IFormattable getInfoMessage()
    {
        return getConnectingMessage();
    }

    protected IFormattable getConnectingMessage()
    {
        return FF.getTranslatable("_countrypack.taxfree.gb.connecting");
    }

    /**
     * Names the GRIPS operation of the request; it is used both in the header and to check the
     * answer's operation.
     */
    protected abstract OperationType getOperation();

    protected HeaderRequestType.Sender getSenderData()
    {
        HeaderRequestType.Sender sender = new HeaderRequestType.Sender();
        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        sender.setSenderID(TaxFreeConfigurationMgr.getGlobalBlueSenderId());
        // The sender version is the application's base version from VersionHelper.
        sender.setVersion(appInfo.getBaseVersion());
        SpecificDataListType senderData = new SpecificDataListType();
        // User name and password go as the named parameters UserName and Password, in that order,
        // each passed through decryptConfigurationString.
        addParameterToDataList(senderData, "UserName",
                decryptConfigurationString(TaxFreeConfigurationMgr.getGlobalBlueUserName()));
        addParameterToDataList(senderData, "Password",
                decryptConfigurationString(TaxFreeConfigurationMgr.getGlobalBluePassword()));
        sender.setSenderSpecificData(senderData);
        return sender;
    }

    protected IFormattable getSendingMessage()
    {
        return FF.getTranslatable("_countrypack.taxfree.gb.sending");
    }

    protected TravellerIdentifierType getTravellerIdentifier(ITaxFreeCustomerLookupData lookupData)
    {
        if (lookupData != null)
        {
            TravellerIdentifierType trIdent = objFactory_.createTravellerIdentifierType();
            // Card number wins, then passport, then phone: passport country "FR" and number "12AB"
            // give "FR+12AB", and phone prefix "+33" with number "612" gives "+33612". With none
            // of the three set, the identifier is returned without a lookup value.
            if (lookupData.getCardNumber() != null)
                trIdent.setIdentifierLookupValue(lookupData.getCardNumber());
            else
                if (lookupData.getPassportNumber() != null)
                    trIdent.setIdentifierLookupValue(lookupData.getPassportCountry() + "+" + lookupData.getPassportNumber());
                else
                    if (lookupData.getPhoneNumber() != null)
                        trIdent.setIdentifierLookupValue(lookupData.getPhonePrefix() + lookupData.getPhoneNumber());
            return trIdent;
        }
        // Without lookup data, no identifier element is built.
        return null;
    }

    protected IFormattable getWaitingMessage()
    {
        return FF.getTranslatable("_countrypack.taxfree.gb.waiting");
    }
}
