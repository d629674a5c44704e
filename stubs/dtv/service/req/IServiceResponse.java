// Stand-in for the absent host: the answer of an outside service.
package dtv.service.req;

public interface IServiceResponse {
}
