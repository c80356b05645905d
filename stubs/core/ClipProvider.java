// Stand-in for an unidentified library interface (guess: a page-change listener). Library-only.
package core;

public interface ClipProvider {
    void onTabSelected(int position);

    void onPageSelected(int position);

    void onScrolled(int position, float offset);
}
