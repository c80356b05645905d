/*
 * Backs up the reminder database into a backup folder and restores it from a listed backup file or
 * a document the user picks. A backup writes the ten-byte header "Protocal3 " and then copies
 * TaskBase.db byte for byte into a new numbered file. A restore checks that header, writes the
 * rest over TaskBase.db, reopens the repository and schedules again the reminders still due. Each
 * completed backup or restore spends 15 coins through CoinBalance. A restore first passes
 * checkAndConfirm, which asks for coins and then shows the confirmation dialog, whose ErrorRecord
 * carries the file or URI on.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import callbacks.RestoreCallback;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.hh1;
import app.db.TaskDatabaseHelper;
import app.billing.ErrorRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

public class BackupRestoreFragment extends m_2 implements Enableable {

    /**
     * Always 0; it is the kind of the create and restore listeners and the last argument of
     * c_2.c0.
     */
    public static final int INIT_ZERO;
    public RecyclerView recyclerView;
    /**
     * File restored when the storage permission answer arrives with request code 2.
     */
    public File pendingFile;
    public long pendingTimestamp = 0;
    public MultiListAdapter adapter;
    public ListPopupWindow popupWindow = null;
    /**
     * Set in I() when BillingManager holds a purchase, at the same time as the coin labels are
     * hidden.
     */
    public boolean hasPurchase = false;

    static {
        INIT_ZERO = 0;
    }

    @Override
    public final void F(int requestCode, int resultCode, Intent data) {
        super.F(requestCode, resultCode, data);
        // A backup file picked by the user for restoring
        if (requestCode == 888 && resultCode == Activity.RESULT_OK && data != null) {
            String fileName = null;
            long timestamp = 0;
            Context context = k();
            Uri fullPath = data.getData();
            String scheme = fullPath.getScheme();
            // Only content URIs go on; for any other scheme nothing happens.
            if (scheme.equals("content")) {
                // With no context the resource is null, which try-with-resources accepts, and the
                // name falls back to the path below.
                try (Cursor cursor = context != null ? context.getContentResolver()
                        .query(fullPath, null, null, null, null) : null) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int column1 = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        int column2 = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED);
                        if (column1 != -1) {
                            fileName = cursor.getString(column1);
                        }
                        if (column2 != -1) {
                            timestamp = cursor.getLong(column2);
                        }
                    }
                }
                // Takes the text after the last '/', so a path "/document/primary:Backup3.db"
                // gives "primary:Backup3.db".
                if (fileName == null) {
                    fileName = fullPath.getPath();
                    int fileSeparator = fileName.lastIndexOf('/');
                    if (fileSeparator != -1) {
                        fileName = fileName.substring(fileSeparator + 1);
                    }
                }
                // A modified time of 0 means the provider gave none, so no date is appended;
                // otherwise the formatted date follows in parentheses.
                fileName += timestamp == 0 ? "" : (" (" + c_2.B(new Date(timestamp), context) + ")");
                // The file argument is null because this source is only a URI.
                checkAndConfirm(null, fullPath, fileName);
            }
        }
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container) {
        View view;
        c_2.z("f_BackupRestore");
        final FragmentActivity context = k();
        BillingManager billingManager = BillingManager.getInstance(context);
        view = inflater.inflate(R.layout.fragment_backup_restore, container, false);
        recyclerView = view.findViewById(R.id.bkup_Resto_List_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        view.findViewById(R.id.bkupResto_createBackup)
                .setOnClickListener(new ActionClickListener2(this, INIT_ZERO, context));
        view.findViewById(R.id.bkupResto_restore)
                .setOnClickListener(new SettingsClickListener3(this, INIT_ZERO));
        view.findViewById(R.id.bkupResto_goBack)
                .setOnClickListener(new SettingsClickListener3(this, 1));
        view.findViewById(R.id.bkupResto_ok)
                .setOnClickListener(new SettingsClickListener3(this, 2));
        view.setOnClickListener(new SettingsClickListener3(this, 3));
        // Check if purchased or not
        if (billingManager.purchase != null) {
            view.findViewById(R.id.bkupResto_coins1).setVisibility(View.GONE);
            view.findViewById(R.id.bkupResto_coins2).setVisibility(View.GONE);
            view.findViewById(R.id.bkupResto_coinsTxt1).setVisibility(View.GONE);
            view.findViewById(R.id.bkupResto_coinsTxt2).setVisibility(View.GONE);
            hasPurchase = true;
        }
        return view;
    }

    @Override
    public final void N() {
        g0 = true;
        // Closes the popup of a backup row if it is still showing.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public final void O(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as on a cancelled request, counts as denied; only the first
        // permission's result is checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                backupDatabase(X());
            } else if (requestCode == 2) {
                // Request code 2 restores pendingFile, set before the request was made.
                restoreDatabase(k(), Uri.fromFile(pendingFile));
            }
        } else {
            c_2.e(k(), q(R.string.PermissionDenied_Storage));
        }
    }

    @Override
    public final void P() {
        g0 = true;
        // The adapter is created once and kept, so its data survives; setting it again rebinds the
        // list.
        if (adapter == null) {
            adapter = new MultiListAdapter(this, k());
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void R() {
        int theme;
        super.R();
        // The stored theme, 0 when none is stored, styles the three layouts.
        theme = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE)
                .getInt("Oper_AppColorTheme", 0);
        c_2.c0(Z(), a0()
                .findViewById(R.id.bkupRestos_topMainLayout), theme, INIT_ZERO);
        c_2.c0(Z(), a0()
                .findViewById(R.id.bkupRestos_topLayout), theme, INIT_ZERO);
        c_2.c0(Z(), a0()
                .findViewById(R.id.bkupRestos_backupLayout), theme, INIT_ZERO);
        c_2.d0(this, X(), 3, a0()
                .findViewById(R.id.bkupRestos_topMainLayout));
    }

    @Override
    public final boolean isEnabled() {
        // Returns true whenever a popup object exists, even one already closed, after dismissing
        // it.
        if (popupWindow != null) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    /**
     * listFiles gives null when the folder is missing or unreadable, and that null is returned
     * unsorted; otherwise the files are ordered by the key FileTimestampFunction gives, largest
     * first.
     */
    public static File[] listBackupFiles(BackupRestoreFragment fragment) {
        File path = new File(c_2.F(fragment.k()));
        File[] files = path.listFiles();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(new FileTimestampFunction()).reversed());
        }
        return files;
    }

    public final void backupDatabase(FragmentActivity context) {
        String sourcePath = context.getDatabasePath("TaskBase.db").toString();
        String targetDirPath = c_2.F(context);
        File targetDir = new File(targetDirPath);
        // When the folder neither exists nor can be made, nothing happens and no message is shown.
        if (targetDir.exists() || targetDir.mkdirs()) {
            String targetPath = hh1.i(targetDirPath).append(File.separator)
                    .append(q(R.string.BackupRestore_BackupFileName)).toString();
            SharedPreferences settings = context.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
            // The number starts after the stored count and skips any name already taken: with a
            // count of 3 and name4.db present, the new file is name5.db.
            int i = settings.getInt("Oper_BackupFileCount", 0);
            do {
                i += 1;
            } while (new File(targetPath + i + ".db").exists());
            try {
                byte[] buf;
                String header = "Protocal3 ";
                File sourceFile = new File(sourcePath);
                try (FileInputStream in = new FileInputStream(sourceFile);
                     FileOutputStream fos = new FileOutputStream(targetPath + i + ".db")) {
                    // The ten ASCII characters of the header become ten bytes, the exact length
                    // restoreDatabase reads back and compares.
                    fos.write(header.getBytes(), 0, 10);
                    buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                }
                // Any exception from here down to saving the count shows CannotBackUp; the count
                // is stored last, so a failed run doesn't advance it.
                adapter.data = listBackupFiles((BackupRestoreFragment) adapter.host);
                recyclerView.setAdapter(adapter);
                // Coins are charged only after the copy has finished.
                CoinBalance.getInstance().spendCoins(context, 15);
                c_2.e(context, context.getString(R.string.DoneGoBack));
                c_2.z("c_BackupRestoreDoneBackup");
                SharedPreferences.Editor prefEdit = settings.edit();
                prefEdit.putInt("Oper_BackupFileCount", i);
                prefEdit.apply();
            } catch (Exception e) {
                c_2.e(context, context.getString(R.string.CannotBackUp));
            }
        }
    }

    public final void showConfirmDialog(int backupRestore, String message, File file, Uri uri) {
        // Kind 2 is a restore and gets the extra continue line, a title and the restore icon; any
        // other kind has a blank title and the backup icon.
        message = backupRestore == 2 ?
                (message + "\n\n" + q(R.string.BackupRestore_ok2Continue)) :
                message;
        c_2.W(k(),
                backupRestore == 2 ? q(R.string.BackupRestore_Restore) : " ",
                message,
                backupRestore == 2 ? R.drawable.ic_common_restore : R.drawable.ic_common_save_backup,
                new ErrorRecord(this, backupRestore, file, uri, 1));
    }

    public final void restoreDatabase(FragmentActivity context, Uri uri) {
        String sourceDirPath = c_2.F(context);
        File dir = new File(sourceDirPath);
        if (dir.exists() || dir.mkdirs()) {
            try {
                String header = "Protocal3 ";
                try (InputStream inputStream = X().getContentResolver().openInputStream(uri)) {
                    byte[] buf = new byte[10];
                    // A source shorter than ten bytes ends the restore without any message.
                    if (inputStream.read(buf) != 10) {
                        return;
                    }
                    String headerFromFile = new String(buf);
                    // On a header mismatch the current database is left untouched.
                    if (!headerFromFile.equals(header)) {
                        c_2.e(context, q(R.string.CannotRestore));
                        return;
                    }
                    String targetPath = k().getDatabasePath("TaskBase.db").toString();
                    // The old handle is closed, so that initDatabase below opens the restored file.
                    if (TaskRepository.database != null) { TaskRepository.database.close(); TaskRepository.database = null; }
                    // The copy overwrites TaskBase.db in place, starting from the byte after the
                    // header.
                    try (FileOutputStream output = new FileOutputStream(targetPath)) {
                        buf = new byte[1024];
                        int len;
                        while ((len = inputStream.read(buf)) > 0) {
                            output.write(buf, 0, len);
                        }
                        output.flush();
                    }
                }
                new TaskDatabaseHelper(context);
                // Coins are spent only once the file has been written completely.
                CoinBalance.getInstance().spendCoins(context, 15);
                TaskRepository.initDatabase(context);
                ArrayList<Reminder> recentTaskList = TaskRepository.getRecentScheduledTasks();
                Date now = new Date();
                // Only reminders due after now get their alarms set again through c_2.k0, keyed by
                // due date and id.
                for (Reminder eachReminder : recentTaskList) {
                    if (eachReminder.dueDate.after(now)) {
                        c_2.k0(context, eachReminder.dueDate, eachReminder.id);
                    }
                }
                // In two-pane mode, the app's launch activity is started with
                // CLEAR_TOP.
                if (ReminderStore.getInstance().twoPane) {
                    Intent intent = context.getBaseContext()
                            .getPackageManager()
                            .getLaunchIntentForPackage(context.getBaseContext().getPackageName());
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        f0(intent);
                    }
                }
                c_2.e(context, q(R.string.DoneGoBack));
                c_2.z("c_BackupRestoreDoneRestore");
                // Returns to the previous screen once the restore has finished.
                context.onBackPressed();
            } catch (Exception e) {
                // Shows CannotRestore
                c_2.e(context, q(R.string.CannotRestore));
            }
        }
    }

    /** Asks for the storage permissions; the answer comes back to O() with requestCode. */
    public final void askForPermissions(int requestCode, String[] permissions) {
        W(requestCode, permissions);
    }

    public final void checkAndConfirm(File backupFile, Uri data, String fileName) {
        CoinBalance coinBalance = CoinBalance.getInstance();
        FragmentActivity context = k();
        RestoreCallback callback = new RestoreCallback();
        callback.owner = this;
        callback.message = fileName;
        callback.file = backupFile;
        callback.uri = data;
        // requestCoinsOrAsk returns true when the coins are already there, so the dialog shows at
        // once; otherwise the callback keeps the name, file and URI so that the same dialog can
        // follow the coin dialog's result.
        if (coinBalance.requestCoinsOrAsk(context, "0", 15, callback)) {
            showConfirmDialog(2, fileName, backupFile, data);
        }
    }
}
