/*
 * Activity that owns a PrefManager and a BillingManager, created in onCreate with itself as both
 * context and listener, and records each purchase update from the billing side under IS_PURCHASED.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity implements BillingManager.BillingManagerListener {
    // 1 once the item is bought, 0 or absent when not.
    public static final String IS_PURCHASED = "IsPurchased";
    public PrefManager prefManager;
    public BillingManager billingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
        billingManager = new BillingManager(this, this);
    }

    @Override
    public void onUpdatePurchase(boolean isSuccess) {
        // A failed update stores 0 instead of removing the key.
        prefManager.setInt(IS_PURCHASED, isSuccess ? 1 : 0);
    }
}
