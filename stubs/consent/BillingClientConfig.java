// Stand-in for UMP's consent-info store (library-only; the name is the code's).
package consent;

public class BillingClientConfig {
    public ConsentStorage consentStorage;
    public TaskExecutor taskExecutor;
    public ProductDetail productDetail;
}
