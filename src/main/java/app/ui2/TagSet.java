package app.ui2;

import java.util.HashSet;

public final class TagSet extends HashSet {
    // Inherit all methods and behavior from HashSet
}
