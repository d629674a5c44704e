package oracle.retail.xstore.countrypack.br.crm;

import dtv.util.Mod10;
import dtv.util.StringUtils;

import java.util.regex.Pattern;

import oracle.retail.xstore.countrypack.br.address.BrAddressHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Utility methods for handling customer Tax IDs.
 */
public final class TaxIdUtils {

    /** Enumeration of the different valid Tax ID types. */
    public static enum TaxIdType {
        /**
         * ESTRANGEIRO is the fallback for anything that matches neither the CPF nor the CNPJ
         * pattern.
         */
        CPF, CNPJ, ESTRANGEIRO
    }

    /** Valid pattern to match CPF. */
    private static final String VALID_CPF = "[0-9]{3}[.]?[0-9]{3}[.]?[0-9]{3}[-]?[0-9]{2}";

    /** Valid pattern to match CNPJ. */
    private static final String VALID_CNPJ = "[0-9]{2}[.]?[0-9]{3}[.]?[0-9]{3}[/]?[0-9]{4}[-]?[0-9]{2}";

    /** Valid pattern to match IE. */
    private static final String VALID_IE = "ISENTO|[0-9]{2,14}";

    /** Logger. */
    private static final Logger LOG = LogManager.getLogger(TaxIdUtils.class);

    /**
     * Returns cleaned tax ID.
     *
     * <p>An empty tax ID is invalid. A domestic tax ID must have 11 or 14
     * digits and pass the check sum of the last two digits.
     *
     * @param arg_tax_id An original tax ID
     * @param arg_is_customer_from_abroad
     *          A flag to specify the arg_tax_id is a foreign ID, which is only trimmed and checked for a length of 5 to 20.
     *
     * @return A cleaned tax ID.
     *
     * @throws IllegalArgumentException if the tax ID value is invalid.
     */
    public static String getCleanTaxId(String arg_tax_id, boolean arg_is_customer_from_abroad) {
        return getCleanTaxId(arg_tax_id, arg_is_customer_from_abroad, false);
    }

    /**
     *
     * Returns a cleaned tax ID.
     *
     * <p>A domestic tax ID must have 11 or 14 digits and pass the check sum of the last two digits.
     *
     * @param arg_tax_id
     *        An original tax ID
     * @param arg_is_customer_from_abroad
     *        A flag to specify the arg_tax_id is a foreign ID, which is only trimmed and checked for a length of 5 to 20.
     * @param arg_is_empty_valid
     *        A flag to specify empty tax ID is valid.
     *
     * @return A cleaned tax ID.
     *
     * @throws IllegalArgumentException if the tax ID value is invalid.
     *
     */
    public static String getCleanTaxId(String arg_tax_id, boolean arg_is_customer_from_abroad, boolean arg_is_empty_valid) {
        if (StringUtils.isEmpty(arg_tax_id)) {
            if (arg_is_empty_valid) {
                return "";
            }
            throw new IllegalArgumentException("EMPTY: invalid tax ID " + arg_tax_id);
        }
        // Domestic IDs: addSeparators throws IllegalArgumentException for any digit count other
        // than 0, 11 or 14, before the checksum is checked.
        if (!arg_is_customer_from_abroad) {
            // remove separators
            String withoutSep = removeSeparators(arg_tax_id);
            // add separators
            String cleaned = addSeparators(withoutSep);
            // Reached empty only when the input held no digits at all, for example "./-".
            if (StringUtils.isEmpty(cleaned)) {
                // Explicit length check
                throw new IllegalArgumentException("invalid tax ID " + arg_tax_id);
            }
            // no separators
            if (!validateWithCheckSum(withoutSep)) {
                throw new IllegalArgumentException("CHECKSUM ERROR: invalid tax ID " + arg_tax_id);
            }
            return cleaned;
        }

        // Foreign IDs are only trimmed, and the length is counted after trimming: 5 to 20
        // inclusive.
        String idestrangeiro = StringUtils.nonNull(arg_tax_id).trim();
        if (idestrangeiro.length() >= 5 && idestrangeiro.length() <= 20) {
            return idestrangeiro;
        }
        throw new IllegalArgumentException("invalid tax ID length for id estrangeiro: " + arg_tax_id);
    }

    /**
     * Returns a formatted tax ID.
     *
     * <p>The length is 0, 11 or 14 digits. The check sum of the last two digits is never verified.
     *
     * @param argTaxId
     *        An original tax ID
     *
     * @return A formatted tax ID.
     *
     */
    public static String getFormattedTaxId(String argTaxId) {
        // remove separators
        String filtered = removeSeparators(argTaxId);
        // add separators
        String formatted = addSeparators(filtered);

        // Null input returns null. Digit counts other than 0, 11 or 14 throw
        // IllegalArgumentException.
        return formatted;
    }

    /**
     * Returns matching {@link TaxIdType}; any value that is neither a CPF nor a CNPJ is a
     * {@link TaxIdType#ESTRANGEIRO foreign ID}. Will return {@code null} if argument is {@code null}.
     *
     * @param arg_input An input {@link CharSequence}.
     *
     * @return The matching Tax ID type.
     */
    public static TaxIdType getType(CharSequence arg_input) {
        if (arg_input != null) {
            // The whole input must match, with separators optional, so "11144477735" and
            // "111.444.777-35" are both CPF. Surrounding spaces make the value ESTRANGEIRO.
            if (Pattern.matches(VALID_CPF, arg_input)) {
                return TaxIdType.CPF;
            } else if (Pattern.matches(VALID_CNPJ, arg_input)) {
                return TaxIdType.CNPJ;
            }
            return TaxIdType.ESTRANGEIRO;
        }
        return null;
    }

    /** Returns input with all non-digit characters filtered out. */
    public static String removeSeparators(CharSequence arg_input) {
        if (arg_input == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(arg_input.length());
        for (int i = 0; i < arg_input.length(); i++) {
            char c = arg_input.charAt(i);
            // Non-ASCII Unicode digits are kept here, but they fail the [0-9] patterns used by
            // getType.
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Returns {@code true} if validation passes. */
    public static boolean validateCityCode(CharSequence arg_city, String arg_state_id) {
        boolean valid = true;
        // Every check runs even after one fails, so each failure is logged. A valid code has 7
        // digits, passes Mod10, and its first two digits equal the state's IBGE code.
        if (!StringUtils.isEmpty(arg_city)) {
            if (arg_city.length() != 7) {
                LOG.warn("LEN:" + arg_city);
                valid = false;
            }
            if (!Mod10.verifyChecksum(arg_city)) {
                LOG.warn("MOD10:" + arg_city);
                valid = false;
            }
            if (!isStateCodeValid(arg_city, arg_state_id)) {
                LOG.warn("MISMATCH:" + arg_city + "," + arg_state_id);
                valid = false;
            }
        }
        else {
            LOG.warn("EMPTY CityCode");
            valid = false;
        }
        return valid;
    }

    /** Returns {@code true} if validation passes. */
    public static boolean validateStateTaxId(String arg_state_tax_id)
    {
        // An empty value is accepted. Otherwise the value must be exactly "ISENTO" or 2 to 14
        // digits with no separators.
        if (!StringUtils.isEmpty(arg_state_tax_id)) {
            return Pattern.matches(VALID_IE, arg_state_tax_id);
        }
        return true;
    }

    /** Returns {@code true} if validation passes. */
    public static boolean validateWithCheckSum(String arg_input) {
        // Only a CPF or CNPJ can pass; a foreign ID always returns false.
        FederalTaxId federal_tax_id = new FederalTaxId(arg_input);

        return federal_tax_id.validate();
    }

    // Separators are removed first so that they don't count in the length calculation.
    private static String addSeparators(CharSequence arg_input) {
        if (arg_input == null) {
            return null;
        }

        // remove separators
        String taxId = removeSeparators(arg_input);

        // add separators
        switch (taxId.length()) {
            // Zero digits yields "". Other unsupported lengths throw, with the original input as
            // the message.
            case 0:
                return "";
            case 11:
                return addSeparators_CPF(taxId);
            case 14:
                return addSeparators_CNPJ(taxId);
            default:
                throw new IllegalArgumentException(arg_input.toString());
        }
    }

    /**
     * Returns formatted String representation of the specified {@code CNPJ}. The length of CNPJ must be 14.
     *
     * @param arg_input A CNPJ
     *
     * @return A String representation of the specified {@code CNPJ}.
     */
    private static String addSeparators_CNPJ(CharSequence arg_input) {
        // 00.000.000/0000-00
        StringBuilder sb = new StringBuilder(18);
        // For example, "12345678000195" becomes "12.345.678/0001-95".
        sb.append(arg_input.subSequence(0, 2));
        sb.append('.');
        sb.append(arg_input.subSequence(2, 5));
        sb.append('.');
        sb.append(arg_input.subSequence(5, 8));
        sb.append('/');
        sb.append(arg_input.subSequence(8, 12));
        sb.append('-');
        sb.append(arg_input.subSequence(12, 14));
        return sb.toString();
    }

    /**
     * Returns formatted String representation of the specified {@code CPF}. The length of CPF must be 11.
     *
     * @param arg_input A CPF
     *
     * @return A String representation of the specified {@code CPF}.
     */
    private static String addSeparators_CPF(CharSequence arg_input) {
        // 000.000.000-00
        StringBuilder sb = new StringBuilder(15);
        // For example, "11144477735" becomes "111.444.777-35".
        sb.append(arg_input.subSequence(0, 3));
        sb.append('.');
        sb.append(arg_input.subSequence(3, 6));
        sb.append('.');
        sb.append(arg_input.subSequence(6, 9));
        sb.append('-');
        sb.append(arg_input.subSequence(9, 11));
        return sb.toString();
    }

    /** Returns a String of the last two check digits of a {@code CNPJ}. */
    private static String getValidationDigitsCnpj(String arg_cnpj) {
        // weighted mod 11 sums; d1 and d2 are the two check digits ("digitos verificadores") of the CNPJ
        int d1 = 0;
        int d2 = 0;
        int i = 0;
        int m1 = 5, m2 = 6;
        while (i < 12) {
            // Weights wrap from 1 back to 9. d1 uses 5,4,3,2,9,8,7,6,5,4,3,2 and d2 uses
            // 6,5,4,3,2,9,8,7,6,5,4,3 over the 12 base digits.
            m1 = m1 < 2 ? m1 + 8 : m1;
            d1 += Integer.parseInt(arg_cnpj.substring(i, i + 1)) * m1;
            m2 = m2 < 2 ? m2 + 8 : m2;
            d2 += Integer.parseInt(arg_cnpj.substring(i, i + 1)) * m2;
            i++;
            m1--;
            m2--;
        }
        // A remainder of 0 or 1 gives 11 or 10, and either becomes 0.
        d1 = 11 - d1 % 11;
        d1 = d1 > 9 ? 0 : d1;
        // d1 is the 13th digit and carries weight 2 in the second sum.
        d2 += d1 * 2;
        d2 = 11 - d2 % 11;
        d2 = d2 > 9 ? 0 : d2;
        StringBuilder sb = new StringBuilder();
        sb.append(d1).append(d2);
        return sb.toString();
    }

    /** Returns a String of the last two check digits of a {@code CPF}. */
    private static String getValidationDigitsCpf(String arg_cpf) {
        // weighted mod 11 sums; d1 and d2 are the two check digits ("digitos verificadores") of the CPF
        int d1 = 0;
        int d2 = 0;
        for (int i = 0; i < 9; i++) {
            // For example, base 111444777: d1 sum 162, 162 % 11 = 8, so d1 = 3. The d2 sum is 198
            // + 3*2 = 204, 204 % 11 = 6, so d2 = 5, giving "35".
            d1 += Integer.parseInt(arg_cpf.substring(i, i + 1)) * (10 - i);
            d2 += Integer.parseInt(arg_cpf.substring(i, i + 1)) * (11 - i);
        }
        d1 = 11 - d1 % 11;
        d1 = d1 > 9 ? 0 : d1;
        d2 += d1 * 2;
        d2 = 11 - d2 % 11;
        d2 = d2 > 9 ? 0 : d2;
        StringBuilder sb = new StringBuilder();
        sb.append(d1).append(d2);
        return sb.toString();
    }

    private static boolean isEquivalent(String argTarget, String argCodeDigits, String argValidationDigits) {
        StringBuilder sb = new StringBuilder();
        sb.append(argCodeDigits).append(argValidationDigits);
        String built = sb.toString();
        // The target must be digits only, since the built value has no separators.
        if (!StringUtils.equivalentIgnoreCase(argTarget, built)) {
            LOG.debug(() -> "Checksum validation failed: The target tax id [" + argTarget
                + "] and the build tax id [" + built + "] don't match");

            return false;
        }
        return true;
    }

    private static boolean isStateCodeValid(CharSequence arg_city, String arg_state_id) {
        if (arg_city.length() < 2) {
            return false;
        }
        int firstDigit = Character.getNumericValue(arg_city.charAt(0));
        int secondDigit = Character.getNumericValue(arg_city.charAt(1));
        // The first two digits form the state part, for example "35..." gives 35.
        int cityStateCode = firstDigit * 10 + secondDigit;
        // MIN_VALUE never equals a two-digit code, so a failed lookup counts as a mismatch.
        int actualStateCode = Integer.MIN_VALUE;
        try {
            actualStateCode =
                    BrAddressHelper.lookupIbgeStateCode(arg_state_id);
        }
        catch(Exception ex) {
            // The exception is logged and swallowed, and the method returns false.
            LOG.error("CAUGHT EXCEPTION", ex);
        }
        return cityStateCode == actualStateCode;
    }

    private static boolean validateCnpj(String argCnpj) {
        // Expects exactly 14 digits; the first 12 are the base for the check digits.
        String coreDigits = argCnpj.substring(0, 12);
        String validationDigits = getValidationDigitsCnpj(argCnpj);

        return isEquivalent(argCnpj, coreDigits, validationDigits);
    }

    private static boolean validateCpf(String argCpf) {
        // Expects exactly 11 digits; the first 9 are the base for the check digits.
        String coreDigits = argCpf.substring(0, 9);
        String validationDigits = getValidationDigitsCpf(argCpf);

        return isEquivalent(argCpf, coreDigits, validationDigits);
    }

    /** Private constructor for utility class. */
    private TaxIdUtils() {
        throw new IllegalAccessError();
    }

    /**
     * Holds the ID in the field for its type; the other fields are "".
     */
    public static final class FederalTaxId {

        private final TaxIdType taxType_;

        private final String cnpj_;
        private final String cpf_;
        private final String idEstrangeiro_;

        public FederalTaxId(String argTaxId) {
            // The type comes from the raw input before any trimming, so padded CPF or CNPJ values
            // become ESTRANGEIRO.
            taxType_ = TaxIdUtils.getType(argTaxId);
            if (StringUtils.isEmpty(argTaxId)) {
                cnpj_ = "";
                cpf_ = "";
                idEstrangeiro_ = "";
            } else if (TaxIdType.CNPJ == taxType_) {
                cnpj_ = argTaxId;
                cpf_ = "";
                idEstrangeiro_ = "";
            } else if (TaxIdType.CPF == taxType_) {
                cnpj_ = "";
                cpf_ = argTaxId;
                idEstrangeiro_ = "";
            } else {
                cnpj_ = "";
                cpf_ = "";
                // Only foreign IDs are trimmed.
                idEstrangeiro_ = argTaxId.trim();
            }
        }

        public String getCnpj() {
            // Returns digits only, without separators.
            return TaxIdUtils.removeSeparators(cnpj_);
        }

        public String getCpf() {
            return TaxIdUtils.removeSeparators(cpf_);
        }

        public String getIdEstrangeiro() {
            return idEstrangeiro_;
        }

        public TaxIdType getType() {
            return taxType_;
        }

        /**
         * Returns false for foreign IDs and for a null type.
         */
        private boolean validate() {

            if (taxType_ != null) {
                if (TaxIdType.CNPJ == taxType_) {
                    String taxId = TaxIdUtils.removeSeparators(cnpj_);
                    return validateCnpj(taxId);
                } else if (TaxIdType.CPF == taxType_) {
                    String taxId = TaxIdUtils.removeSeparators(cpf_);
                    return validateCpf(taxId);
                }
            }
            // Foreign IDs and a null type end here.
            return false;
        }
    }

}
