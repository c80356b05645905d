// Stand-in for an unidentified library's holder (fields a to g). Library-only.
package app.tuple;

public class ValueTuple {
    public Object a, b, c, d, e, f, g;
}
