package app.ui2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.m_2;
import androidx.viewpager.widget.ViewPager;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import app.animation.NavigationClickListener;

import java.util.ArrayList;
import java.util.Objects;

public class PhotoViewerFragment extends m_2 {

    public static final int DEFAULT_ITEM = 0;
    public ArrayList photoPaths = new ArrayList();

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container) {
        View decorView = X().getWindow().getDecorView();
        // The fullscreen flag hides the status bar; N later clears every flag by setting 0.
        final int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        photoPaths = J.getStringArrayList("photos_videos");
        c_2.z("f_Rmd_ViewPhotoVideo");
        View inflate = inflater.inflate(R.layout.fragment_view_photos_videos, container, false);

        ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.viewphoto_viewpager);
        TextView playIcon = (TextView) inflate.findViewById(R.id.viewphoto_playvideo_icon);

        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, k());
        viewPager.setAdapter(imagePagerAdapter);

        // photoPaths.get below throws IndexOutOfBoundsException when this start index is outside
        // the list.
        int currentItem = J.getInt("item_No");
        viewPager.setCurrentItem(currentItem);

        c_2.h0(k(), playIcon, R.drawable.ic_common_playvideo, R.color.grey_700);
        // Only the start page is checked here; later pages are handled by the listener registered
        // below.
        if (((String) photoPaths.get(currentItem)).contains("/video/")) {
            playIcon.setVisibility(View.VISIBLE);
        }

        playIcon.setOnClickListener(new ActionClickListener2(this, 7, viewPager));

        // Register the page change listener that toggles the play icon
        VideoVisibilityListener videoVisibilityListener = new VideoVisibilityListener(this, playIcon);
        // w0 is created on first use so the add below never meets null.
        if (viewPager.w0 == null) {
            viewPager.w0 = new ArrayList<>();
        }
        viewPager.w0.add(videoVisibilityListener);

        TextView deleteIcon = (TextView) inflate.findViewById(R.id.viewphoto_delete);
        c_2.h0(k(), deleteIcon, R.drawable.ic_common_crossed, R.color.grey_700);

        deleteIcon.setOnClickListener(new MultiClickListener(this, viewPager, imagePagerAdapter, 4));

        TextView backIcon = (TextView) inflate.findViewById(R.id.viewphoto_goback);
        c_2.h0(k(), backIcon, R.drawable.ic_arrow_back, R.color.grey_700);
        backIcon.setOnClickListener(new NavigationClickListener(8, this));

        return inflate;
    }

    @Override
    public final void N() {
        this.g0 = true;
        c_2.a0(X(), "Broadcast_TaskEvent_Detail_fragment");
        X().getWindow().getDecorView().setSystemUiVisibility(0);
    }

    @Override
    public final void R() {
        super.R();
        // -1 is MATCH_PARENT, so the dialog fills the window and is anchored top centre. This
        // happens only in two-pane mode.
        if (ReminderStore.getInstance().twoPane) {
            Dialog dialog = this.J0;
            Objects.requireNonNull(dialog);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            int i = -1;
            window.setLayout(i, i);
        }
    }
}
