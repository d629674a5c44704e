package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;

/**
 * Configuration of one German TSE device of a store, numbered by its TSE sequence. The admin PIN,
 * PUK, time-admin PIN and shared key are held encrypted. The property rows carry the values that
 * have no column, such as TSE_SESSION_NUMBER and TSE_WORKSTATION_NUMBER.
 */
public interface IDeTseDeviceConfig extends IDataModel, IHasDataProperty<IDeTseDeviceConfigProperty> {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_TSESEQUENCE = new EventEnum("set tseSequence");
    EventEnum SET_TSENAME = new EventEnum("set tseName");
    EventEnum SET_TSETYPE = new EventEnum("set tseType");
    EventEnum SET_TSECONFIG = new EventEnum("set tseConfig");
    EventEnum SET_TSESERIALNUMBER = new EventEnum("set tseSerialNumber");
    EventEnum SET_TSESTATUS = new EventEnum("set tseStatus");
    EventEnum SET_TSEINITIALIZATIONSTATUS = new EventEnum("set tseInitializationStatus");
    EventEnum SET_TSEADMINPIN = new EventEnum("set tseAdminPin");
    EventEnum SET_TSEADMINPUK = new EventEnum("set tseAdminPuk");
    EventEnum SET_TSETIMEPIN = new EventEnum("set tseTimePin");
    EventEnum SET_TSESHAREDKEY = new EventEnum("set tseSharedKey");
    EventEnum SET_TSESIGNATUREALGO = new EventEnum("set tseSignatureAlgo");
    EventEnum SET_TSEDATEFORMAT = new EventEnum("set tseDateFormat");
    EventEnum SET_TSEPROCESSDATAENCODING = new EventEnum("set tseProcessDataEncoding");
    EventEnum SET_TSEPUBLICKEY = new EventEnum("set tsePublicKey");
    EventEnum SET_TSECERTIFICATEEXPIRYDATE = new EventEnum("set tseCertificateExpiryDate");
    EventEnum SET_VOIDFLAG = new EventEnum("set voidFlag");
    EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
    EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
    EventEnum SET_PROPERTIES = new EventEnum("set Properties");

    long getOrganizationId();

    void setOrganizationId(long value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    long getTseSequence();

    void setTseSequence(long value);

    String getTseName();

    void setTseName(String value);

    /** The device type, such as "EPSON" or "MOCK". */
    String getTseType();

    void setTseType(String value);

    /** How the device is reached, for a network TSE its IP address. */
    String getTseConfig();

    void setTseConfig(String value);

    String getTseSerialNumber();

    void setTseSerialNumber(String value);

    /** The code of a TseDeviceSessionStatusEnum. */
    String getTseStatus();

    void setTseStatus(String value);

    /** The code of a TseDeviceInitStatusEnum. */
    String getTseInitializationStatus();

    void setTseInitializationStatus(String value);

    String getTseAdminPin();

    void setTseAdminPin(String value);

    String getTseAdminPuk();

    void setTseAdminPuk(String value);

    String getTseTimePin();

    void setTseTimePin(String value);

    String getTseSharedKey();

    void setTseSharedKey(String value);

    String getTseSignatureAlgo();

    void setTseSignatureAlgo(String value);

    String getTseDateFormat();

    void setTseDateFormat(String value);

    String getTseProcessDataEncoding();

    void setTseProcessDataEncoding(String value);

    String getTsePublicKey();

    void setTsePublicKey(String value);

    Date getTseCertificateExpiryDate();

    void setTseCertificateExpiryDate(Date value);

    /** A voided configuration is kept in the database but no longer used. */
    boolean getVoidFlag();

    void setVoidFlag(boolean value);
}
