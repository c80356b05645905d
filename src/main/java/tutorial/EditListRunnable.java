package tutorial;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garveno.android.mreminder.R;

import app.insets.ViewRefs;
import app.ui2.TutorialDismissListener;
import app.ui2.TutorialPopup;
import ui.DashboardFragment;

/**
 * The dashboard's first-run tutorial, posted 1300 ms after the view is created: it marks the
 * tutorial as seen and shows the first hint on the edit-list button. Dismissing it leads to the
 * next hint (TutorialDismissListener).
 */
public final class EditListRunnable implements Runnable {
    public final DashboardFragment fragment;
    public final LinearLayout topLayout;
    public final ScrollView scrollView;
    public final SharedPreferences prefs;
    public final View rootView;

    public EditListRunnable(DashboardFragment fragment, LinearLayout topLayout, ScrollView scrollView, SharedPreferences prefs, View rootView) {
        this.fragment = fragment;
        this.topLayout = topLayout;
        this.scrollView = scrollView;
        this.prefs = prefs;
        this.rootView = rootView;
    }

    @Override
    public final void run() {
        prefs.edit().putInt("Tutorial_Dashboard", 1).apply();
        scrollView.scrollTo(0, 0);
        TutorialPopup popup = new TutorialPopup(0, fragment.k(), fragment.k().getString(R.string.popupTutorial_editList));
        popup.setOnDismissListener(new TutorialDismissListener(new ViewRefs(fragment, rootView, topLayout), fragment.k()));
        popup.show(rootView.findViewById(R.id.dashboard_edit_list));
    }
}
