/*
 * Looks up a Resolution for a string key through one method.
 */
package app.sdk.util;

public interface Resolver {

    Resolution resolve(String key);
}
