// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatImpl
// (androidx.core).
package app.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    Object getInputContentInfo();

    ClipDescription getDescription();

    Uri getContentUri2();

    Uri getLinkUri2();

    void requestPermission2();
}
