// Stand-in for the absent host: http response exception.
package dtv.util.net;

public class HttpResponseException {
}
