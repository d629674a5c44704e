// Stand-in for the absent host: nothing was found for an id or a query.
package dtv.data2.access;

import dtv.data2.access.exception.DtxException;

public class ObjectNotFoundException extends DtxException {
    private static final long serialVersionUID = 1L;

    public ObjectNotFoundException(String argMessage) {
        super(argMessage);
    }
}
