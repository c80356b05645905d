// Stand-in for kotlin.collections.CollectionsKt (Kotlin): getLastIndex.
package app.collections;

import java.util.List;

public class CollectionUtils {
    public static int lastIndex(List<?> list) { return list.size() - 1; }
}
