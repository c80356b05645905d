// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor. Library-only.
package app.dispatch;

public interface ValueExtractor {
}
