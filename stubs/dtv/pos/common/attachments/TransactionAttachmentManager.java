// Stand-in for the absent host: keeps documents with transactions, one of each type a transaction.
package dtv.pos.common.attachments;

import dtv.data2.access.DataFactory;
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

    /** The transaction's attachment of that type, null for none. */
    public ITransactionAttachment getAttachment(PosTransactionId argTransId, String argAttachmentType) {
        TransactionAttachmentId id = new TransactionAttachmentId();
        id.setOrganizationId(argTransId.getOrganizationId());
        id.setRetailLocationId(argTransId.getRetailLocationId());
        id.setBusinessDate(argTransId.getBusinessDate());
        id.setWorkstationId(argTransId.getWorkstationId());
        id.setTransactionSequence(argTransId.getTransactionSequence());
        id.setAttachmentType(argAttachmentType);
        return DataFactory.getObjectByIdNoThrow(id);
    }
}
