/*
 * Runs AppActivity under Robolectric and feeds its BillingManager purchases built from JSON,
 * checking the latest toast and what PrefManager stores; each test gets a fresh activity, and the
 * stub client connects at once and cancels every buying flow.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;
import java.util.Collections;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    private final BillingManager billing = activity.billingManager;

    private static Purchase purchase(String productId, int state) throws JSONException {
        // Only productIds and purchaseState are set, with a fixed signature; e.g. purchase("x", 2)
        // parses {"productIds":["x"],"purchaseState":2}.
        return new Purchase("{\"productIds\":[\"" + productId + "\"],\"purchaseState\":" + state + "}", "c2ln");
    }

    private void update(int code, Purchase purchase, String toast) {
        // A null purchase sends a null list, not an empty one; the debug message x is what shows
        // up in the generic error toasts below.
        billing.onPurchasesUpdated(new e_2(code, "x"), purchase == null ? null : Collections.singletonList(purchase));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private boolean recorded() {
        // Checks presence, since getInt also gives 0 for an absent key.
        return activity.prefManager.pref.contains(AppActivity.IS_PURCHASED);
    }

    @Test
    public void buying() {
        billing.purchase();
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(recorded());
    }

    @Test
    public void buyingReconnectsAClientThatIsNotReady() {
        // A client that is built but never connected reports not ready; purchase() is expected to
        // replace it with a new client and still end in the cancel toast.
        a_2 unconnected = a_2.d(activity).b().c(billing).a();
        billing.billingClient = unconnected;
        billing.purchase();
        assertNotSame(unconnected, billing.billingClient);
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseUpdates() throws JSONException {
        update(0, purchase(BillingManager.PRODUCT_ID, 1), "Error : Invalid Purchase");
        update(0, purchase(BillingManager.PRODUCT_ID, 2), "Purchase is Pending. Please complete Transaction");
        update(0, purchase("other", 1), "Purchase Not Found Try Again");
        assertFalse(recorded());
        // State 0 stores 0, so the key now exists though nothing was bought.
        update(0, purchase(BillingManager.PRODUCT_ID, 0), "Purchase Status Unknown");
        assertEquals(0, activity.prefManager.getInt(AppActivity.IS_PURCHASED));
        assertTrue(recorded());

        ShadowToast.reset();
        // Gives the owned-purchases query something to return for code 7, the library's
        // already-owned code, which is expected to toast like an invalid purchase.
        billing.billingClient.owned.add(purchase(BillingManager.PRODUCT_ID, 1));
        update(7, null, "Error : Invalid Purchase");
        update(1, null, "Purchase Canceled");
        update(-1, null, "Service Disconnected");
        update(-3, null, "Service Disconnected");
        update(6, null, "Error x");
        update(0, null, "Error x");
    }

    @Test
    public void settings() {
        activity.prefManager.setString("name", "Queen");
        activity.prefManager.setBoolean("sound", false);
        activity.prefManager.setInt("level", 3);
        activity.prefManager.remove("level");
        activity.prefManager.setInt("score", 9);

        // A second activity reads back the same stored values, so settings outlive the PrefManager
        // that wrote them.
        PrefManager prefs = Robolectric.buildActivity(AppActivity.class).setup().get().prefManager;
        assertEquals("Queen", prefs.getString("name"));
        assertFalse(prefs.getBoolean("sound"));
        assertEquals(9, prefs.getInt("score"));
        assertFalse(prefs.pref.contains("level"));
        assertEquals("", prefs.getString("level"));
        assertTrue(prefs.getBoolean("level"));
        assertEquals(0, prefs.getInt("level"));
    }
}
