// Stand-in for the absent host: a failure to read the address data.
package dtv.util.address.datasource;

public class AddressDataSourceException extends Exception {
    private static final long serialVersionUID = 1L;

    public AddressDataSourceException(Throwable argCause) {
        super(argCause);
    }
}
