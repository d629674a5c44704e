// Stand-in for the absent host: makes a new transaction of a type for an operator, keyed with this register's next transaction sequence (sequence TRANSACTION).
package dtv.pos.common;

import dtv.data2.access.DataFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

public final class TransactionFactory {
    private static final TransactionFactory INSTANCE = new TransactionFactory();

    private TransactionFactory() {
    }

    public static TransactionFactory getInstance() {
        return INSTANCE;
    }

    public <T extends IPosTransaction> T createTransaction(TransactionType<T> argType, IParty argOperator) {
        T trans = DataFactory.createObject(argType.getTransactionInterface());
        StationState station = new StationState();
        trans.setValue("organizationId", ConfigurationMgr.getOrganizationId());
        trans.setValue("retailLocationId", station.getRetailLocationId());
        trans.setValue("workstationId", station.getWorkstationId());
        trans.setValue("businessDate", station.getCurrentBusinessDate());
        trans.setValue("transactionSequence", SequenceFactory.getNextLongValue("TRANSACTION"));
        trans.setValue("transactionTypeCode", argType.getName());
        trans.setValue("beginDateTimestamp", dtv.util.DateUtils.getNewDate());
        trans.setValue("operatorParty", argOperator);
        return trans;
    }
}
