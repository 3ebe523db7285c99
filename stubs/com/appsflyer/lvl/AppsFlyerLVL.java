// Stand-in for AppsFlyer's licence-verification library (com.appsflyer.lvl, not served), which the AppsFlyer
// SDK calls when it starts to have the store's licensing service vouch for the install. The licensing
// service can't be had here, so every check is refused: the listener hears a failure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licensing service"));
    }
}
