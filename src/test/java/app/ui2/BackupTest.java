/*
 * Robolectric tests for the backup screen, each starting from a new activity and an empty
 * database. setUp puts three scheduled reminders in one list, sets the balance to 40 coins and
 * shows a new BackupRestoreFragment. The helpers confirm dialogs, make a backup and open a listed
 * file's popup, while the tests check the file format, the coin charges and the rename, share,
 * delete and restore actions. Also covered are refusal of a foreign file and the coins dialog when
 * the balance is short. Taking a backup and restoring it cost 15 coins each, so the balance goes
 * 40 → 25 → 10.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.bumptech.glide.c_2;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.StartUp;
import com.garveno.android.mreminder.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// Backup and restore, on the backup screen as the settings screen opens it.
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * The list every reminder in setUp goes into, and the one titles() reads back.
     */
    private static final UUID FIRST_LIST = UUID.fromString("6daefdb0-fbde-4a02-adef-000000000001");
    private MainActivity activity;
    private BackupRestoreFragment screen;

    @Before
    public void setUp() {
        // Clears the singletons so each test opens the database and the balance afresh.
        TaskRepository.database = null;
        ReminderStore.instance = null;
        CoinBalance.instance = null;
        activity = StartUp.finish(Robolectric.buildActivity(MainActivity.class).setup().get());
        idle();
        for (String title : new String[] {"One", "Two", "Three"}) {
            Reminder task = new Reminder();
            task.title = title;
            task.listId = FIRST_LIST;
            task.isScheduled = true;
            // Each reminder is scheduled 86,400,000 ms (one day) ahead, so each one has a future
            // alarm that a restore can schedule again.
            task.dueDate = new Date(System.currentTimeMillis() + 86400000L);
            TaskRepository.database.insert("task_table", null, TaskRepository.toContentValues(task, true));
        }
        // 40 coins is enough for a backup and then a restore at 15 each, leaving 10.
        CoinBalance.getInstance().coins = 40;
        screen = new BackupRestoreFragment();
        c_2.h(activity, screen, null);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ok() {
        // Presses the positive button of the latest dialog, then drains the looper so the
        // confirmed action has finished.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Reminder r : TaskRepository.getTasksInList(FIRST_LIST)) titles.add(r.title);
        return titles;
    }

    private File backup() {
        screen.a0().findViewById(R.id.bkupResto_createBackup).performClick();
        idle();
        ok();
        // Takes the first file in the backup directory. While the backup just made is the only
        // file there, that is the one.
        return new File(c_2.F(activity)).listFiles()[0];
    }

    // Opens the row's popup and picks one of its items (0 Restore, 1 Share, 2 Rename, 3 Delete).
    private void pick(int item) throws InterruptedException {
        // Waits in real time, which the looper clock does not advance, before the row is clicked.
        Thread.sleep(700);
        BackupFileHolder row = (BackupFileHolder) screen.recyclerView.J(0);
        row.itemView.performClick();
        // The click must show the row's options popup before an item can be picked from it.
        assertTrue(row.optionsPopup.isShowing());
        row.optionsPopup.performItemClick(item);
        idle();
    }

    @Test
    public void backupWritesHeaderAndDatabaseAndCostsFifteenCoins() throws Exception {
        for (int id : new int[] {R.id.bkupResto_coinsTxt1, R.id.bkupResto_coinsTxt2}) {
            // Both coin labels show the backup's cost.
            assertEquals("15", ((android.widget.TextView) screen.a0().findViewById(id)).getText().toString());
        }
        File file = backup();
        byte[] bytes = Files.readAllBytes(file.toPath());
        // A backup file is the 10-byte text "Protocal3 " (with its trailing space) followed by the
        // database file, which starts with the standard SQLite header.
        assertEquals("Protocal3 ", new String(bytes, 0, 10));
        assertEquals("SQLite format 3", new String(bytes, 10, 15));
        // 40 − 15 = 25.
        assertEquals(25, CoinBalance.getInstance().coins);
        BackupFileHolder row = (BackupFileHolder) screen.recyclerView.J(0);
        assertEquals(file.getName(), row.nameText.getText().toString());
        // The row's detail line is the file's last-modified time, formatted.
        assertEquals(c_2.i0(new Date(file.lastModified()), activity), row.detailText.getText().toString());
        assertTrue(FirebaseAnalytics.EVENTS.stream().anyMatch(e -> e.name.equals("c_BackupRestoreDoneBackup")));
    }

    @Test
    public void listedBackupIsRenamedSharedAndDeleted() throws Exception {
        File file = backup();
        pick(2);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.customAlertDialog_editText)).setText(" mine.db ");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        File renamed = new File(file.getParent(), "mine.db");
        assertTrue(renamed.exists());
        assertEquals("mine.db", ((BackupFileHolder) screen.recyclerView.J(0)).nameText.getText().toString());

        pick(1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing starts a chooser that wraps an ACTION_SEND_MULTIPLE intent. Its first stream is
        // a FileProvider content Uri under the app's provider authority.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        Uri uri = (Uri) send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("com.garveno.android.mreminder.provider", uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // Reading through that Uri gives the backup header, so the Uri leads to the renamed
            // file's contents.
            assertEquals("Protocal3 ", new String(in.readNBytes(10)));
        }

        pick(3);
        // Delete needs confirmation; after it the file is gone and the list is empty.
        ok();
        assertFalse(renamed.exists());
        assertEquals(0, screen.adapter.getItemCount());
    }

    // Renaming onto the name of another backup leaves both files as they were
    @Test
    public void renameOntoAnotherBackupKeepsBoth() throws Exception {
        File file = backup();
        File other = new File(file.getParent(), "other.db");
        // A second file with known contents takes the target name before the rename.
        Files.write(other.toPath(), "Protocal3 other".getBytes());
        pick(2);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.customAlertDialog_editText)).setText("other.db");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(file.exists());
        assertEquals("Protocal3 other", new String(Files.readAllBytes(other.toPath())));
        // After the refused rename, the row still shows the backup's first name.
        assertEquals(file.getName(), ((BackupFileHolder) screen.recyclerView.J(0)).nameText.getText().toString());
    }

    @Test
    public void restoreFromAListedFileBringsBackRemindersAndAlarms() throws Exception {
        backup();
        // The backup was taken with all three reminders, and "Two" is removed afterwards, leaving
        // two.
        TaskRepository.database.delete("task_table", "title = ?", new String[] {"Two"});
        assertEquals(2, titles().size());
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        int before = shadowOf(alarms).getScheduledAlarms().size();
        pick(0);
        ok();
        assertTrue(titles().containsAll(List.of("One", "Two", "Three")));
        // The restore brings "Two" back and schedules an alarm for each of the three reminders,
        // since all are due a day ahead. The count rises by 3.
        assertEquals(before + 3, shadowOf(alarms).getScheduledAlarms().size());
        // 40, less 15 for the backup and 15 for the restore, leaves 10.
        assertEquals(10, CoinBalance.getInstance().coins);
    }

    // A picked document without the header: refused with a message, the database unchanged
    @Test
    public void pickedFileWithoutHeaderIsRefused() throws Exception {
        File dir = new File(c_2.F(activity));
        dir.mkdirs();
        File bad = new File(dir, "notes.db");
        Files.write(bad.toPath(), "just some text, not a backup".getBytes());
        // The restore button starts a document picker. The test answers it with a FileProvider Uri
        // for the file without the header.
        screen.a0().findViewById(R.id.bkupResto_restore).performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        Uri uri = FileProvider.getUriForFile(activity, "com.garveno.android.mreminder.provider", bad);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        ok();
        assertEquals(activity.getString(R.string.CannotRestore), ShadowToast.getTextOfLatestToast());
        assertEquals(3, titles().size());
        // A refused restore charges nothing, so the balance stays at 40.
        assertEquals(40, CoinBalance.getInstance().coins);
    }

    // Too few coins: the coins dialog comes first, no restore is confirmed
    @Test
    public void restoreWithTooFewCoinsAsksForCoinsFirst() throws Exception {
        backup();
        // 5 is below the 15 a restore costs.
        CoinBalance.getInstance().coins = 5;
        // Clears the record of dialogs, so a null latest dialog afterwards means none opened
        // during the pick.
        ShadowAlertDialog.reset();
        pick(0);
        // The coins dialog is shown under the "just_A_tag" tag instead of a restore confirmation.
        assertNotNull(activity.getSupportFragmentManager().B("just_A_tag"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(3, titles().size());
    }
}
