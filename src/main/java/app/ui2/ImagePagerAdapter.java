/*
 * Builds the pages of a photo pager, one per path in the owning viewer fragment's photoPaths list,
 * which is read live so the count follows that list. Each page is a new ZoomImageView: its path is
 * parsed as a URI and loaded through a Glide request made for the fragment's activity. The view is
 * added to the container and returned as the page key, and it is removed again when the pager
 * destroys the page.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.t_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import pager.BasePagerAdapter;

public final class ImagePagerAdapter extends BasePagerAdapter {
   
	public final PhotoViewerFragment fragment;
    public final Context context;

    public ImagePagerAdapter(PhotoViewerFragment photoViewerFragment, t_2 activity) {
        fragment = photoViewerFragment;
        context = activity;
    }

    @Override
    public final int getCount() {
        return fragment.photoPaths.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Comparing by identity works because instantiateItem returns the page view itself as its
        // key.
        return view == obj;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        ZoomImageView zoomImageView = new ZoomImageView(context);
        t_2 activity = fragment.X();
        o_2 requestManager = b_2.b(activity).c(activity);
        Uri uri = Uri.parse((String) fragment.photoPaths.get(i));
        Context glideContext = requestManager.E;
        b_2 glide = requestManager.D;
        new m_2(glide, requestManager, Drawable.class, glideContext).B(uri).z(zoomImageView);
        viewGroup.addView(zoomImageView);
        return zoomImageView;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, Object obj) {
        viewGroup.removeView((View) obj);
    }
}
