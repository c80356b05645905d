// Stand-in for Glide's DataFetcher. Library-only.
package com.bumptech.glide.load.data;

public interface e_2 {
}
