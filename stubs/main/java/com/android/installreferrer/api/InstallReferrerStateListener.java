// Replacement for the Play Install Referrer library (com.android.installreferrer:installreferrer), which no
// reachable registry serves: the members the AppsFlyer SDK calls. Tells how the connection to the Play Store went.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
