/*
 * Handles clicks for AddListFragment, with the action chosen by the mode given at construction.
 * Modes 0 and 1 call onBackPressed on the object k() returns, and mode 1 first clears titleEdit.
 * Mode 2 reads an Integer from the clicked view's tag into the list's color, and any other mode
 * reads it into the list's icon. Both of those then pass the current icon and color picks to
 * c_2.h0 together with iconView.
 */
package app.ui2;

import android.view.View;

import com.bumptech.glide.c_2;

public final class DialogClickListener implements View.OnClickListener {
    public final AddListFragment owner;
    public final int mode;

    public DialogClickListener(AddListFragment addListFragment, int i) {
        this.mode = i;
        this.owner = addListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AddListFragment addListFragment = this.owner;
        switch (i) {
            case 0:
                addListFragment.k().onBackPressed();
                return;
            case 1:
                addListFragment.titleEdit.setText("");
                addListFragment.k().onBackPressed();
                return;
            case 2:
                // The tag must be an Integer that indexes COLOR_IDS. A tag of another type throws
                // ClassCastException at this cast.
                addListFragment.list.color = (Integer) view.getTag();
                c_2.h0(addListFragment.k(), addListFragment.iconView, AddListFragment.ICON_DRAWABLE_IDS[addListFragment.list.icon], AddListFragment.COLOR_IDS[addListFragment.list.color]);
                return;
            default:
                addListFragment.list.icon = (Integer) view.getTag();
                c_2.h0(addListFragment.k(), addListFragment.iconView, AddListFragment.ICON_DRAWABLE_IDS[addListFragment.list.icon], AddListFragment.COLOR_IDS[addListFragment.list.color]);
                return;
        }
    }
}
