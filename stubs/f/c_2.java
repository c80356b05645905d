// Stand-in for androidx.appcompat.widget.TintTypedArray (AppCompat): a TypedArray (F) with the
// getters the library code calls.
package f;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class c_2 {
    public final Context D;
    public final TypedArray F;

    public c_2(Context context, TypedArray array) {
        D = context;
        F = array;
    }

    public static c_2 H(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new c_2(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public boolean E(int index) {
        return F.hasValue(index);
    }

    public int A(int index, int defValue) {
        return F.getResourceId(index, defValue);
    }

    /**
     * Reads the array directly; AppCompat first resolves a resource id through AppCompatResources.
     */
    public ColorStateList r(int index) {
        return F.getColorStateList(index);
    }

    public int y(int index, int defValue) {
        return F.getInt(index, defValue);
    }

    public void K() {
        F.recycle();
    }
}
