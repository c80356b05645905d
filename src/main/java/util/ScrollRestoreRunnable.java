/*
 * Restores the dashboard's scroll state after it is posted, but only for kind 2, the one case
 * handled; any other kind does nothing. It first puts the outer ScrollView back at scrollY, then
 * moves the fragment's list RecyclerView by listOffset.
 */
package util;

import android.widget.ScrollView;

import ui.DashboardFragment;

/** Merged Runnable; the code creates kind 2: put the dashboard's two saved scroll positions back. */
public final class ScrollRestoreRunnable implements Runnable {
    public final int scrollY;
    public final int listOffset;
    public final int kind;
    public final DashboardFragment fragment;
    public final ScrollView scrollView;

    public ScrollRestoreRunnable(int scrollY, int listOffset, int kind, DashboardFragment fragment, ScrollView scrollView) {
        this.scrollY = scrollY;
        this.listOffset = listOffset;
        this.kind = kind;
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                scrollView.scrollTo(0, scrollY);
                // scrollBy is relative, so listOffset must be a distance from the list's current
                // position, not an absolute position.
                fragment.listRecyclerView.scrollBy(0, listOffset);
                return;
        }
    }
}
