// Stand-in for the absent host: a request to an outside service.
package dtv.service.req;

public interface IServiceRequest {
}
