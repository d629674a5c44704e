// Stand-in for the absent host: a note written on a transaction.
package dtv.xst.dao.trn;

import java.util.Date;

import dtv.data2.access.IDataModel;

public interface ITransactionNotes extends IDataModel {
    long getNoteSequence();

    String getNote();

    void setNote(String argNote);

    Date getNoteTimestamp();

    void setNoteTimestamp(Date argTimestamp);
}
