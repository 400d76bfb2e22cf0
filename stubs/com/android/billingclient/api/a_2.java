// Stand-in for the Play Billing library.
package com.android.billingclient.api;

import a1.b_2;
import a1.c_2;
import a1.d_2;
import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** The billing client; it answers at once and never takes payment. */
public class a_2 {
    public final List<Purchase> owned = new ArrayList<>();
    private final d_2 listener;
    private boolean ready;

    private a_2(d_2 listener) {
        this.listener = listener;
    }

    public static Builder d(Context context) {
        return new Builder();
    }

    /** b() allows pending purchases, c() sets the purchases listener. */
    public static class Builder {
        private d_2 listener;

        public Builder b() {
            return this;
        }

        public Builder c(d_2 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 a() {
            return new a_2(listener);
        }
    }

    /** Starts the connection. */
    public void g(c_2 stateListener) {
        // Succeeds at once and never calls b(), unlike the library, which connects asynchronously
        // and can disconnect.
        ready = true;
        stateListener.a(new e_2(0, ""));
    }

    /** Whether the connection is ready. */
    public boolean b() {
        return ready;
    }

    /** Queries details: one for each product id. */
    public void f(f_2 params, a1.e_2 detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String id : params.productIds) {
            details.add(new SkuDetails(id));
        }
        detailsListener.a(new e_2(0, ""), details);
    }

    /** Launches the buying flow, which answers unpaid: cancelled by the user. */
    public void c(Activity activity, com.android.billingclient.api.c_2 flowParams) {
        // Ignores its arguments and always reports code 1 with null purchases; the library opens
        // the buying flow.
        listener.onPurchasesUpdated(new e_2(1, "Cancelled"), null);
    }

    /** The owned purchases: only those handed to owned. */
    public Purchases e(String type) {
        return new Purchases(owned);
    }

    public static class Purchases {
        private final List<Purchase> list;

        Purchases(List<Purchase> list) {
            this.list = list;
        }

        public List<Purchase> a() {
            return list;
        }
    }

    /** Acknowledges a purchase. */
    public void a(a1.a_2 params, b_2 ackListener) {
        ackListener.a(new e_2(0, ""));
    }
}
