// Stands in for Firebase App Check (com.google.firebase:firebase-appcheck): a token, or the error that kept it from being issued.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseException;

public abstract class AppCheckTokenResult {

    public abstract String getToken();

    public abstract FirebaseException getError();

    static AppCheckTokenResult of(AppCheckToken token) {
        return new Result(token.getToken(), null);
    }

    /** A failed result still carries a placeholder token beside its error. */
    static AppCheckTokenResult failed(FirebaseException error) {
        return new Result("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", error);
    }

    private static final class Result extends AppCheckTokenResult {
        private final String token;
        private final FirebaseException error;

        Result(String token, FirebaseException error) {
            this.token = token;
            this.error = error;
        }

        @Override
        public String getToken() {
            return token;
        }

        @Override
        public FirebaseException getError() {
            return error;
        }
    }
}
