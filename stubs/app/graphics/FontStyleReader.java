// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl.StyleExtractor (androidx.core): the
// weight and italic flag of a font entry. app.font.FontStyleReader and factory.LoaderFactory are
// its other names, with their own method names.
package app.graphics;

public interface FontStyleReader {
    int weightOf(Object font);

    boolean isItalic(Object font);
}
