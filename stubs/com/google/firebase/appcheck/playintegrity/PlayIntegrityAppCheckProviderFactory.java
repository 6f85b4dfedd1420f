// Stands in for Firebase App Check's Play Integrity provider (com.google.firebase:firebase-appcheck-playintegrity): with no Play Integrity service here, the provider issues a local token valid for one hour.
package com.google.firebase.appcheck.playintegrity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {

    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();
    private static final long VALIDITY_MILLIS = 60 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckProvider create(FirebaseApp firebaseApp) {
        String appId = firebaseApp == null ? "local" : firebaseApp.getOptions().getApplicationId();
        // Each call mints a new token on the device from the app id, the expiry in seconds and a
        // random 16-byte nonce, Base64url-encoded with no signature and no network call, unlike
        // Firebase, whose tokens come from its backend after a Play Integrity check.
        return () -> {
            long expires = System.currentTimeMillis() + VALIDITY_MILLIS;
            byte[] nonce = new byte[16];
            RANDOM.nextBytes(nonce);
            String claims = "{\"sub\":\"" + appId + "\",\"exp\":" + expires / 1000 + ",\"jti\":\""
                    + Base64.getUrlEncoder().withoutPadding().encodeToString(nonce) + "\"}";
            String token = Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8));
            return Tasks.forResult(new AppCheckToken() {
                @Override
                public String getToken() {
                    return token;
                }

                @Override
                public long getExpireTimeMillis() {
                    return expires;
                }
            });
        };
    }
}
