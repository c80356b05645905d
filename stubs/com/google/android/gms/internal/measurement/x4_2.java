// Stand-in for a merged pair holder: Room's SimpleSQLiteQuery (ctor(String), D = the SQL) and Play
// Billing's purchases result (E = purchases, F = BillingResult). Library-only.
package com.google.android.gms.internal.measurement;

public final class x4_2 {
    public Object D;
    public Object E;
    public Object F;

    public x4_2(String sql) {
        D = sql;
    }

    public x4_2(Object result, Object list, int kind) {
        E = list;
        F = result;
    }
}
