/*
 * Backs one row in the backup file list. A tap on the row opens an options popup with restore,
 * share, rename and delete entries, anchored under the row's detail text. The owning fragment's
 * popupWindow field holds the popup that is currently open, so a second row cannot open its popup
 * at the same time. Item clicks go to BackupRestoreItemClickListener and dismissal goes to
 * PopupDismissListener, and both receive this holder.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.animation.BackupRestoreItemClickListener;
import recycler.BaseViewHolder;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

public final class BackupFileHolder extends BaseViewHolder implements View.OnClickListener {

    public final BackupRestoreFragment fragment;
    public final TextView nameText;
    public final TextView detailText;
    public int position;
    public File backupFile;
    public final ListPopupWindow optionsPopup;

    public BackupFileHolder(BackupRestoreFragment fragment, View view) {
        super(view);
        this.fragment = fragment;
        view.setOnClickListener(this);
        nameText = view.findViewById(R.id.bkupfile_rcyc_tv1);
        detailText = view.findViewById(R.id.bkupfile_rcyc_tv2);

        final Context context = view.getContext();

        final List<PopupItem> items = new ArrayList<>();
        // Without a purchase, the Restore entry carries the string "15" as its third value; with a
        // purchase it gets an empty string, like the other entries.
        final String indicator = fragment.hasPurchase ? "" : String.valueOf(15);
        items.add(new PopupItem(fragment.q(R.string.BackupRestore_Restore), R.drawable.ic_common_restore, indicator));
        items.add(new PopupItem(fragment.q(R.string.BackupRestore_Share), R.drawable.ic_baseline_share_24, ""));
        items.add(new PopupItem(fragment.q(R.string.BackupRestore_Rename), R.drawable.ic_listicon_create, ""));
        items.add(new PopupItem(fragment.q(R.string.BackupRestore_Delete), R.drawable.ic_common_delete_forever, ""));

        final ListPopupWindow popup = new ListPopupWindow(context);
        PopupListAdapter adapter = new PopupListAdapter(this, items);
        // Anchoring the popup to the second text line makes it open just below that line of the
        // row.
        popup.setAnchorView(detailText);
        popup.setWidth(ListPopupWindow.WRAP_CONTENT);
        popup.setAdapter(adapter);
        optionsPopup = popup;

        optionsPopup.setOnDismissListener(new PopupDismissListener(this));
        optionsPopup.setOnItemClickListener(new BackupRestoreItemClickListener(this, fragment, context));
    }

    @Override
    public final void onClick(View view) {
        // The popup opens only when the fragment has no popup recorded and more than 300 ms have
        // passed since fragment.pendingTimestamp. For example, with a timestamp of 1000, a tap at
        // 1200 is ignored and a tap at 1301 opens the popup.
        if (fragment.popupWindow == null && System.currentTimeMillis() > fragment.pendingTimestamp + 300L) {
            final ListPopupWindow popup = optionsPopup;
            popup.show();
            // Storing the popup makes the first check above fail for every row's click until the
            // field is cleared again.
            fragment.popupWindow = popup;
            c_2.z("c_BackupRestoreBackupClicked");
        }
    }
}
