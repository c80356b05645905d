// Stand-in for a library's composite consumer. Library-only.
package app.pipeline;

public interface Consumer {
    void accept(Target target);
}
