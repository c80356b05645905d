// Stand-in for an unidentified library class (guess: FragmentHostCallback). Library-only.
package app.res;

public class ResourceHolder {
}
