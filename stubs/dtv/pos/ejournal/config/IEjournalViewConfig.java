// Stand-in for the absent host: a configured detail view of the journal: the transaction type it shows and its renderer.
package dtv.pos.ejournal.config;

import dtv.pos.ejournal.component.IEJDetailRenderer;

public interface IEjournalViewConfig {
    String getType();

    IEJDetailRenderer getEJDetailRenderer();
}
