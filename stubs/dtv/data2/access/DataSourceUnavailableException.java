// Stand-in for the absent host: the data source asked for is offline.
package dtv.data2.access;

import dtv.data2.access.exception.DtxException;

public class DataSourceUnavailableException extends DtxException {
    private static final long serialVersionUID = 1L;

    public DataSourceUnavailableException() {
        super("Data source unavailable");
    }
}
