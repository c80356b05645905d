package billing;

/**
 * Marks the activity the billing manager is attached to (MainActivity). It declares nothing.
 */
public interface BillingListener {
}
