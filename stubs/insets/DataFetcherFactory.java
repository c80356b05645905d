// Stand-in for androidx.core.view.ContentInfoCompat.Compat (androidx.core).
package insets;

import android.content.ClipData;
import android.view.ContentInfo;

public interface DataFetcherFactory {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
