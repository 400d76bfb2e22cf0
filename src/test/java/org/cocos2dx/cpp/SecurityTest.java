/*
 * Signs a JSON string with a fresh RSA key pair and checks that verifyPurchase accepts it, returns
 * false when the data changes, and throws IOException for LICENSE_KEY, which is expected not to
 * parse as a key.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import org.junit.Test;

public class SecurityTest {
    @Test
    public void verifyPurchase() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        String data = "{\"purchaseState\":1}";
        signer.update(data.getBytes());
        // java.util.Base64 emits no line breaks, which Android's DEFAULT decoding accepts.
        String signature = Base64.getEncoder().encodeToString(signer.sign());
        String key = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());

        assertTrue(Security.verifyPurchase(key, data, signature));
        assertFalse(Security.verifyPurchase(key, "{\"purchaseState\":2}", signature));
        assertThrows(IOException.class, () -> Security.verifyPurchase(BillingManager.LICENSE_KEY, data, signature));
    }
}
