// Stand-in for the absent host: the outside address verification service; none is configured in the stand-in.
package oracle.retail.xstore.avs;

public interface IAddressVerificationServices {
}
