// Stand-in for androidx.arch.core.internal.SafeIterableMap (AndroidX arch core): a map in insertion
// order whose iterator is an m.e_2.
package m;

import java.util.LinkedHashMap;

public class g_2 {
    final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public final e_2 iterator() { return new e_2(map.entrySet().iterator()); }
}
