// Stand-in for the Play Billing library.
package com.android.billingclient.api;

import java.util.List;

/** Product query parameters. */
public class f_2 {
    public List<String> productIds;
    public String type;

    public static a_2 c() {
        return new a_2();
    }

    /** Builder: b() the product ids, c() the type. */
    public static class a_2 {
        private final f_2 params = new f_2();

        public a_2 b(List<String> productIds) {
            params.productIds = productIds;
            return this;
        }

        public a_2 c(String type) {
            params.type = type;
            return this;
        }

        public f_2 a() {
            return params;
        }
    }
}
