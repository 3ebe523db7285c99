// Stand-in for Google Pay's Tap and Pay SDK (not served): a client for a device without Google
// Wallet. It reports no active wallet and no tokens, and a push or resumed tokenization starts no
// wallet screen. Only the members the e-wallet calls.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class TapAndPayClient {
    private final Context context;

    TapAndPayClient(Context context) {
        this.context = context;
    }

    /** The id of the active wallet, or null when the device has none. */
    public Task<String> getActiveWalletId() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> isTokenized(IsTokenizedRequest request) {
        return Tasks.forResult(false);
    }

    public Task<List<TokenInfo>> listTokens() {
        return Tasks.forResult(Collections.<TokenInfo>emptyList());
    }

    /** Without a wallet there is no screen to start; the activity gets no result. */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
    }

    public void tokenize(Activity activity, String issuerTokenId, int network, String displayName,
            int tokenServiceProvider, int requestCode) {
    }
}
