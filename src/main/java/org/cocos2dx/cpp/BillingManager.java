/*
 * Sells the single product PRODUCT_ID through the billing client and reports the outcome to a
 * BillingManagerListener. purchase() starts initiatePurchase at once, or first rebuilds
 * billingClient and waits for its c_2 callback. initiatePurchase queries details for the product
 * and launches a flow with the first result. Results come back to onPurchasesUpdated, which sends
 * purchase lists to handlePurchases. handlePurchases checks each signature, acknowledges through
 * ackPurchase where needed, and reports through mListener. The fields activity, billingClient and
 * mListener are shared by all of these callbacks.
 */
package org.cocos2dx.cpp;

import a1.b_2;
import a1.c_2;
import a1.d_2;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BillingManager implements d_2 {
    public final static String    PRODUCT_ID    = "android.test.purchased";  // this is for test of in app purchase
    public Activity activity;
    public a_2 billingClient;
    /**
     * Called without a null check from ackPurchase, handlePurchases and their callers, so a null
     * listener throws NullPointerException as soon as a result is handled.
     */
    public BillingManagerListener mListener;
    public static final String LICENSE_KEY  = "YOUR_BASE64_LICENSE_KEY";

    public interface  BillingManagerListener {
        void  onUpdatePurchase(boolean isSuccess);
    }
    public BillingManager(Activity activity, BillingManagerListener listener) {
        this.activity = activity;
        mListener = listener;
        // This instance is passed into the builder chain as the d_2 implementation, so its
        // onPurchasesUpdated receives the results of flows launched on this client.
        billingClient = a_2.d(activity).b().c(this).a();
        billingClient.g(new c_2() {
            @Override
            public void a(e_2 billingResult) {
                billingResult.b();
            }

            @Override
            public void b() {

            }
        });
    }

    /**
     * Queries type "inapp" for a one-element list holding PRODUCT_ID. With code 0 and a non-empty
     * list, only the first SkuDetails is launched. A null or empty list shows "not found". Any
     * other code shows billingResult.a().
     */
    private void initiatePurchase() {

        List<String> skuList = new ArrayList<>();
        skuList.add(PRODUCT_ID);
        f_2.a_2 params = f_2.c();
        params.b(skuList).c("inapp");
        billingClient.f(params.a(), new a1.e_2() {
            @Override
            public void a(e_2 billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.b() == 0){
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                        com.android.billingclient.api.c_2 flowParams = com.android.billingclient.api.c_2.b()
                                .b(skuDetailsList.get(0))
                                .a();

                        billingClient.c(activity, flowParams);
                    } else {
                        Toast.makeText(activity, "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, " Error " + billingResult.a(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Only IOException is mapped to false; any other exception from Security.verifyPurchase
     * propagates to handlePurchases.
     */
    private static boolean verifyValidSignature(String signedData, String signature) {

        try {

            return Security.verifyPurchase(LICENSE_KEY, signedData, signature);



        } catch (IOException e) {

            return false;

        }

    }

     /**
      * Codes 0 and 7 both count as success. Any other code is only logged, with no Toast and no
      * listener call.
      */
     b_2 ackPurchase = new b_2() {
        @Override
        public void a(e_2 billingResult) {
            Log.e("Acknowledge", "Acknowledge Purchased");
            if (billingResult.b() == 0 || billingResult.b() == 7) {
                mListener.onUpdatePurchase(true);
                Toast.makeText(activity, "Item Purchased", Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Runs once per sku of each purchase, so a purchase with two skus gives two outcomes. A sku
     * other than PRODUCT_ID shows "Purchase Not Found". For example, PRODUCT_ID in state 1 with a
     * valid signature and f() false is passed to billingClient.a, and success is reported later by
     * ackPurchase.
     */
    void  handlePurchases(List<Purchase> purchaseList) {
        for (Purchase purchase: purchaseList) {
            for (String sku: purchase.e()) {
                // purchase state: 1 = purchased, 2 = pending, 0 = unspecified
                if (sku.equals(PRODUCT_ID) && purchase.b() == 1) {
                    // Verifies a() as the signed data against d() as the signature; on failure
                    // neither acknowledgement nor listener call happens.
                    if(!verifyValidSignature(purchase.a(), purchase.d())) {
                        Toast.makeText(activity, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    } else {
                        if(!purchase.f()) {
                            a1.a_2 acknowledgePurchaseParams =
                                    a1.a_2.b()
                                            .b(purchase.c())
                                            .a();

                            billingClient.a(acknowledgePurchaseParams, ackPurchase);
                        } else {
                            mListener.onUpdatePurchase(true);
                            Toast.makeText(activity, "Item Purchased", Toast.LENGTH_SHORT).show();
                        }

                    }

                }  else if (sku.equals(PRODUCT_ID) && purchase.b() == 2) {
                    Toast.makeText(activity, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
                } else if (sku.equals(PRODUCT_ID) && purchase.b() == 0) {
                    // The only path that reports false to the listener.
                    mListener.onUpdatePurchase(false);
                    Log.e("UNKNOWN", "Purchase Unknown");
                    Toast.makeText(activity, "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Purchase Not Found Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
    @Override
    public void onPurchasesUpdated(e_2 billingResult, List<Purchase> list) {
        // Code 0 with a null list skips both branches and reaches the final "Error" Toast.
        if (billingResult.b() == 0 && list != null) {
            handlePurchases(list);
        } else if (billingResult.b() == 7) {  // item already owned error
            // For code 7, owned "inapp" purchases are fetched synchronously and run through the
            // same handling, so an owned item still ends in a success report.
            List<Purchase> queryAlreadyPurchasesResult = billingClient.e("inapp").a();
            List<Purchase> alreadyPurchases = queryAlreadyPurchasesResult != null ? queryAlreadyPurchasesResult : null;
            if(alreadyPurchases != null) {
               handlePurchases(alreadyPurchases);
            }
        } else {
            Toast toast;
            if (billingResult.b() == 1) {  // user canceled
                toast = Toast.makeText(activity, "Purchase Canceled", Toast.LENGTH_SHORT);
            } else if (billingResult.b() == -1 || billingResult.b() == -3) {  // service disconnected or timed out
                toast = Toast.makeText(activity, "Service Disconnected", Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(activity, "Error " + billingResult.a(), Toast.LENGTH_SHORT);
            }
            toast.show();
        }
    }


    /**
     * Entry point for buying. If b() is false, billingClient is replaced with a new client built
     * as in the constructor, and the purchase waits for its callback.
     */
    public void purchase() {

        if (billingClient.b()) {
            initiatePurchase();
        } else {
            billingClient = a_2.d(activity).b().c(this).a();
            billingClient.g(new c_2() {
                @Override
                public void a(e_2 billingResult) {
                    // A non-zero code shows an error and the purchase is dropped; the empty b()
                    // callback never retries.
                    if (billingResult.b() == 0) {
                        initiatePurchase();
                    } else {
                        Toast.makeText(activity, "Error " + billingResult.a(), Toast.LENGTH_SHORT)
                                .show();
                    }


                }

                @Override
                public void b() {

                }
            });
        }
    }
}
