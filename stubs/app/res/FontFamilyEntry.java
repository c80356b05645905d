// Stand-in for androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
// (androidx.core).
package app.res;

/**
 * Starts with an empty array.
 */
public class FontFamilyEntry {
    public FontFileEntry[] entries = new FontFileEntry[0];
}
