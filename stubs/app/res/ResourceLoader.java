// Stand-in for ResourcesCompat.getDrawable (androidx.core), another name of androidx.core.content.ContextCompat.
package app.res;

public class ResourceLoader extends androidx.core.content.ContextCompat {}
