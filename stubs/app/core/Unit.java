// Stand-in for kotlin.Unit (Kotlin).
package app.core;

public class Unit {
    public static final Unit INSTANCE = new Unit();
}
