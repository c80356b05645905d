/*
 * Override reasons, whose static initializer pairs NOT_SET with code 0 and EVENT_OVERRIDE with
 * code 5.
 */
package app.logging.proto;

import android.util.SparseArray;

public enum OverrideReason
{
    NOT_SET,
    EVENT_OVERRIDE;
    
    static {
        SparseArray<OverrideReason> arr = new SparseArray<>();
        arr.put(0, NOT_SET);
        arr.put(5, EVENT_OVERRIDE);
    }
    
    private OverrideReason() {}
}
