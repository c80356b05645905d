// Stand-in for an unidentified library's item inserter. Library-only.
package app.editor;

import app.model.EntryData;

public interface ItemInserter {
    void insert(EntryData item, int position, boolean notify);
}
