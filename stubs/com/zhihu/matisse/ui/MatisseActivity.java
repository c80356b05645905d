// Stand-in for com.zhihu.matisse.ui.MatisseActivity (Matisse photo picker): lists the device's
// images and videos from MediaStore; a tap toggles one (up to the spec's maxSelectable); Done
// returns RESULT_OK with the chosen content URIs as the ArrayList<Uri> extra
// "extra_result_selection". Needs a manifest entry.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import app.selection.PickerSpecHolder;
import java.util.ArrayList;

public class MatisseActivity extends Activity {
    final ArrayList<Uri> uris = new ArrayList<>();
    final ArrayList<String> names = new ArrayList<>();
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> done());
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((p, v, pos, id) -> {
            // Going past maxSelectable silently undoes the tap, where Matisse tells the user about
            // the limit.
            if (list.getCheckedItemCount() > PickerSpecHolder.INSTANCE.maxSelectable) list.setItemChecked(pos, false);
        });
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    void load(Uri table) {
        try (Cursor c = getContentResolver().query(table, new String[]{"_id", "_display_name"}, null, null, "date_added DESC")) {
            while (c != null && c.moveToNext()) {
                uris.add(ContentUris.withAppendedId(table, c.getLong(0)));
                names.add(c.getString(1));
            }
        } catch (RuntimeException e) {
            // no media store here: nothing to list
        }
    }

    void done() {
        ArrayList<Uri> chosen = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < uris.size(); i++) {
            if (checked.get(i)) chosen.add(uris.get(i));
        }
        // Only the URI list is returned; Matisse also puts the file paths under
        // "extra_result_selection_path".
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", chosen));
        finish();
    }
}
