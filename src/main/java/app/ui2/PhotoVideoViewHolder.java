/*
 * Row holder for a photo or video thumbnail on the task detail screen. A tap opens
 * PhotoViewerFragment over the fragment's whole photoUris list, starting at this row.
 */
package app.ui2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.util.ArrayList;

import recycler.BaseViewHolder;

public final class PhotoVideoViewHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Row index, not set in this class. It is sent as item_No, so it must be updated on each bind
     * or the viewer opens at a stale item.
     */
    public int position;
    public final TaskEventDetailFragment fragment;
    public final ImageView imageView;
    public final TextView existText;
    public final TextView isVideoText;

    public PhotoVideoViewHolder(TaskEventDetailFragment owner, View view) {
        super(view);
        this.fragment = owner;
        view.setOnClickListener(this);
        imageView = view.findViewById(R.id.photovideo_imageview);
        existText = view.findViewById(R.id.photovideo_exist);
        isVideoText = view.findViewById(R.id.photovideo_isVideo);
    }

    @Override
    public final void onClick(View v) {
        TaskEventDetailFragment owner = fragment;
        // The full list is passed rather than just this item, so the viewer can move across all
        // entries.
        ArrayList<String> uriList = owner.photoUris;
        int start = position;
        Bundle args = new Bundle();
        args.putStringArrayList("photos_videos", uriList);
        args.putInt("item_No", start);

        PhotoViewerFragment newFragment =  new PhotoViewerFragment();
        newFragment.c0(args);

        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + newFragment + " to "
                    + 2 + ", " + 0);
        }
        // The values 2 and Theme_Panel are written straight into C0 and D0, matching the style and
        // theme named in the log line above.
        newFragment.C0 = 2;
        newFragment.D0 = android.R.style.Theme_Panel;

        c_2.h(owner.X(), newFragment, null);
    }
}
