/*
 * Reacts to each search text change from a DashboardFragment's SearchView. In two-pane mode a
 * single character goes to openListDetail with code 101, and any other text, the empty string
 * included, replaces the container c_2.D() with a new TaskEventsFragment search instance. In
 * single-pane mode it queries TaskDatabase, stores the matches in ReminderStore.reminders and
 * rebuilds the dashboard adapter.
 */
package app.ui2;

import android.view.View;
import android.widget.SearchView;

import com.bumptech.glide.c_2;
import ui.DashboardFragment;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final DashboardFragment fragment;
    public final SearchView searchView;

    public SearchQueryListener(DashboardFragment fragment, SearchView searchView) {
        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        ReminderStore state = ReminderStore.getInstance();

        if (state.twoPane) {
            // Changes while the view is not visible, or equal to the fixed marker text, are
            // consumed by returning true and start no search.
            if (searchView.getVisibility() != View.VISIBLE) {
                return true;
            }

            if (newText.equals(":a291S:doNothinG")) {
                return true;
            } else {
                if (newText.length() == 1) {
                    DashboardFragment.openListDetail(fragment, null, 101, newText);
                } else {
                    TaskEventsFragment fragment2 = TaskEventsFragment.newSearchInstance(null, 101, newText);

                    androidx.fragment.app.k0_2 childFragmentManager = fragment.X().V.s();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(childFragmentManager);
                    transaction.i(c_2.D(), fragment2, null);
                    transaction.e(false);
                }
            }
        } else {
            ReminderStore rmdInstance = ReminderStore.getInstance();
            TaskDatabase.initDatabase(fragment.k());
            rmdInstance.reminders = TaskDatabase.searchTasks(fragment.k(), newText);
            DashboardFragment.setupSearchAdapter(fragment);
            return false;
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
