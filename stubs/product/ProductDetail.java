// Stand-in for an unidentified library's JSON-built product. Library-only.
package product;

import org.json.JSONObject;

public class ProductDetail {
    public Object fromJson(String key, JSONObject json) {
        return null;
    }
}
