// Stand-in for the absent host: nothing was found for an id or a query (DataFactory throws it).
package dtv.data2.access;

public class ObjectNotPresentException extends ObjectNotFoundException {
    private static final long serialVersionUID = 1L;

    public ObjectNotPresentException(String argMessage) {
        super(argMessage);
    }
}
