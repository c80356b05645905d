// Stand-in for ResourcesCompat.getColor (androidx.core), another name of androidx.core.content.ContextCompat.
package app.res;

public class ColorResources extends androidx.core.content.ContextCompat {}
