// Stand-in for the absent host: a document to keep with a transaction, its type and bytes.
package dtv.pos.common.attachments;

public class TransactionAttachmentData {
    private String _attachmentType;
    private byte[] _attachmentBytes;

    public String getAttachmentType() {
        return _attachmentType;
    }

    public void setAttachmentType(String argAttachmentType) {
        _attachmentType = argAttachmentType;
    }

    public byte[] getAttachmentBytes() {
        return _attachmentBytes;
    }

    public void setAttachmentBytes(byte[] argAttachmentBytes) {
        _attachmentBytes = argAttachmentBytes;
    }
}
