// Stand-in for UMP's ConsentRequestParameters (a = under age of consent, b = app id, c = debug
// settings).
package b7;

public final class b_2 {
    public boolean a;
    public String b;
    public Object c;
}
