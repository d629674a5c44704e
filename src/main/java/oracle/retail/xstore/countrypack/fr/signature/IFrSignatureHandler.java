package oracle.retail.xstore.countrypack.fr.signature;

import dtv.util.TypeSafeMapKey;

import java.util.Map;

/**
 * Gives archive and tampering checks a way to find the signature that came before a signed object,
 * so that each link of the signature chain can be verified against the previous one.
 */
public interface IFrSignatureHandler<T> {
    /**
     * Returns a signature data block indicating whether a previous signature
     * is available, and what its value is.<br />
     * <br />
     * This method should validate that dependencies are satisfied.
     *
     * @param argObj The object that was signed
     * @param argPreviousSignature The previous signature. If null, the handler
     *         is expected to look up the signature from any persistence store(s)
     *         accessible.
     * @param argParameters Additional parameters to assist in recovering the
     *         previous signature
     * @return A holding object for the previous signature, or null if
     *         dependencies were not met.
     */
    public FrArchiveSignatureData getSignatureData(T argObj, String argPreviousSignature, Map<TypeSafeMapKey<?>, ?> argParameters);

    /**
     * @param argObj The original object being archived or operated upon.
     * @return {@code true} if a previous signature is available
     */
    public boolean hasPreviousSignature(T argObj);
}
