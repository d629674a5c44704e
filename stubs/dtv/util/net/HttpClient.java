// Stand-in for the absent host: http client.
package dtv.util.net;

public class HttpClient {
}
