// Stand-in for com.android.billingclient.api.SkuDetailsParams (Play Billing).
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    public String type;
    public List<String> skus;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        final SkuDetailsParams p = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            p.skus = skus;
            return this;
        }

        public Builder setType(String type) {
            p.type = type;
            return this;
        }

        /**
         * Play Billing rejects an unset type or list; this stub doesn't.
         */
        public SkuDetailsParams build() {
            return p;
        }
    }
}
