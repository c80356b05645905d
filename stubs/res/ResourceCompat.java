// Stand-in for ResourcesCompat.getDrawable (androidx.core), another name of androidx.core.content.ContextCompat.
package res;

public class ResourceCompat extends androidx.core.content.ContextCompat {}
