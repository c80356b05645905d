// Stand-in for Matisse's SelectionSpec (the shared picker settings the app fills before it starts
// com.zhihu.matisse.ui.MatisseActivity).
package app.selection;

import app.mime.MediaType;
import java.util.List;
import java.util.Set;

public final class PickerSpec {
    public Set<MediaType> mimeTypes;
    public boolean mimeTypeExclusive;
    public int themeId;
    public int orientation;
    public boolean countable;
    public int maxSelectable = 1;
    public List<Object> filters;
    public int spanCount;
    public int gridExpectedSize;
    public float thumbnailScale;
    public Object imageEngine;
    public boolean initialized;
    public int maxOriginalSize;
}
