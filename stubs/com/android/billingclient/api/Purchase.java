// Stand-in for the Play Billing library.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A purchase, read from its signed JSON text. */
public class Purchase {
    private final String json;
    private final String signature;
    private final JSONObject fields;

    public Purchase(String json, String signature) throws JSONException {
        this.json = json;
        this.signature = signature;
        fields = new JSONObject(json);
    }

    public String a() {
        return json;
    }

    /** 1 purchased, 2 pending, 0 unspecified. */
    public int b() {
        // Raw field, 0 when absent; the library reads an absent field as purchased and only raw 4
        // as pending.
        return fields.optInt("purchaseState");
    }

    public String c() {
        return fields.optString("purchaseToken");
    }

    public String d() {
        return signature;
    }

    public List<String> e() {
        List<String> ids = new ArrayList<>();
        JSONArray array = fields.optJSONArray("productIds");
        for (int i = 0; array != null && i < array.length(); i++) {
            ids.add(array.optString(i));
        }
        return ids;
    }

    public boolean f() {
        return fields.optBoolean("acknowledged");
    }
}
