// Stand-in for the Play Billing library.
package a1;

import com.android.billingclient.api.e_2;

/** Connection listener: a() when set up, b() when disconnected. */
public interface c_2 {
    void a(e_2 billingResult);

    void b();
}
