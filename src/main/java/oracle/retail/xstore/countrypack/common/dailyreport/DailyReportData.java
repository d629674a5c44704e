package oracle.retail.xstore.countrypack.common.dailyreport;

import dtv.xst.dao.countrypack.crpt.IDailyReportHeader;

/**
 * Daily report data payload.
 */
public class DailyReportData {
    private IDailyReportHeader _header;
    private byte[] _reportBytes;

    /**
     * Returns the report header.
     * 
     * @return IDailyReportHeader
     */
    public IDailyReportHeader getHeader() {
        return _header;
    }

    /**
     * Returns the report bytes.
     * 
     * @return byte[]
     */
    public byte[] getReportBytes() {
        // Returns the stored array itself, so any change the caller makes to it shows up here too.
        return _reportBytes;
    }

    /**
     * Sets the report header.
     * 
     * @param argHeader IDailyReportHeader
     */
    public void setHeader(IDailyReportHeader argHeader) {
        this._header = argHeader;
    }

    /**
     * Sets the report bytes.
     * 
     * @param argReportBytes byte[]
     */
    public void setReportBytes(byte[] argReportBytes) {
        // Keeps the caller's array reference; no copy is made.
        this._reportBytes = argReportBytes;
    }

}
