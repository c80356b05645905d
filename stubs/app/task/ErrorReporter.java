// Stand-in for Play Billing's internal billing logger. Library-only.
package app.task;

public interface ErrorReporter {
    void logError(int reason, int type, BillingResult result);
}
