// Replacement for the Play Install Referrer library (com.android.installreferrer:installreferrer), which no
// reachable registry serves: the members the AppsFlyer SDK calls. The referrer comes from the Play Store's
// service; without the Play Store (as here) the connection fails the way the library reports it.
package com.android.installreferrer.api;

import android.content.Context;
import android.content.Intent;

public abstract class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;
        public static final int PERMISSION_ERROR = 4;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract ReferrerDetails getInstallReferrer();

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new PlayStoreClient(context);
        }
    }

    // Looks for the Play Store's referrer service; this replacement can't speak its protocol
    private static final class PlayStoreClient extends InstallReferrerClient {
        private final Context context;

        PlayStoreClient(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
            Intent service = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                    .setPackage("com.android.vending");
            boolean present = !context.getPackageManager().queryIntentServices(service, 0).isEmpty();
            listener.onInstallReferrerSetupFinished(present
                    ? InstallReferrerResponse.FEATURE_NOT_SUPPORTED
                    : InstallReferrerResponse.SERVICE_UNAVAILABLE);
        }

        @Override
        public void endConnection() {
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
    }
}
