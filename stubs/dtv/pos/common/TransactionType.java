// Stand-in for the absent host: the type of a transaction, typed by the transaction interface it stands for.
package dtv.pos.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.xst.dao.inv.IInventoryTransaction;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.INoSaleTransaction;
import dtv.xst.dao.trn.IPosTransaction;

public class TransactionType<T extends IPosTransaction> extends AbstractCodeEnum<TransactionType<?>> {
    private static final Map<String, TransactionType<?>> VALUES = new ConcurrentHashMap<>();

    public static final TransactionType<IRetailTransaction> RETAIL_SALE = new TransactionType<>("RETAIL_SALE", IRetailTransaction.class);
    public static final TransactionType<IRetailTransaction> DEFERRED_INVOICE = new TransactionType<>("DEFERRED_INVOICE", IRetailTransaction.class);
    public static final TransactionType<IPosTransaction> DEFERRED_RECEIPT = new TransactionType<>("DEFERRED_RECEIPT", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> POST_VOID = new TransactionType<>("POST_VOID", IPosTransaction.class);
    public static final TransactionType<IInventoryTransaction> INVENTORY_CONTROL = new TransactionType<>("INVENTORY_CONTROL", IInventoryTransaction.class);
    public static final TransactionType<IPosTransaction> SYSTEM_OPEN = new TransactionType<>("SYSTEM_OPEN", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> SYSTEM_CLOSE = new TransactionType<>("SYSTEM_CLOSE", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> REPRINT_RECEIPT = new TransactionType<>("REPRINT_RECEIPT", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> TENDER_CONTROL = new TransactionType<>("TENDER_CONTROL", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> WORKSTATION_ACTIVATION = new TransactionType<>("WORKSTATION_ACTIVATION", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> WORKSTATION_DEACTIVATION = new TransactionType<>("WORKSTATION_DEACTIVATION", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> AUTHORITY_AUDIT = new TransactionType<>("AUTHORITY_AUDIT", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> RE_CONNECT = new TransactionType<>("RE_CONNECT", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> END_OF_MONTH = new TransactionType<>("END_OF_MONTH", IPosTransaction.class);
    public static final TransactionType<INoSaleTransaction> NO_SALE = new TransactionType<>("NO_SALE", INoSaleTransaction.class);
    public static final TransactionType<IPosTransaction> END_OF_YEAR = new TransactionType<>("END_OF_YEAR", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> WORKSTATION_OPEN = new TransactionType<>("WORKSTATION_OPEN", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> WORKSTATION_CLOSE = new TransactionType<>("WORKSTATION_CLOSE", IPosTransaction.class);
    public static final TransactionType<IPosTransaction> WORKSTATION_END_DAY = new TransactionType<>("WORKSTATION_END_DAY", IPosTransaction.class);

    private final Class<T> _interface;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private TransactionType(String argName, Class<T> argInterface) {
        super((Class) TransactionType.class, argName);
        _interface = argInterface;
        VALUES.put(argName.toUpperCase(), this);
    }

    /** The type of this name (any case), or null. */
    public static TransactionType<?> forName(String argName) {
        return (argName == null) ? null : VALUES.get(argName.toUpperCase());
    }

    /** The data interface of a transaction of this type. */
    public Class<T> getTransactionInterface() {
        return _interface;
    }

    /** True when the transaction is of this type. */
    public boolean matches(IPosTransaction argTransaction) {
        return argTransaction != null && matches(argTransaction.getTransactionTypeCode());
    }
}
