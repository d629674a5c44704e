/*
 * Validation outcomes; WARNING_FIRST_TIME is configuration, resolved to WARNING or SUCCESS.
 */
package oracle.retail.xstore.countrypack.common.form.validators;

public enum ValidationResultEnum {
	ERROR,
	SUCCESS,
	WARNING,
	WARNING_FIRST_TIME;
}
