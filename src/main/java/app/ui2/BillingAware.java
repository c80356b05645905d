package app.ui2;

/**
 * Marks a screen that shows the billing state (RemoveAdsFragment). It declares nothing.
 */
public interface BillingAware {
}
