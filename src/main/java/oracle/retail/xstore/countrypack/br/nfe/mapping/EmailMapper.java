/*
 * Requests that an issued NFe be e-mailed: it sends action "20" under the prefix EMAIL, with the
 * recipient address in the parameter string.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

public class EmailMapper extends AbstractResendMapper {
    protected final String emailToAddress_;

    public EmailMapper(String argNfeKey,
                       String argCnpj,
                       String argSeries,
                       String argNnf,
                       String argModel,
                       String argEmailToAddress) {
        super("EMAIL", argNfeKey, argCnpj, argSeries, argNnf, argModel);
        emailToAddress_ = argEmailToAddress;
    }

    @Override
    protected String getCommand() {
        return "20";
    }

    @Override
    protected String getParameters() {
        // Two empty pipe-separated slots come before the address, so recipient x gives "||x" and a
        // null address gives "||null".
        StringBuilder result = new StringBuilder();
        result.append("||")
              .append(emailToAddress_);
        return result.toString();
    }

}
