// Stand-in for ContextCompat.getColorStateList (androidx.core), another name of androidx.core.content.ContextCompat.
package app.resources;

public class ColorHelper extends androidx.core.content.ContextCompat {}
