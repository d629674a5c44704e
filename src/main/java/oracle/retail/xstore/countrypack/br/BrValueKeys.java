/*
 * Declares the Brazil-specific ValueKey constants, each pairing the type of value it stores with a
 * string name. The class only declares keys; values are put and read elsewhere. Names are given
 * exactly as written: some carry a BR:: prefix and others do not.
 */
package oracle.retail.xstore.countrypack.br;

import dtv.pos.framework.scope.ValueKey;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;

import java.util.Map;
import java.util.concurrent.Future;

import oracle.retail.xstore.countrypack.br.nfe.process.INfeSender;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;
import oracle.retail.xstore.countrypack.br.ws.response.PDFResponseObject;

/**
 * This is the value keys class for Brazil specific functionality
 */
public class BrValueKeys {

    // Private Constructor
    private BrValueKeys() {
        // Throwing here, rather than only hiding the constructor, makes even a reflective attempt
        // to instantiate the class fail, so it stays a holder of static constants.
        throw new IllegalAccessError();
    }

    public static final ValueKey<Boolean> NFE_TRANS_ADD_SUCCESS_FLAG = new ValueKey<>(Boolean.class,
        "BR::NFE::TRANS::ADD::SUCCESS::FLAG");

    public static final ValueKey<String> NFE_TRANS_ACTION_TYPE = new ValueKey<>(String.class,
        "BR::NFE_TRANS_ACTION_TYPE");

    public static final ValueKey<Boolean> MODIFY_NFE = new ValueKey<>(Boolean.class, "BR::MODIFY_NFE");

    public static final ValueKey<Boolean> RESUBMIT_NFE = new ValueKey<>(Boolean.class, "BR::RESUBMIT_NFE");

    public static final ValueKey<Boolean> NFE_REPRINT_FLAG = new ValueKey<>(Boolean.class, "BR::NFE_REPRINT_FLAG");

    public static final ValueKey<Boolean> CMD_ROLLBACK_TRAN = new ValueKey<>(Boolean.class, "BR::CMD_ROLLBACK_TRAN");

    public static final ValueKey<String> CMD_ROLLBACK_TRAN_MSG = new ValueKey<>(String.class,
        "BR::CMD_ROLLBACK_TRAN_MSG");

    /** Key for the entered item NCM code */
    public static final ValueKey<String> ENTERED_ITEM_NCM = new ValueKey<>(String.class, "ENTERED_ITEM_NCM");

    /**
     * Typed as Object, so the key gives no type check and whatever is stored must be cast back by
     * the reader.
     */
    public static final ValueKey<Object> OBJECT_TO_VALIDATE = new ValueKey<Object>(Object.class,
        "OBJECT_TO_VALIDATE");

    public static final ValueKey<PDFResponseObject> PDF_OBJECT = new ValueKey<PDFResponseObject>(PDFResponseObject.class,
        "PDF_OBJECT");

    /**
     * Map.class cannot express Map<String, Object>, so the key is built with the raw ValueKey
     * constructor and the unchecked conversion is suppressed; the map's key and value types are
     * not checked when a value is stored.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final ValueKey<Map<String, Object>> NFE_SEARCH_MAP = new ValueKey(Map.class,
        "NFE_SEARCH_MAP");

    public static final ValueKey<Boolean> NFE_HAS_SEARCH_RESULT = new ValueKey<>(Boolean.class,
        "NFE_HAS_SEARCH_RESULT");

    public static final ValueKey<IPafNfeQueue> NFE_MAINTENANCE_SELECTED_TRANS = new ValueKey<>(IPafNfeQueue.class,
        "NFE_MAINTENANCE_SELECTED_TRANS");

    public static final ValueKey<IPafNfeQueueItem> NFE_MAINTENANCE_SELECTED_TRANS_ITEM = new ValueKey<>(
        IPafNfeQueueItem.class, "NFE_MAINTENANCE_SELECTED_TRANS_ITEM");

    /**
     * Same raw-constructor pattern as NFE_SEARCH_MAP: Future.class stands for Future<Exception>,
     * and the type argument is only assumed by whoever reads the value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final ValueKey<Future<Exception>> STANDALONE_REQUEST_TASK = new ValueKey(Future.class,
        "BR::STANDALONE_REQUEST_TASK");

    public static final ValueKey<INfeSender> STANDALONE_NFE_SENDER = new ValueKey<>(INfeSender.class,
        "BR::STANDALONE_NFE_SENDER");

    public static final ValueKey<String> STANDALONE_REQUEST_TYPE = new ValueKey<>(String.class,
        "BR::STANDALONE_REQUEST_TYPE");

    public static final ValueKey<SatResponse> STANDALONE_SAT_RESPONSE = new ValueKey<>(SatResponse.class,
        "BR::STANDALONE_SAT_RESPONSE");

    public static final ValueKey<Boolean> STANDALONE_SKIP_RESPONSE = new ValueKey<>(Boolean.class,
        "BR::STANDALONE_SKIP_RESPONSE");

    /**
     * Holds an IPafNfeQueue like NFE_MAINTENANCE_SELECTED_TRANS but under a different name, so the
     * two refer to separately stored values.
     */
    public static final ValueKey<IPafNfeQueue> CURRENT_NFE_QUEUE = new ValueKey<>(IPafNfeQueue.class,
        "CURRENT_NFE_QUEUE");

}
