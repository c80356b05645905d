// Stand-in for com.bumptech.glide.RequestBuilder: B(model) = load(File | Uri | String path),
// z(ImageView) = into: decodes the image with BitmapFactory (a Uri through the content resolver)
// and sets the bitmap on the view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import java.io.File;
import java.io.InputStream;

public class m_2 {
    final Context context;
    Object model;

    public m_2(b_2 glide, o_2 manager, Class type, Context context) {
        this.context = context;
    }

    public m_2 B(Object model) {
        this.model = model;
        return this;
    }

    public ImageView z(ImageView view) {
        Object m = model;
        if (m instanceof String s) m = s.contains("://") ? Uri.parse(s) : new File(s);
        if (m instanceof File f) m = Uri.fromFile(f);
        Bitmap bitmap = null;
        if (m instanceof Uri uri) {
            Context c = context != null ? context : view.getContext();
            try (InputStream in = c.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + uri, e);
            }
        }
        if (bitmap != null) view.setImageBitmap(bitmap);
        return view;
    }
}
