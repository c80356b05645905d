// Stand-in for androidx.core.view.ViewCompat (androidx.core): its static view map and
// saveAttributeDataForStyleable.
package l0;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public class u0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    /**
     * Unlike ViewCompat, skips the API 29 check before calling.
     */
    public static void m(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray a, int defStyleAttr) {
        view.saveAttributeDataForStyleable(context, styleable, attrs, a, defStyleAttr, 0);
    }
}
