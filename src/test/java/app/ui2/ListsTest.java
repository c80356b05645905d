package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;

import androidx.fragment.app.q_2;

import com.bumptech.glide.c_2;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The lists (B1-B4) and the reminders of a list (C1-C7), from the running app.
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        TaskRepository.database = null;
        ReminderStore.instance = null;
        CoinBalance.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(q_2 fragment) {
        c_2.h(activity, fragment, null);
        idle();
    }

    private static UUID addList(String name) {
        ReminderDraft list = new ReminderDraft();
        list.label = name;
        TaskRepository.database.insert("list_table", null, TaskRepository.listToContentValues(list));
        return list.uuid;
    }

    private static Reminder addTask(UUID list, String title, Reminder parent) {
        Reminder task = new Reminder();
        task.title = title;
        task.parentId = list;
        task.listId = parent == null ? null : parent.id;
        TaskRepository.database.insert("task_table", null, TaskRepository.toContentValues(task, true));
        return task;
    }

    private TaskEventsFragment openList(UUID list, int jobNo) {
        TaskEventsFragment fragment = TaskEventsFragment.newInstance(list, jobNo);
        show(fragment);
        return fragment;
    }

    private static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Reminder r : ReminderStore.getInstance().reminders) {
            titles.add(r.title);
        }
        return titles;
    }

    private static ReminderDraft listNamed(String name) {
        for (ReminderDraft d : TaskRepository.getListsWithoutDeleteTime()) {
            if (d.label.equals(name)) return d;
        }
        return null;
    }

    // B1
    @Test
    public void createListWithNameColourAndIconButNotWithoutName() {
        int before = TaskRepository.getListsWithoutDeleteTime().size();
        AddListFragment empty = AddListFragment.newInstance(null);
        show(empty);
        empty.a0().findViewById(R.id.addlist_done).performClick();
        idle();
        assertEquals(before, TaskRepository.getListsWithoutDeleteTime().size());

        AddListFragment add = AddListFragment.newInstance(null);
        show(add);
        add.titleEdit.setText("Groceries");
        ((GridLayout) add.a0().findViewById(R.id.addlist_color_gridLayout)).getChildAt(3).performClick();
        ((GridLayout) add.a0().findViewById(R.id.addlist_icon_gridLayout)).getChildAt(2).performClick();
        add.a0().findViewById(R.id.addlist_done).performClick();
        idle();
        ReminderDraft created = listNamed("Groceries");
        assertNotNull(created);
        assertEquals(3, created.maxItems);
        assertEquals(2, created.position);
    }

    // B2
    @Test
    public void editListRenamesAndRecolours() {
        UUID id = addList("Work");
        AddListFragment edit = AddListFragment.newInstance(id);
        show(edit);
        assertEquals("Work", edit.titleEdit.getText().toString());
        edit.titleEdit.setText("Office");
        ((GridLayout) edit.a0().findViewById(R.id.addlist_color_gridLayout)).getChildAt(1).performClick();
        edit.a0().findViewById(R.id.addlist_done).performClick();
        idle();
        ReminderDraft saved = TaskRepository.findList(id);
        assertEquals("Office", saved.label);
        assertEquals(1, saved.maxItems);
    }

    // C1: subtasks come right under their parent, and the list's rows end with the two placeholders
    @Test
    public void listShowsSubtasksUnderTheirParent() {
        UUID list = addList("Home");
        Reminder parent = addTask(list, "Parent", null);
        addTask(list, "Other", null);
        addTask(list, "Child", parent);
        TaskEventsFragment fragment = openList(list, 0);
        List<String> titles = titles();
        assertEquals(titles.indexOf("Parent") + 1, titles.indexOf("Child"));
        assertEquals("D0*nOt|uS3", titles.get(titles.size() - 1));
        assertEquals(ReminderStore.getInstance().reminders.size(), fragment.taskAdapter.getItemCount());
    }

    // C2
    @Test
    public void addButtonOpensTheEditor() {
        TaskEventsFragment fragment = openList(addList("Home"), 0);
        fragment.a0().findViewById(R.id.taskevents_fab).performClick();
        idle();
        assertTrue(fragment.X().V.s().B("fragment_kkk_jjj_tag") instanceof TaskEventDetailFragment);
    }

    // C3
    @Test
    public void completeAndUncompleteFromTheRow() {
        UUID list = addList("Home");
        Reminder task = addTask(list, "Call", null);
        TaskEventsFragment fragment = openList(list, 0);
        int position = titles().indexOf("Call");
        TaskEventsFragment.toggleCompletion(fragment, position);
        idle();
        assertTrue(TaskRepository.findTask(task.id).flagD);
        fragment.showCompleted = true;
        fragment.loadTasks();
        TaskEventsFragment.toggleCompletion(fragment, titles().indexOf("Call"));
        idle();
        assertFalse(TaskRepository.findTask(task.id).flagD);
    }

    // C4 (trash by swipe) and C7 (restore from the trash)
    @Test
    public void swipeToTrashThenRestore() {
        UUID list = addList("Home");
        addTask(list, "Old", null);
        TaskEventsFragment fragment = openList(list, 0);
        TaskEventsFragment.removeTask(fragment, ReminderStore.getInstance().reminders.get(titles().indexOf("Old")), titles().indexOf("Old"));
        idle();
        assertFalse(titlesOf(TaskRepository.getTasksInList(list)).contains("Old"));

        TaskEventsFragment trash = openList(null, 11);
        int position = titles().indexOf("Old");
        assertTrue(position >= 0);
        TaskEventsFragment.restoreTask(trash, activity, position);
        idle();
        assertTrue(titlesOf(TaskRepository.getTasksInList(list)).contains("Old"));
    }

    private static List<String> titlesOf(List<Reminder> reminders) {
        List<String> titles = new ArrayList<>();
        for (Reminder r : reminders) titles.add(r.title);
        return titles;
    }

    // C5: sort order 4 is by title, placeholders last
    @Test
    public void sortByTitle() {
        UUID list = UUID.randomUUID();
        List<Reminder> rows = new ArrayList<>();
        for (String t : Arrays.asList("pear", "apple", "D0*nOt|uS3", "fig")) {
            Reminder r = new Reminder();
            r.title = t;
            r.parentId = list;
            rows.add(r);
        }
        TaskEventsFragment.sortTasks(4, 0, false, list, rows, false);
        assertEquals(Arrays.asList("apple", "fig", "pear", "D0*nOt|uS3"), titlesOf(rows));
    }

    // C6: a long press starts selection mode
    @Test
    public void selectionModeStarts() {
        UUID list = addList("Home");
        addTask(list, "One", null);
        addTask(list, "Two", null);
        addTask(list, "Three", null);
        TaskEventsFragment fragment = openList(list, 0);
        TaskEventsFragment.enterSelectionMode(fragment);
        idle();
        assertTrue(fragment.selectionMode);
        assertEquals(View.VISIBLE, fragment.selectionDoneView.getVisibility());
    }
}
