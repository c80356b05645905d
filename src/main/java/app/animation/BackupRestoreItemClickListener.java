/*
 * Handles taps in a backup file's options list. Position 0 restores, 1 shares, 2 renames and 3
 * deletes the file held by the owning BackupFileHolder. Each branch reads that file and its
 * BackupRestoreFragment from the holder, builds a prompt, intent or dialog, and passes an event
 * name to c_2.z. Restore goes to the fragment's checkAndConfirm. Share turns the file into a
 * content URI using the provider's root map. Rename and delete hand this listener to their button
 * listeners. The holder's options popup is closed afterwards, unless the share branch throws.
 */
package app.animation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.compat.wrapper.OnConfirmListener;
import app.content.FileRootConfig;
import app.ui2.BackupFileHolder;
import app.ui2.BackupRestoreFragment;
import app.ui2.DialogButtonListener2;
import app.ui2.RenameFileClickListener;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.hh1;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class BackupRestoreItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Owner and context are stored as Object and cast on every use, owner to BackupFileHolder and
     * context to Context, so a wrong type passed to the constructor only fails with a
     * ClassCastException when an item is clicked.
     */
    public final Object owner;
    public final Object extra;
    public final Object context;

    public BackupRestoreItemClickListener(Object owner, Object extra, Context context) {
        this.owner = owner;
        this.extra = extra;
        this.context = context;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position outside 0 to 3 matches no case, so the click only closes the popup.
        switch (position) {
            case 0:
                Context restoreCtx = (Context) this.context;
                BackupFileHolder restoreHolder = (BackupFileHolder) this.owner;
                String restoreDate = c_2.B(new Date(restoreHolder.backupFile.lastModified()), restoreCtx);
                File restoreFile = restoreHolder.backupFile;
                // The confirmation text is the file name followed, in parentheses, by the string
                // c_2.B returns for the file's last-modified time.
                String restoreMsg = restoreHolder.backupFile.getName() + " (" + restoreDate + ")";
                int i2 = BackupRestoreFragment.INIT_ZERO;
                // The file and that text go to the fragment's checkAndConfirm, which decides what
                // happens next.
                restoreHolder.fragment.checkAndConfirm(restoreFile, null, restoreMsg);
                c_2.z("c_BackupRestoreItemRestore");
                break;
            case 1:
                BackupFileHolder backupFileHolder = (BackupFileHolder) this.owner;
                BackupRestoreFragment fragment = backupFileHolder.fragment;
                Context context = (Context) this.context;
                File file = backupFileHolder.backupFile;
                int i3 = BackupRestoreFragment.INIT_ZERO;
                ArrayList arrayList = new ArrayList();
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                // The canonical path resolves symbolic links and ".." parts, so the prefix test
                // against the configured root paths compares resolved paths.
                File absoluteFile = file.getAbsoluteFile();
                FileRootConfig rootConfig = FileProvider.c(0, context, "com.garveno.android.mreminder.provider");
                try {
                    String canonicalPath = absoluteFile.getCanonicalPath();
                    // Pick the most specific configured root that contains the file
                    Map.Entry entry = null;
                    // If several roots contain the file, the one with the longest path wins. With
                    // roots /data/files and /data/files/backups and the file
                    // /data/files/backups/a.db, both match and the second is kept.
                    for (Map.Entry entry2 : (Set<Map.Entry>) rootConfig.roots.entrySet()) {
                        String path = ((File) entry2.getValue()).getPath();
                        if (FileRootConfig.belongsToRoot(canonicalPath, path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                            entry = entry2;
                        }
                    }
                    if (entry != null) {
                        String path2 = ((File) entry.getValue()).getPath();
                        // This strips the root and its separator, so root /data/files and file
                        // /data/files/backups/a.db give backups/a.db. When the root path already
                        // ends in "/", only its own length is removed.
                        String substring = path2.endsWith("/") ? canonicalPath.substring(path2.length()) : canonicalPath.substring(path2.length() + 1);
                        String encode = Uri.encode((String) entry.getKey());
                        arrayList.add(new Uri.Builder().scheme("content").authority(rootConfig.authority).encodedPath(encode + "/" + Uri.encode(substring, "/")).build());
                        intent.setType("application/db");
                        intent.putExtra("android.intent.extra.SUBJECT", fragment.q(R.string.app_name) + " " + fragment.q(R.string.Settings_Backup_Restore));
                        // SEND_MULTIPLE reads a list under EXTRA_STREAM, so the single URI is
                        // still wrapped in arrayList.
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                        fragment.f0(Intent.createChooser(intent, fragment.q(R.string.BackupRestore_Share)));
                        c_2.z("c_BackupRestoreItemShare");
                        break;
                    } else {
                        // This exception is not caught by the IOException handler below. Both
                        // throws leave onItemClick before the popup is dismissed.
                        throw new IllegalArgumentException(hh1.q("Failed to find configured root that contains ", canonicalPath));
                    }
                } catch (IOException unused) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + absoluteFile);
                }
            case 2:
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder((Context) this.context);
                BackupFileHolder backupFileHolder2 = (BackupFileHolder) this.owner;
                BackupRestoreFragment fragment2 = backupFileHolder2.fragment;
                // The fragment's n0 field is filled on first use and then reused for later rename
                // dialogs.
                if (fragment2.n0 == null) {
                    fragment2.n0 = fragment2.M(null);
                }
                View inflate2 = fragment2.n0.inflate(R.layout.custom_alertdialog_layout, null);
                EditText editText2 = (EditText) inflate2.findViewById(R.id.customAlertDialog_editText);
                TextView textView2 = (TextView) inflate2.findViewById(R.id.customAlertDialog_title);
                // The edit box starts with the file's current name.
                editText2.setText(backupFileHolder2.backupFile.getName());
                textView2.setText(fragment2.q(R.string.BackupRestore_Rename));
                ((AlertDialogParams) alertDialogBuilder2.params).view = inflate2;
                String yesText = fragment2.q(android.R.string.yes);
                // The edit box itself is handed to the positive-button listener together with this
                // listener.
                RenameFileClickListener renameFileClickListener = new RenameFileClickListener(this, editText2);
                // Both button texts and their listeners are written into the builder's params
                // before create(), so the dialog is built with them.
                AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder2.params;
                alertDialogParams.positiveButtonText = yesText;
                alertDialogParams.positiveButtonListener = renameFileClickListener;
                String cancelText = fragment2.q(android.R.string.cancel);
                DialogButtonListener2 dialogButtonListener2 = new DialogButtonListener2(0, this);
                alertDialogParams.negativeButtonText = cancelText;
                alertDialogParams.negativeButtonListener = dialogButtonListener2;
                alertDialogBuilder2.create().show();
                c_2.z("c_BackupRestoreItemRename");
                break;
            case 3:
                Context context2 = (Context) this.context;
                BackupFileHolder backupFileHolder3 = (BackupFileHolder) this.owner;
                String deleteTitle = backupFileHolder3.fragment.q(R.string.BackupRestore_Delete);
                Object[] objArr = {backupFileHolder3.backupFile.getName()};
                // The title is the delete label plus "?", and the message is R.string.delete_list
                // formatted with the file name. OnConfirmListener receives the value 1 and this
                // listener.
                c_2.W(context2, deleteTitle + "?", backupFileHolder3.fragment.s(R.string.delete_list, objArr), R.drawable.ic_common_delete_forever, new OnConfirmListener(1, this));
                c_2.z("c_BackupRestoreItemDelete");
                break;
        }
        ((BackupFileHolder) this.owner).optionsPopup.dismiss();
    }
}
