// Stand-in for ContextCompat.getDrawable (androidx.core), another name of androidx.core.content.ContextCompat.
package app.ui2.content;

public class DrawableUtil extends androidx.core.content.ContextCompat {}
