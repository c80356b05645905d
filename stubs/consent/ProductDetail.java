// Stand-in for UMP's stored-info writer element (library-only; the name is the code's).
package consent;

public class ProductDetail {
}
