// Stand-in for the absent host: orders a transaction's notes by their sequence.
package dtv.pos.ejournal;

import java.util.Comparator;

import dtv.xst.dao.trn.ITransactionNotes;

public class TransactionNoteComparator implements Comparator<ITransactionNotes> {
    @Override
    public int compare(ITransactionNotes argNote1, ITransactionNotes argNote2) {
        return Long.compare(argNote1.getNoteSequence(), argNote2.getNoteSequence());
    }
}
