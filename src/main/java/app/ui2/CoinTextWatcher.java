/*
 * Copies each edit of a subtask's text field into the title of the matching Reminder in the owner
 * fragment's subtasks list, found through the row layout's tag.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

public final class CoinTextWatcher implements TextWatcher {
    public final TaskEventDetailFragment owner;
    public final LinearLayout layout;

    public CoinTextWatcher(TaskEventDetailFragment fragment, LinearLayout layout) {
        this.owner = fragment;
        this.layout = layout;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The tag must hold the row index as a decimal string: a non-numeric tag throws
        // NumberFormatException, and an out-of-range index fails in get.
        int index = Integer.parseInt((String) this.layout.getTag());
        ((Reminder) this.owner.subtasks.get(index)).title = s.toString();
    }

    public final void afterTextChanged(Editable editable) {}
}
