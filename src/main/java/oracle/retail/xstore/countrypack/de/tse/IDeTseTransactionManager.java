/*
 * Per-transaction worker contract used by DeTseManager: set the transaction, assign a device,
 * start, feed events, then wait with isCompleted and waitForComplete.
 */
package oracle.retail.xstore.countrypack.de.tse;

import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.de.tse.events.DeTseTransactionEvent;

public interface IDeTseTransactionManager {

    void addTransactionEvent(DeTseTransactionEvent argEvent);

    void assignDevice(IDeTseDevice argDevice);

    IPosTransaction getTransaction();

    boolean isCompleted();

    boolean isError();

    void setTransaction(IPosTransaction argTransaction);

    void start(String argName);

    void stop();

    void waitForComplete(int argWaitTime);

}
