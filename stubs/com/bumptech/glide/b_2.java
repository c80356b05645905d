// Stand-in for com.bumptech.glide.Glide: b(Context) gives the Glide object (as its own request
// manager retriever), c(Activity) and e(Context) give a RequestManager (o_2).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    static b_2 instance;

    public static synchronized b_2 b(Context context) {
        if (instance == null) instance = new b_2();
        return instance;
    }

    public o_2 c(Activity activity) {
        return new o_2(this, activity);
    }

    public static o_2 e(Context context) {
        return new o_2(b(context), context);
    }
}
