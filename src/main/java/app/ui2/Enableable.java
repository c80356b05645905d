/*
 * Declares one method, isEnabled, for types that report whether they are enabled.
 */
package app.ui2;

public interface Enableable {
    boolean isEnabled();
}
