// Stand-in for androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry
// (androidx.core): weight and italic flag.
package app.fontres;

public class FontEntry {
    public int weight;
    public boolean italic;
}
