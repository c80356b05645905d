// Stand-in for ContextCompat.getColorStateList (androidx.core), another name of androidx.core.content.ContextCompat.
package app.colors;

public class ColorStateHelper extends androidx.core.content.ContextCompat {}
