// Stand-in for a converter of an unidentified ads library; the int picks which.
package conversion;

public final class Converter {
    public Converter(int kind) {
    }
}
