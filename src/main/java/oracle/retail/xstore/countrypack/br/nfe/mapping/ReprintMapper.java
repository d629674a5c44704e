/*
 * Requests that an issued NFe be printed again: it sends action "1" under the prefix IMP, with the
 * user and copy count in the parameter string.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

public class ReprintMapper extends AbstractResendMapper {

    protected final String user_;
    protected final int copies_;

    public ReprintMapper(String argNfeKey,
                         String argCnpj,
                         String argSeries,
                         String argNnf,
                         String argModel,
                         String argUser,
                         int argCopies) {
        super("IMP", argNfeKey, argCnpj, argSeries, argNnf, argModel);
        user_ = argUser;
        copies_ = argCopies;

    }

    @Override
    protected String getCommand() {
        return "1";
    }

    @Override
    protected String getParameters() {
        // User op and 2 copies give "||||op|2|||": four empty slots, then the user, then the
        // count, then three empty slots.
        StringBuilder result = new StringBuilder();
        result.append("||||")
              .append(user_)
              .append("|")
              .append(copies_)
              .append("|||");
        return result.toString();
    }

}
