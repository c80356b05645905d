// Stand-in for Firebase measurement's config flag. Library-only.
package app.measurement;

public class Flag {
}
