// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo (androidx.core): uri, weight
// (index) and italic (selected).
package image;

import android.net.Uri;

public class ImageInfo {
    public Uri uri;
    public int index;
    public boolean selected;
}
