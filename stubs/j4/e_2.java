// Stand-in for AdRequest.Builder (Google Mobile Ads); the int argument is unused.
package j4;

public class e_2 {
    public e_2(int unused) {
    }
}
