/*
 * Shows each string in the fragment's photoUris as one cell. The item count follows the list size,
 * and each cell is a PhotoVideoViewHolder inflated from photos_videos_for_recyclerview. Binding
 * loads the parsed Uri into the cell's image and sets its labels. The list is read on every call,
 * so changes to it must be reported to the adapter.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garveno.android.mreminder.R;

import recycler.BaseViewHolder;
import recycler.RecyclerAdapter;

public final class PhotoPickerAdapter extends RecyclerAdapter {
    public final LayoutInflater inflater;
    public final TaskEventDetailFragment fragment;

    public PhotoPickerAdapter(TaskEventDetailFragment fragment, androidx.fragment.app.t_2 activity) {
        this.fragment = fragment;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public final int getItemCount() {
        return fragment.photoUris.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new PhotoVideoViewHolder(fragment, inflater.inflate(R.layout.photos_videos_for_recyclerview, parent, false));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        PhotoVideoViewHolder myHolder = (PhotoVideoViewHolder)holder;
        com.bumptech.glide.o_2 manager;
        try {
            // If the image manager cannot be obtained, the error is printed and the cell is left
            // as it was.
            androidx.fragment.app.t_2 activity = fragment.k();
            manager = com.bumptech.glide.b_2.b(activity).c(activity);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Any failure while parsing, loading or labelling is printed and swallowed, so one bad
            // entry does not stop the list.
            Uri uri = Uri.parse(fragment.photoUris.get(position));
            new com.bumptech.glide.m_2(manager.D, manager, Drawable.class, manager.E).B(uri).z(myHolder.imageView);
            // A blank entry shows existText, and an entry containing "/video/" shows isVideoText.
            // Both labels are hidden first, so a recycled cell does not keep an earlier label.
            myHolder.existText.setVisibility(View.GONE);
            myHolder.isVideoText.setVisibility(View.GONE);
            if (fragment.photoUris.get(position).trim().length() == 0) {
                myHolder.existText.setVisibility(View.VISIBLE);
            }else {
                if (fragment.photoUris.get(position).contains("/video/"))
                    myHolder.isVideoText.setVisibility(View.VISIBLE);
            }
            // The holder keeps its row index, set only after the labels have been applied.
            myHolder.position = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
