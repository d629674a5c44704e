// Stand-in for the absent host: marks a service the host looks up for the country pack.
package dtv.service;

public interface IService {
}
