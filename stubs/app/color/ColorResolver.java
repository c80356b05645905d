// Stand-in for ContextCompat.getColor (androidx.core), another name of androidx.core.content.ContextCompat.
package app.color;

public class ColorResolver extends androidx.core.content.ContextCompat {}
