/*
 * Holds shared SAT values: two property accessors on the transaction, the document model code that
 * SatHelper compares queues against, the SAT version property name and its two version values, and
 * sets of response codes. The success set uses five-character codes, and the offline code comes in
 * a five-digit and a four-digit form.
 */
package oracle.retail.xstore.countrypack.br.sat;

import dtv.data2.access.DecimalDataPropertyAccessor;
import dtv.data2.access.StringDataPropertyAccessor;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.HashSet;
import java.util.Set;

public class SatConstants {

    public static final StringDataPropertyAccessor<IPosTransaction> SAT_RESP_NO = new StringDataPropertyAccessor<>(
            IPosTransaction.class, "BR::SAT_RESP_NO");

    public static final DecimalDataPropertyAccessor<IPosTransaction> SAT_CFE_LEI_12741 = new DecimalDataPropertyAccessor<>(
            IPosTransaction.class, "BR::SAT_CFE_LEI_12741");

    /**
     * SatHelper.isSat and SatHelper.isSatOrConfiguredSat compare a queue's model string against
     * this value.
     */
    public static final String MODEL_SAT = "59";
    
    public static final String PROP_SAT_VERSION = "oracle.br.sat.version";

    public static final String SAT_VERSION_0_06 = "0.06";
    public static final String SAT_VERSION_0_07 = "0.07";

    public static final String SIGN_AC = "BR::SIGN_AC";

    // SAT response codes that indicate success
    public static final Set<String> SAT_RESPONS_SUCCESS = new HashSet<String>() {
        // The set is an anonymous HashSet subclass filled by an instance initializer; HashSet is
        // Serializable, so the subclass declares its own serialVersionUID.
        private static final long serialVersionUID = 1L;
        {
            add("06000");
            add("07000");
            add("08000");
            add("10000");
            add("11000");
            add("15000");
            add("16000");
            add("17000");
        };
    };

    /**
     * The offline code is kept in two lengths, "99999" and "9999"; code comparing a response
     * against the offline code must test both.
     */
    public static final String SAT_RESPONS_CODE_OFFLINE = "99999";
    public static final String SAT_RESPONS_CODE2_OFFLINE = "9999";

    public static final int SAT_TIMEOUT_CODE_MIN = 1;
    public static final int SAT_TIMEOUT_CODE_MAX = 10;

}
