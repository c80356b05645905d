// Stand-in for Play Billing's internal exception describer (play_billing); only library code
// (TaskCallable kind 2) reaches it. No details are given.
package app.task;

public final class ExceptionDetails {
    public static String describe(Throwable e) {
        return null;
    }
}
