// Stand-in for com.bumptech.glide.RequestManager (D = Glide, E = Context, F = its lifecycle).
package com.bumptech.glide;

import android.content.Context;

public class o_2 {
    public final b_2 D;
    public final Context E;
    public final Lifecycle F = new Lifecycle();

    public o_2(b_2 glide, Context context) {
        D = glide;
        E = context;
    }

    // Glide's lifecycle (g = addListener). Library-only.
    public static class Lifecycle {
        public void g(o_2 listener) {
        }
    }
}
