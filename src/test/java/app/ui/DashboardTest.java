/*
 * Robolectric tests that start MainActivity from a launcher intent and drive the dashboard as a
 * user would, on a phone-sized screen and on a large two-pane screen. Each test begins from a new
 * activity and an empty database, because start() clears the static singletons first. Reminders
 * are written straight into task_table, so a screen shows them only once it reloads. The helpers
 * drain the main looper after each action, so posted work has run before anything is checked.
 * Delayed work is the exception and is moved on with idleFor.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.StartUp;
import com.garveno.android.mreminder.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui2.*;

// The start and the main screen, from the launcher intent.
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The activity under test, built again by start() before every test.
     */
    private MainActivity a;

    @Before
    public void start() throws Exception {
        // These statics outlive a single test. Clearing them makes the start open the database and
        // build the singletons again, so no rows or balance leak in from an earlier test.
        TaskRepository.database = null;
        ReminderStore.instance = null;
        CoinBalance.instance = null;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume before StartUp.finish is
        // applied to it.
        a = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        StartUp.finish(a);
        idle();
    }

    private static void idle() {
        // idle() runs only the tasks that are due at the current looper time. Posts with a delay,
        // such as the 1300 ms tutorial, stay queued until idleFor moves the clock on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks, then drains the looper, so that whatever the click handler posted has run before the
     * caller asserts.
     */
    private void click(View v) {
        v.performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Walks the tree depth first and collects trimmed text from every TextView, including
     * subclasses such as buttons. A view that is not VISIBLE is skipped together with all its
     * children, so hidden text never appears. It returns the list it was given, so a call can be
     * used inline.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Only looks at the rows the RecyclerView has laid out as children. A row scrolled out of
     * view, or a title that differs in any character, gives null.
     */
    private static View row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(R.id.taskevent_tv1);
            if (t != null && t.getText().toString().equals(title)) return rows.getChildAt(i);
        }
        return null;
    }

    /**
     * Bypasses the UI and puts the reminder in the first list that has no delete time. The
     * returned object is kept so a test can later look the row up by its id.
     */
    private static Reminder add(String title, String note) {
        Reminder r = new Reminder();
        r.title = title;
        r.note = note;
        r.listId = TaskRepository.getListsWithoutDeleteTime().get(0).uuid;
        TaskRepository.database.insert("task_table", null, TaskRepository.toContentValues(r, true));
        return r;
    }

    @Test
    public void startCreatesTheDatabaseAndShowsTheDashboard() {
        // Opens the app's database file through a second connection (flags 0, read-write) to count
        // the rows the start created: no reminders and two lists.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(a.getDatabasePath("TaskBase.db").getPath(), null, 0);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "task_table"));
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "list_table"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "oper_table"));
        db.close();
        assertTrue(a.getCurrentFragment() instanceof ui.DashboardFragment);
        List<String> shown = texts(a.findViewById(R.id.fragmentContainer), new ArrayList<>());
        assertTrue(shown.containsAll(List.of("All", "Today", "Trash", "Reminders", "Bills")));
    }

    @Test
    public void tilesCountAndOpenTheirReminders() {
        assertEquals("0", text(R.id.dashboard_alllist_count));
        // These rows are added while the dashboard is already showing, so its count is checked
        // only after going back to it.
        add("Buy milk", "");
        add("Call mom", "");
        click(a.findViewById(R.id.dashboard_layout_all));
        assertTrue(a.getCurrentFragment() instanceof TaskEventsFragment);
        assertTrue(texts(a.findViewById(R.id.fragmentContainer), new ArrayList<>()).containsAll(List.of("Buy milk", "Call mom")));
        // Going back and draining the looper brings the dashboard back, and it then shows 2
        // instead of the 0 seen before the inserts.
        a.onBackPressed();
        idle();
        assertEquals("2", text(R.id.dashboard_alllist_count));
        RecyclerView lists = a.findViewById(R.id.dashboard_List_recyclerView);
        // Both reminders went into the first undeleted list, so the first list row shows 2 as
        // well.
        assertEquals("2", ((TextView) lists.getChildAt(0).findViewById(R.id.dashboard_list_rcyc_tv2)).getText().toString());
        click(lists.getChildAt(0));
        // The list screen shows its own title along with the two reminders.
        assertTrue(texts(a.findViewById(R.id.fragmentContainer), new ArrayList<>()).containsAll(List.of("Reminders", "Buy milk", "Call mom")));
        a.onBackPressed();
        idle();
        View fold = a.findViewById(R.id.dashboard_lists_expend);
        // The fold control toggles the quick buttons: the first click hides them (GONE) and the
        // second shows them again.
        click(fold);
        assertEquals(View.GONE, a.findViewById(R.id.dashboard_quick_buttons).getVisibility());
        click(fold);
        assertEquals(View.VISIBLE, a.findViewById(R.id.dashboard_quick_buttons).getVisibility());
        // Moves the looper clock on by 1300 ms so the delayed tutorial post runs. Its popup is
        // then the latest one the application has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertTrue(texts(tip.getContentView(), new ArrayList<>()).contains(a.getString(R.string.popupTutorial_editList)));
    }

    @Test
    public void searchFindsOpensAndCompletes() {
        Reminder milk = add("Buy milk", "");
        add("Call mom", "");
        add("Shop", "2 l of milk");
        click(a.findViewById(R.id.dashboard_textview_search));
        SearchView search = a.findViewById(R.id.dashboard_searchview);
        // A query of blanks only must give no result rows.
        search.setQuery("  ", false);
        idle();
        RecyclerView rows = a.findViewById(R.id.dashboard_searchTasks_RecyclerView);
        assertEquals(0, rows.getChildCount());
        // The SearchView's inner text field is found by the framework id "search_src_text".
        // Setting text there drives the search as typing would.
        TextView field = search.findViewById(Resources.getSystem().getIdentifier("search_src_text", "id", "android"));
        field.setText("milk");
        idle();
        assertTrue(field.isShown());
        List<String> found = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) found.add(((TextView) rows.getChildAt(i).findViewById(R.id.taskevent_tv1)).getText().toString());
        // "Buy milk" matches by title and "Shop" by its note "2 l of milk". "Call mom" does not
        // match, and the results keep this order.
        assertEquals(List.of("Buy milk", "Shop"), found);
        // Tapping the row's circle marks the reminder completed in the database.
        click(rows.getChildAt(0).findViewById(R.id.taskevent_Circle_layout));
        assertTrue(TaskRepository.findTask(milk.id).isCompleted);
        // The completed reminder is still the first result, and tapping it opens the editor loaded
        // with its title.
        click(rows.getChildAt(0));
        TaskEventDetailFragment editor = (TaskEventDetailFragment) a.getSupportFragmentManager().B("fragment_kkk_jjj_tag");
        assertEquals("Buy milk", editor.titleEdit.getText().toString());
    }

    // On a large screen, search results show one header for each list, however the lists' reminders interleave, and a
    // reminder whose list is gone comes under the deleted-list header
    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h768dp")
    public void searchResultsShowEachListOnce() {
        // Reminders go into three places: the first list, the second list and a list that does not
        // exist. The second "milk" row in the first list is inserted after the second list's row,
        // so the lists interleave.
        add("Buy milk", "");
        Reminder other = new Reminder();
        other.title = "Milk the cow";
        other.listId = TaskRepository.getListsWithoutDeleteTime().get(1).uuid;
        TaskRepository.database.insert("task_table", null, TaskRepository.toContentValues(other, true));
        add("Shop", "2 l of milk");
        // a reminder whose list row was purged from the trash
        Reminder orphan = new Reminder();
        orphan.title = "Milk stout";
        // A random UUID matches no list row.
        orphan.listId = java.util.UUID.randomUUID();
        TaskRepository.database.insert("task_table", null, TaskRepository.toContentValues(orphan, true));
        click(a.findViewById(R.id.dashboard_textview_search));
        SearchView search = a.findViewById(R.id.dashboard_searchview);
        ((TextView) search.findViewById(Resources.getSystem().getIdentifier("search_src_text", "id", "android"))).setText("milk");
        idle();
        List<String> headers = new ArrayList<>();
        // Header entries in the store have status 999 and carry the header text in note. Three
        // distinct headers mean one per list, with no header repeated.
        for (Reminder r : (List<Reminder>) ReminderStore.getInstance().reminders) if (r.status == 999) headers.add(r.note);
        assertEquals(headers.toString(), 3, headers.size());
        assertEquals(3, new java.util.HashSet<>(headers).size());
        assertTrue(headers.contains(a.getString(R.string.widgetList_listDeleted)));
    }

    // On a large screen, the fragment on top of the panes (editor, list form, summary): MainActivity looks it up by this tag.
    @SuppressWarnings("unchecked")
    private <T> T top() {
        // The cast is unchecked, so a fragment of the wrong type fails only where the caller
        // assigns it. It gives null when nothing is on top.
        return (T) a.getSupportFragmentManager().B("fragment_kkk_jjj_tag");
    }

    private void done(View button) {
        // Done must close the fragment that is on top.
        click(button);
        assertNull(top());
    }

    // On a large screen the two panes refresh each other, and the editor, the new list form and the edit-lists summary close and save on Done
    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h768dp")
    public void twoPanesRefreshEachOther() {
        // On this screen size the dashboard fills the main container and a reminders list fills
        // the detail container from the start.
        assertTrue(a.getSupportFragmentManager().A(R.id.fragmentContainer) instanceof ui.DashboardFragment);
        assertTrue(a.getSupportFragmentManager().A(R.id.detail_fragmentContainer) instanceof TaskEventsFragment);
        Reminder milk = add("Buy milk", "");
        click(a.findViewById(R.id.dashboard_layout_all));
        View detail = a.findViewById(R.id.detail_fragmentContainer);
        RecyclerView rows = detail.findViewById(R.id.taskRecyclerView);
        click(row(rows, "Buy milk"));
        TaskEventDetailFragment editor = top();
        editor.titleEdit.setText("Oat milk");
        // the editor's sub-screens show as dialogs over it, and what they change reaches it
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(editor.a0().findViewById(R.id.taskdetail_photo_pick1));
        // The answer carries one content Uri under "extra_result_selection". It is delivered for
        // the intent the pick just started.
        Intent picked = new Intent().putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(List.of(Uri.parse("content://media/external/images/media/7"))));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        idle();
        // Tapping the first photo opens the viewer above the editor.
        click(editor.photosRecycler.getChildAt(0));
        PhotoViewerFragment viewer = top();
        assertTrue(viewer.J0.isShowing());
        viewer.a0().findViewById(R.id.viewphoto_delete).performClick();
        // Confirming the delete dialog must bring the editor back to the top with no photos left.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertSame(editor, top());
        assertEquals(0, editor.photosRecycler.getAdapter().getItemCount());
        done(editor.a0().findViewById(R.id.taskdetail_done));
        // The title typed before the photo steps is saved on Done.
        assertEquals("Oat milk", TaskRepository.findTask(milk.id).title);
        // The detail pane's button starts a new reminder in the editor. After Done, All counts 2
        // ("Oat milk" and "Call mom") and none are completed yet.
        click(detail.findViewById(R.id.taskevents_fab));
        editor = top();
        editor.titleEdit.setText("Call mom");
        done(editor.a0().findViewById(R.id.taskdetail_done));
        assertEquals("2", text(R.id.dashboard_alllist_count));
        assertEquals("0", text(R.id.dashboard_completed_count));
        row(rows, "Oat milk").findViewById(R.id.taskevent_Circle_layout).performClick();
        // Completion reaches the dashboard only through delayed work, so the clock is moved on 700
        // ms rather than just drained. The count then goes from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("1", text(R.id.dashboard_completed_count));

        // Run twice, so the second pass checks that the edit-lists button still opens a fresh
        // summary after Done closed the first one.
        for (int i = 0; i < 2; i++) {
            click(a.findViewById(R.id.dashboard_edit_list));
            ui.DashboardFragment summary = top();
            // The summary is a DashboardFragment in edit-list mode.
            assertTrue(summary.editListActive);
            done(summary.a0().findViewById(R.id.dashboard_editlist_done));
        }
        // after the summary the dashboard resumes out of edit mode: the summary does not open again
        click(a.findViewById(R.id.dashboard_add_list));
        AddListFragment list = top();
        list.titleEdit.setText("Groceries");
        done(list.a0().findViewById(R.id.addlist_done));
        // The new list's title shows up in the dashboard pane after Done.
        assertTrue(texts(a.findViewById(R.id.fragmentContainer), new ArrayList<>()).contains("Groceries"));
        // None of the Done presses may close the activity itself.
        assertFalse(a.isFinishing());
    }
}
