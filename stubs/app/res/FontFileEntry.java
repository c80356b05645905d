// Stand-in for androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry
// (androidx.core), another name of app.fontres.FontEntry.
package app.res;

public class FontFileEntry extends app.fontres.FontEntry {
    public int resourceId;
    public String fileName;
}
