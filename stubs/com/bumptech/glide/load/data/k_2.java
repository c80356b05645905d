// Stand-in for Glide's AssetPathFetcher (merged stream / file-descriptor kinds). Library-only.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 implements e_2 {
    public k_2(AssetManager assets, String path, int kind) {
    }
}
