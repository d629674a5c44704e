/*
 * Lets a response report whether the user cancelled the tax-free request.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth;

public interface ITaxFreeUserCancel {

    public boolean isUserCancel();
}
