// Stand-in for the Play Billing library.
package a1;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e_2;
import java.util.List;

/** Purchases listener. */
public interface d_2 {
    void onPurchasesUpdated(e_2 billingResult, List<Purchase> purchases);
}
