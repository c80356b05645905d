// Stand-in for ContextCompat.getColorStateList (androidx.core), another name of androidx.core.content.ContextCompat.
package colors;

public class ColorHelper extends androidx.core.content.ContextCompat {}
