// Stand-in for the absent host: keeps documents with transactions, one of each type a transaction.
package dtv.pos.common.attachments;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.PersistablesBag;
import dtv.pos.iframework.IPersistablesBag;
import dtv.xst.dao.trn.ITransactionAttachment;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.TransactionAttachmentId;

public class TransactionAttachmentManager {
    /** Adds the document, as the transaction's attachment of its type, to the records to store. */
    public void saveAttachment(IPersistablesBag argBag, PosTransactionId argTransId, TransactionAttachmentData argData) {
        ITransactionAttachment attachment = DataFactory.createObject(ITransactionAttachment.class);
        attachment.setOrganizationId(argTransId.getOrganizationId());
        attachment.setRetailLocationId(argTransId.getRetailLocationId());
        attachment.setBusinessDate(argTransId.getBusinessDate());
        attachment.setWorkstationId(argTransId.getWorkstationId());
        attachment.setTransactionSequence(argTransId.getTransactionSequence());
        attachment.setAttachmentType(argData.getAttachmentType());
        attachment.setAttachmentData(argData.getAttachmentBytes());
        argBag.addObject(attachment);
    }

    /** Stores the document as the transaction's attachment of its type. */
    public void saveAttachment(PosTransactionId argTransId, TransactionAttachmentData argData) {
        IPersistablesBag bag = new PersistablesBag();
        saveAttachment(bag, argTransId, argData);
        bag.persist();
    }

    /** The transaction's documents of that type. */
    public TransactionAttachmentData[] getAttachments(PosTransactionId argTransId, String argAttachmentType) {
        return getAttachments(argTransId, argAttachmentType, null);
    }

    /** Adds each document to the records to store. */
    public void saveAttachments(IPersistablesBag argBag, PosTransactionId argTransId, TransactionAttachmentData[] argData) {
        for (TransactionAttachmentData data : argData) {
            saveAttachment(argBag, argTransId, data);
        }
    }

    /** Stores each document with the transaction at once. */
    public void saveAttachments(PosTransactionId argTransId, TransactionAttachmentData[] argData) {
        dtv.pos.framework.PersistablesBag bag = new dtv.pos.framework.PersistablesBag();
        saveAttachments(bag, argTransId, argData);
        bag.persist();
    }

    /**
     * The transaction's documents of that type (none or one), of every type for a null type; argPmType, the data source,
     * doesn't change the answer here.
     */
    public TransactionAttachmentData[] getAttachments(PosTransactionId argTransId, String argAttachmentType, String argPmType) {
        java.util.List<TransactionAttachmentData> found = new java.util.ArrayList<>();
        for (ITransactionAttachment attachment : DataFactory.getHostObjects(ITransactionAttachment.class)) {
            if ((argAttachmentType == null || argAttachmentType.equals(attachment.getAttachmentType()))
                && attachmentId(argTransId, attachment.getAttachmentType()).equals(attachment.getObjectId())) {
                TransactionAttachmentData data = new TransactionAttachmentData();
                data.setAttachmentType(attachment.getAttachmentType());
                data.setAttachmentBytes(attachment.getAttachmentData());
                found.add(data);
            }
        }
        return found.toArray(new TransactionAttachmentData[0]);
    }

    /** The transaction's attachment of that type, null for none. */
    public ITransactionAttachment getAttachment(PosTransactionId argTransId, String argAttachmentType) {
        return DataFactory.getObjectByIdNoThrow(attachmentId(argTransId, argAttachmentType));
    }

    private static TransactionAttachmentId attachmentId(PosTransactionId argTransId, String argAttachmentType) {
        TransactionAttachmentId id = new TransactionAttachmentId();
        id.setOrganizationId(argTransId.getOrganizationId());
        id.setRetailLocationId(argTransId.getRetailLocationId());
        id.setBusinessDate(argTransId.getBusinessDate());
        id.setWorkstationId(argTransId.getWorkstationId());
        id.setTransactionSequence(argTransId.getTransactionSequence());
        id.setAttachmentType(argAttachmentType);
        return id;
    }
}
