// Stand-in for the Play Billing library.
package a1;

import com.android.billingclient.api.SkuDetails;
import java.util.List;

/** Product details listener. */
public interface e_2 {
    void a(com.android.billingclient.api.e_2 billingResult, List<SkuDetails> skuDetailsList);
}
