// Stand-in for ResourcesCompat.getColor (androidx.core), another name of androidx.core.content.ContextCompat.
package app.ui2.res;

public class ColorUtil extends androidx.core.content.ContextCompat {}
