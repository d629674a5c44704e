// Stand-in for the absent host: auth factory.
package dtv.tenderauth;

public interface IAuthFactory {
}
