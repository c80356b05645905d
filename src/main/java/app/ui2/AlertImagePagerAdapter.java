/*
 * Supplies pages for a swipeable pager, one zoomable image per entry in imageUris. For each
 * requested position, instantiateItem parses that entry as a Uri, starts an image load into a new
 * ZoomImageView, adds the view to the container and returns that same view as the page key.
 * isViewFromObject matches pages by identity, and destroyItem removes the view again.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.garveno.android.mreminder.Alert_broadcast_activity;

import app.pager.PagerAdapterBase;

import java.util.ArrayList;

public final class AlertImagePagerAdapter extends PagerAdapterBase {
    public final Alert_broadcast_activity activity;
    public final Context context;
    /**
     * A raw list whose elements are read as Strings, so a non-String element fails the cast in
     * instantiateItem; getCount follows the list's current size.
     */
    public final ArrayList imageUris;

    public AlertImagePagerAdapter(Alert_broadcast_activity alert_broadcast_activity, Context context, ArrayList imageUris) {
        super();
        this.activity = alert_broadcast_activity;
        this.context = context;
        this.imageUris = imageUris;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.imageUris.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Context context = this.context;
        ZoomImageView zoomImageView = new ZoomImageView(context);
        com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.e(this.activity.getApplicationContext());
        Uri uri = Uri.parse((String) this.imageUris.get(position));
        new com.bumptech.glide.m_2(requestManager.D, requestManager, Drawable.class, requestManager.E).B(uri).z(zoomImageView);
        viewGroup.addView(zoomImageView);
        return zoomImageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
