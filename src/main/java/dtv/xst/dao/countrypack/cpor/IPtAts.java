package dtv.xst.dao.countrypack.cpor;

import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

/**
 * The ATS validation code that the Portuguese tax authority gave to one document series: a
 * workstation's sequence, series letter and year. The ATCUD of a document is this code, a hyphen and
 * the document number.
 */
public interface IPtAts extends IDataModel {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    EventEnum SET_SEQUENCEID = new EventEnum("set sequenceId");
    EventEnum SET_SERIES = new EventEnum("set series");
    EventEnum SET_YEAR = new EventEnum("set year");
    EventEnum SET_ATS = new EventEnum("set ats");

    long getOrganizationId();

    void setOrganizationId(long value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    long getWorkstationId();

    void setWorkstationId(long value);

    String getSequenceId();

    void setSequenceId(String value);

    String getSeries();

    void setSeries(String value);

    long getYear();

    void setYear(long value);

    String getAts();

    void setAts(String value);
}
