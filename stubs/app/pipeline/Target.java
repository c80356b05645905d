// Stand-in for a library's consumer target. Library-only.
package app.pipeline;

public class Target {
}
