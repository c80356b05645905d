// Stand-in for androidx.core.content.ContextCompat (androidx.core), another name of
// androidx.core.content.ContextCompat.
package util;

public class CommonUtils extends androidx.core.content.ContextCompat {
}
