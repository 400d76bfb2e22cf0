// Stand-in for the Play Billing library.
package a1;

import com.android.billingclient.api.e_2;

/** Acknowledge listener. */
public interface b_2 {
    void a(e_2 billingResult);
}
